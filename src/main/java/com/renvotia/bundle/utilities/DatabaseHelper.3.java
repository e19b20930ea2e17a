package com.renvotia.bundle.utilities;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Nothing shown here checks whether the rows already exist. Calling populateDatabase on a filled
 * database either adds every row a second time or, if a table constraint rejects one, throws and
 * rolls the whole run back. The furniture, notifs and nActions tables must already exist with the
 * columns these statements use.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Fills the furniture, notifs and nActions tables with their default rows
     * inside a single transaction.
     */
    public void populateDatabase(SQLiteDatabase db) {
        // All inserts below share this one transaction, so the seed data lands whole or not at
        // all. If any statement throws, setTransactionSuccessful is never reached, and
        // endTransaction rolls back every row already written in this method, across all three
        // tables. One commit instead of several hundred also keeps the run fast. Any new insert
        // has to go between this call and setTransactionSuccessful.
        db.beginTransaction();
        try {
            //table items;
            db.execSQL("insert into furniture values ('Mirror',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_mirror');");
            db.execSQL("insert into furniture values ('Tea Cart',70,10,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tea_cart');");
            db.execSQL("insert into furniture values ('Serving Cart',105,15,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_serving_cart');");
            db.execSQL("insert into furniture values ('Fireplace Equipment',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fireplace_equipment');");
            db.execSQL("insert into furniture values ('Magazine Rack',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_magazine_rack');");
            db.execSQL("insert into furniture values ('TV Stand',21,3,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tv_stand');");
            // Inside a SQL string literal a straight apostrophe is written twice, so 'Picture
            // 2''x2''' stores Picture 2'x2'. A single unpaired apostrophe would end the literal
            // early, make the statement fail, and roll back the whole transaction.
            db.execSQL("insert into furniture values ('Picture 2''x2''',10,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_2x2');");
            db.execSQL("insert into furniture values ('Picture 3''x3''',15,10,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_3x3');");
            db.execSQL("insert into furniture values ('Picture 4''x4''',20,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_picture_4x4');");
            db.execSQL("insert into furniture values ('Clothes Basket',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_basket');");
            db.execSQL("insert into furniture values ('Clothes Hamper',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_clothes_hamper');");
            db.execSQL("insert into furniture values ('Fern/Plants Stands',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fern_plants_stands');");
            db.execSQL("insert into furniture values ('Power Tool Hand',21,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_hand');");
            db.execSQL("insert into furniture values ('Power Tool Stand',105,15,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_power_tool_stand');");
            db.execSQL("insert into furniture values ('Suitcase',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_suitcase');");
            db.execSQL("insert into furniture values ('Tackle Box',7,1,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_tackle_box');");
            db.execSQL("insert into furniture values ('Wastepaper Basket',14,2,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_wastepaper_basket');");
            // The ninth value is either empty or one of exactly two labels, 'Special (Light and
            // Bulky)' or 'Special (Heavy and Bulky)'. The same spellings recur across many rows. A
            // row spelled differently would not match the others in any comparison by value.
            db.execSQL("insert into furniture values ('Wheel chair',105,15,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair');");
            db.execSQL("insert into furniture values ('Wheel chair scooter',315,45,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair_scooter');");
            db.execSQL("insert into furniture values ('Ironing Board',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ironing_board');");
            db.execSQL("insert into furniture values ('Ladder, 6'' 8'' Step',17,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_6');");
            db.execSQL("insert into furniture values ('Ladder, Extension',56,8,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_extension');");
            db.execSQL("insert into furniture values ('Umbrella',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_umbrella');");
            db.execSQL("insert into furniture values ('Microwave Oven',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_microwave_oven');");
            db.execSQL("insert into furniture values ('Refrigerator',70,10,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_refrigerator');");
            db.execSQL("insert into furniture values ('Dehumidifier',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dehumidifier');");
            db.execSQL("insert into furniture values ('Diswasher',140,20,'Appliances','' ,'' ,'' ,'' ,'','fur_app_diswasher');");
            db.execSQL("insert into furniture values ('Dryer',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dryer');");
            db.execSQL("insert into furniture values ('Fan',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_fan');");
            db.execSQL("insert into furniture values ('Freezer 10 or less',210,30,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_10');");
            db.execSQL("insert into furniture values ('Freezer 11 or 15',315,45,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_1115');");
            db.execSQL("insert into furniture values ('Freezer 16 or Over',420,60,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_16');");
            db.execSQL("insert into furniture values ('Gas/Electric Heater',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_gas_el_heater');");
            // \" is the Java escape for a double quote. SQLite takes it as an ordinary character
            // inside single-quoted text, so the stored name is Range, 20" Wide.
            db.execSQL("insert into furniture values ('Range, 20\" Wide',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_20');");
            db.execSQL("insert into furniture values ('Range, 30\" Wide',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_30');");
            db.execSQL("insert into furniture values ('Range, 36\" Wide',210,30,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_36');");
            db.execSQL("insert into furniture values ('Refrigerator(CuCp) 6cu. ft. or less',210,30,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_6');");
            db.execSQL("insert into furniture values ('Refrigerator(CuCp) 7 to 10 cu.ft.',315,45,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_710');");
            db.execSQL("insert into furniture values ('Trash Compactor',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_trash_compactor');");
            db.execSQL("insert into furniture values ('Vacuum Cleaner',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_vacuum_cleaner');");
            db.execSQL("insert into furniture values ('Washing Machine',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_washing_machine');");
            db.execSQL("insert into furniture values ('Stackable Washer/Dryer',420,60,'Appliances','' ,'' ,'' ,'' ,'','fur_app_stackable_washer_dryer');");
            db.execSQL("insert into furniture values ('Bed, Bunk (Set of 2)',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_bunk_set_of_2');");
            db.execSQL("insert into furniture values ('Bed, King',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_king');");
            db.execSQL("insert into furniture values ('Bed, Queen',455,65,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_queen');");
            db.execSQL("insert into furniture values ('Bed, Rollaway',140,20,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_rollaway');");
            db.execSQL("insert into furniture values ('Bed, Single/Hollywood',280,40,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_single_hollywood');");
            db.execSQL("insert into furniture values ('Bed, Standard Double',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_standard_double');");
            db.execSQL("insert into furniture values ('Bed, Waterbed Base',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_waterbed_base');");
            db.execSQL("insert into furniture values ('Bed, Full Size',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_full_size');");
            // The seventh value is empty everywhere except the four mattress rows, which all carry
            // the text exactly as written here.
            db.execSQL("insert into furniture values ('King Mattress',250,70,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_king_mattress');");
            db.execSQL("insert into furniture values ('Queen Mattress',200,65,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_queen_mattress');");
            db.execSQL("insert into furniture values ('Single Mattress',100,40,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_single_mattress');");
            db.execSQL("insert into furniture values ('Full Mattress',150,50,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_full_mattress');");
            db.execSQL("insert into furniture values ('Day Bed',210,30,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_day');");
            db.execSQL("insert into furniture values ('Folding Cot',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_folding_cot');");
            db.execSQL("insert into furniture values ('Bed, Youth',210,30,'Beds','' ,'1' ,'' ,'' ,'','fur_bed_youth');");
            // From here on the seven-to-one pattern of the two integers does not hold: box rows
            // use 30,1 and 80,15, and the mattress rows above use 250,70. Neither integer is
            // computed from the other, so every row has to state both.
            db.execSQL("insert into furniture values ('Box, Book',30,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_book');");
            db.execSQL("insert into furniture values ('Box, Small',20,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_small');");
            db.execSQL("insert into furniture values ('Box, Medium',25,3,'Boxes','' ,'' ,'' ,'' ,'','fur_box_medium');");
            db.execSQL("insert into furniture values ('Box, Large',31,4,'Boxes','' ,'' ,'' ,'' ,'','fur_box_large');");
            db.execSQL("insert into furniture values ('Box, Extra Large',35,6,'Boxes','' ,'' ,'' ,'' ,'','fur_box_xlarge');");
            db.execSQL("insert into furniture values ('Box, Wardrobe',80,15,'Boxes','' ,'' ,'' ,'' ,'','fur_box_wardrobe');");
            // This is the only row that fills the eighth value.
            db.execSQL("insert into furniture values ('Box, Dish-Pack',42,6,'Boxes','' ,'' ,'' ,'packing paper' ,'','fur_box_dish');");
            db.execSQL("insert into furniture values ('Dining Chair',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_dining');");
            db.execSQL("insert into furniture values ('Stool',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_stool');");
            db.execSQL("insert into furniture values ('Chair, Arm',70,10,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_arm');");
            db.execSQL("insert into furniture values ('Chair, Occasional',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_occasional');");
            db.execSQL("insert into furniture values ('Chair, Overstuffed',175,25,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_overstuffed');");
            db.execSQL("insert into furniture values ('Chair, Rocker',105,15,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_rocker');");
            db.execSQL("insert into furniture values ('Footstool',14,2,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_footstool');");
            db.execSQL("insert into furniture values ('Piano, Bench',35,5,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_piano_bench');");
            db.execSQL("insert into furniture values ('Folding Chairs',41,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_folding');");
            db.execSQL("insert into furniture values ('Office Chair',49,7,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_office');");
            db.execSQL("insert into furniture values ('Chair, Child',21,3,'Chairs','' ,'1' ,'' ,'' ,'','fur_chairs_child');");
            db.execSQL("insert into furniture values ('Chairs, Metal',21,3,'Chairs','' ,'' ,'' ,'' ,'','fur_chairs_metal');");
            db.execSQL("insert into furniture values ('Computer System',105,15,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_computer_system');");
            db.execSQL("insert into furniture values ('Lamp',21,3,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_lamp');");
            db.execSQL("insert into furniture values ('Stereo Component',35,5,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_stereo_component');");
            db.execSQL("insert into furniture values ('Table Radio',14,2,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_table_radio');");
            db.execSQL("insert into furniture values ('TV 36\"-42\" LCD/Plasma Screen',40,25,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_36_42');");
            db.execSQL("insert into furniture values ('TV 42\"-52\" LCD/Plasma Screen',50,30,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_42_52');");
            db.execSQL("insert into furniture values ('TV 60\" LCD/Plasma Screen',60,35,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_60');");
            db.execSQL("insert into furniture values ('AirConditioner',120,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_airconditioner');");
            db.execSQL("insert into furniture values ('Electronic Piano/Keyboard',100,14,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_electronic_piano');");
            db.execSQL("insert into furniture values ('Copy Machine',140,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_copymachine');");
            // The fifth value is filled only in Home Storage Units rows, with Bedroom, Kitchen and
            // Dining, or Living Room. Every other category leaves it as an empty string, not NULL,
            // so a filter for "no subcategory" has to match '' here.
            db.execSQL("insert into furniture values ('Armoire, Lrg',245,35,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_lrg');");
            db.execSQL("insert into furniture values ('Armoire, Sm',175,25,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_armoire_sm');");
            db.execSQL("insert into furniture values ('Bookshelves Section',35,5,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_bookshelves_section');");
            db.execSQL("insert into furniture values ('Chest, Rocker',84,12,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_chest_rocker');");
            db.execSQL("insert into furniture values ('Dresser /Vanity Bch',21,3,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_vanity_bch');");
            db.execSQL("insert into furniture values ('Dresser, Double',280,40,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_double');");
            db.execSQL("insert into furniture values ('Dresser, Single',210,30,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_dresser_single');");
            db.execSQL("insert into furniture values ('Dresser, Triple',350,50,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_dresser_triple');");
            db.execSQL("insert into furniture values ('Wardrobe, Large',280,40,'Home Storage Units','Bedroom' ,'2' ,'' ,'' ,'','fur_hsu_bed_wardrobe_lrg');");
            db.execSQL("insert into furniture values ('Wardrobe, Small',140,20,'Home Storage Units','Bedroom' ,'1' ,'' ,'' ,'','fur_hsu_bed_wardrobe_sm');");
            db.execSQL("insert into furniture values ('Base Buffet',210,30,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_base_buffet');");
            db.execSQL("insert into furniture values ('Cabinet China',175,25,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_cabinet_china');");
            db.execSQL("insert into furniture values ('Corner Cabinet',140,20,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_corner_cabinet');");
            db.execSQL("insert into furniture values ('Server',105,15,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_server');");
            db.execSQL("insert into furniture values ('Top Hutch',175,25,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_top_hutch');");
            db.execSQL("insert into furniture values ('Credenza',280,40,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_credenza');");
            db.execSQL("insert into furniture values ('Kitchen Cabinet',210,30,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_kitchen_cabinet');");
            db.execSQL("insert into furniture values ('Utility Cabinet',70,10,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_utility_cabinet');");
            db.execSQL("insert into furniture values ('Bookcase',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bookcase');");
            db.execSQL("insert into furniture values ('Cedar Chest',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_cedar_chest');");
            db.execSQL("insert into furniture values ('Curio Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_curio_cabinet');");
            db.execSQL("insert into furniture values ('Entertainment Center',175,25,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_entertainment_center');");
            db.execSQL("insert into furniture values ('Hall Tree, Large',84,12,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_lrg');");
            db.execSQL("insert into furniture values ('Hall Tree, Rack',14,2,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_hall_tree_rack');");
            db.execSQL("insert into furniture values ('Music Cabinet',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_music_cabinet');");
            db.execSQL("insert into furniture values ('Portable Bar',105,15,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_hsu_liv_portable_bar');");
            db.execSQL("insert into furniture values ('Sectional Bookshelf',35,5,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_sectional_bookshelf');");
            db.execSQL("insert into furniture values ('SM Winthrop Desk',154,22,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_winthrop_desk');");
            db.execSQL("insert into furniture values ('Stereo, Console',56,8,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_stereo_console');");
            db.execSQL("insert into furniture values ('Trunk',35,5,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_trunk');");
            db.execSQL("insert into furniture values ('Unit, Wall Lrg',280,40,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_lrg');");
            db.execSQL("insert into furniture values ('Unit, Wall Sm',175,25,'Home Storage Units','Living Room' ,'' ,'' ,'' ,'','fur_hsu_liv_unit_wall_sm');");
            db.execSQL("insert into furniture values ('Bar',140,20,'Home Storage Units','Living Room' ,'2' ,'' ,'' ,'','fur_hsu_liv_bar');");
            db.execSQL("insert into furniture values ('Small Bookcase',70,10,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_small_bookcase');");
            db.execSQL("insert into furniture values ('Medium Bookcase',105,15,'Home Storage Units','Living Room' ,'1' ,'' ,'' ,'','fur_hsu_liv_medium_bookcase');");
            db.execSQL("insert into furniture values ('Filing Cabinet 2 doors',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_2_doors');");
            db.execSQL("insert into furniture values ('Filing Cabinet 4 door',140,20,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_4_door');");
            db.execSQL("insert into furniture values ('Filing Cabinet Cardboard',21,3,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_filing_cabinet_cardboard');");
            db.execSQL("insert into furniture values ('Footlockers',35,5,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_footlockers');");
            db.execSQL("insert into furniture values ('Metal Shelves',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_metal_shelves');");
            db.execSQL("insert into furniture values ('Toolchest, Large',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_large');");
            db.execSQL("insert into furniture values ('Toolchest, Medium',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toolchest_medium');");
            db.execSQL("insert into furniture values ('Filing Cabinet 5 door',175,25,'Miscellaneous','' ,'2' ,'' ,'' ,'','fur_misc_filing_cabinet_5_door');");
            db.execSQL("insert into furniture values ('Chest',84,12,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_chest');");
            db.execSQL("insert into furniture values ('Toy Chest',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_toy_chest');");
            db.execSQL("insert into furniture values ('Grandfather Clock',140,20,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_grandfather_clock');");
            db.execSQL("insert into furniture values ('Baby Carriage',28,4,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_baby_carriage');");
            db.execSQL("insert into furniture values ('Child''s Wagon',35,5,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_wagon');");
            db.execSQL("insert into furniture values ('Child''s Tricycle',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_childs_tricycle');");
            db.execSQL("insert into furniture values ('Baby Crib',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_baby_crib');");
            db.execSQL("insert into furniture values ('Playpen',70,10,'Miscellaneous','' ,'1' ,'' ,'' ,'','fur_misc_playpen');");
            db.execSQL("insert into furniture values ('Outdoor Child Gym',140,20,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_gym');");
            db.execSQL("insert into furniture values ('Outdoor Child Slide',70,10,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_misc_outdoor_child_slide');");
            db.execSQL("insert into furniture values ('Piano, Baby Gr/Upr',490,70,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_baby_gr_upr');");
            db.execSQL("insert into furniture values ('Piano, Parlor Gr',560,80,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_parlor_gr');");
            db.execSQL("insert into furniture values ('Piano, Spinet/Console',420,60,'Miscellaneous','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_misc_piano_sinet_console');");
            db.execSQL("insert into furniture values ('Portable Record Player',14,2,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_portable_record_player');");
            db.execSQL("insert into furniture values ('Guitar',105,15,'Miscellaneous','' ,'' ,'' ,'' ,'','fur_misc_guitar');");
            db.execSQL("insert into furniture values ('Patio Chair',50,15,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_chair');");
            db.execSQL("insert into furniture values ('Harvest Bench',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_harvest_bench');");
            db.execSQL("insert into furniture values ('Snowblower',200,28,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_snowblower');");
            db.execSQL("insert into furniture values ('Snowblower - Riding',400,57,'Outdoor','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_out_snowblower_riding');");
            db.execSQL("insert into furniture values ('Tire',21,3,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire');");
            db.execSQL("insert into furniture values ('Tire with Rim',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_tire_with_rim');");
            db.execSQL("insert into furniture values ('Trash Can',49,7,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_trash_can');");
            db.execSQL("insert into furniture values ('Work Bench',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_work_bench');");
            db.execSQL("insert into furniture values ('Car Tire',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_car_tire');");
            db.execSQL("insert into furniture values ('Table Saw',140,20,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_table_saw');");
            db.execSQL("insert into furniture values ('BBQ Grill Large',140,20,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_bbq_grill_large');");
            db.execSQL("insert into furniture values ('BBQ Grill Medium',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_medium');");
            db.execSQL("insert into furniture values ('BBQ Grill Small',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_bbq_grill_small');");
            db.execSQL("insert into furniture values ('Garden Hose & Tools',70,10,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_garden_hose_tools');");
            db.execSQL("insert into furniture values ('Glider or Settee',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_gider_or_settee');");
            db.execSQL("insert into furniture values ('Lawn Mover, Hand',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_hand');");
            db.execSQL("insert into furniture values ('Lawn Mover, Power',105,15,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_lawn_mover_power');");
            db.execSQL("insert into furniture values ('Lawn Mover, Riding(HP)',280,40,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_mover_riding_hp');");
            db.execSQL("insert into furniture values ('Lawn Roller',105,15,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_lawn_roller');");
            db.execSQL("insert into furniture values ('Leaf Sweeper',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_leaf_sweeper');");
            db.execSQL("insert into furniture values ('Outdoor Dry Racks',35,5,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_outdoor_dry_racks');");
            db.execSQL("insert into furniture values ('Outdoor Swings',210,30,'Outdoor','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_out_outdoor_swings');");
            db.execSQL("insert into furniture values ('Picnic Bench',35,5,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_bench');");
            db.execSQL("insert into furniture values ('Picnic Table',140,20,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_picnic_table');");
            db.execSQL("insert into furniture values ('Sand Box',70,10,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_sand_box');");
            db.execSQL("insert into furniture values ('Spreader',14,2,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_spreader');");
            db.execSQL("insert into furniture values ('Whellbarrow',56,8,'Outdoor','' ,'' ,'' ,'' ,'','fur_out_whellbarrow');");
            db.execSQL("insert into furniture values ('Patio Table',100,50,'Outdoor','' ,'1' ,'' ,'' ,'','fur_out_patio_table');");
            db.execSQL("insert into furniture values ('Rug, Small',21,3,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_small');");
            db.execSQL("insert into furniture values ('Rugs, Large or Pad',70,10,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large_or_pad');");
            db.execSQL("insert into furniture values ('Rug, Large',49,7,'Soft Furniture & Carpets','' ,'' ,'' ,'' ,'','fur_sfc_rug_large');");
            db.execSQL("insert into furniture values ('Ottoman',60,8,'Soft Furniture & Carpets','' ,'1 ' ,'' ,'' ,'','fur_sfc_ottoman');");
            db.execSQL("insert into furniture values ('Sofa, 3 Cushion',350,50,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_3_cushion');");
            db.execSQL("insert into furniture values ('Sofa, 4 Cushion Hide-Away',420,60,'Soft Furniture & Carpets','' ,'3' ,'' ,'' ,'','fur_sfc_sofa_4_cushion_hide_away');");
            db.execSQL("insert into furniture values ('Sofa, Loveseat',245,35,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_loveseat');");
            db.execSQL("insert into furniture values ('Sofa, Per Section',210,30,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_per_section');");
            db.execSQL("insert into furniture values ('Sofa, Rattan/Wicker',70,10,'Soft Furniture & Carpets','' ,'2' ,'' ,'' ,'','fur_sfc_sofa_rattan_wicker');");
            db.execSQL("insert into furniture values ('Futon',175,25,'Soft Furniture & Carpets','' ,'1' ,'' ,'' ,'','fur_sfc_futon');");
            db.execSQL("insert into furniture values ('Bicycle',35,5,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bicycle');");
            db.execSQL("insert into furniture values ('Bowling Ball and Bag',21,3,'Sports','' ,'' ,'' ,'' ,'','fur_sports_bowling_ball_and_bag');");
            db.execSQL("insert into furniture values ('Eliptical Machine',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_eliptical_machine');");
            db.execSQL("insert into furniture values ('Golf Bag',28,4,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_golf_bag');");
            db.execSQL("insert into furniture values ('Pool Table Comp.',280,40,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_pool_table_comp');");
            db.execSQL("insert into furniture values ('Pool Table Stand',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_pool_table_stand');");
            db.execSQL("insert into furniture values ('Sled',14,2,'Sports','' ,'' ,'' ,'' ,'','fur_sports_sled');");
            db.execSQL("insert into furniture values ('Table, Game',105,15,'Sports','' ,'' ,'' ,'' ,'','fur_sports_table_game');");
            db.execSQL("insert into furniture values ('Table, Ping Pong',280,40,'Sports','' ,'1' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_table_ping_pong');");
            db.execSQL("insert into furniture values ('Treadmill',250,35,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_treadmill');");
            db.execSQL("insert into furniture values ('Motorcycle',600,85,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_motorcycle');");
            db.execSQL("insert into furniture values ('Weights - 50lbs',50,10,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_50lbs');");
            db.execSQL("insert into furniture values ('Weights - 100lbs',100,14,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_100lbs');");
            db.execSQL("insert into furniture values ('Weights - 150lbs',150,21,'Sports','' ,'' ,'' ,'' ,'','fur_sports_weights_150lbs');");
            db.execSQL("insert into furniture values ('Pool Table',1400,200,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_pool_table');");
            db.execSQL("insert into furniture values ('Ping Pong Table',560,80,'Sports','' ,'1' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_ping_pong_table');");
            db.execSQL("insert into furniture values ('Arcade Machine',700,100,'Sports','' ,'' ,'' ,'' ,'Special (Heavy and Bulky)','fur_sports_arcade_machine');");
            db.execSQL("insert into furniture values ('Kayak',100,250,'Sports','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_sports_kayak');");
            db.execSQL("insert into furniture values ('Office Desk',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_office_desk');");
            db.execSQL("insert into furniture values ('Night Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_night_table');");
            db.execSQL("insert into furniture values ('Dining Table',210,30,'Tables','' ,'1' ,'' ,'' ,'','fur_table_dining_table');");
            db.execSQL("insert into furniture values ('Breakfast Table',70,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_breakfast_table');");
            db.execSQL("insert into furniture values ('Tables, Coffee',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_coffee');");
            db.execSQL("insert into furniture values ('Tables, Dropl/Occasional',84,12,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_dropl_occasional');");
            db.execSQL("insert into furniture values ('Tables, End',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_tables_end');");
            db.execSQL("insert into furniture values ('Telephone Stand',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_telephone_stand');");
            db.execSQL("insert into furniture values ('Card Table',14,2,'Tables','' ,'1' ,'' ,'' ,'','fur_table_card_table');");
            db.execSQL("insert into furniture values ('Sewing Machine Console',50,7,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_console');");
            db.execSQL("insert into furniture values ('Sewing Machine with Cabinet',140,20,'Tables','' ,'1' ,'' ,'' ,'','fur_table_sewing_machine_with_cabinet');");
            db.execSQL("insert into furniture values ('Utility Table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_utility_table');");
            db.execSQL("insert into furniture values ('Folding Table',40,10,'Tables','' ,'1' ,'' ,'' ,'','fur_table_folding_table');");
            db.execSQL("insert into furniture values ('Child table',35,5,'Tables','' ,'1' ,'' ,'' ,'','fur_table_child_table');");
            //table notifs;
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(1,'GET RID OF UNWANTED STUFF','Decide which of your household items you’re taking with you and which ones you’re leaving behind. What should you do with all the stuff you don’t need? Give it away to family members or friends, try to sell it either online or by holding a yard sale, or donate it to various charitable organizations.',56, 8, 123, 3, 'tl_get_rid_of');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(2,'INVENTORY YOUR HOME','Compile a detailed list of all the household belongings you’re about to move by going through each room of your home. Make a note of any items that will require special packing or additional insurance.',56, 8, 123, 4, 'tl_inventory_home');");
            // nMoveType values use only the digits 1, 2 and 3, each at most once and in rising
            // order. The values in use are 1, 2, 3, 12, 13, 23 and 123. Rows whose text concerns
            // one way of moving carry a single digit: this row, about choosing a mover, has 1; row
            // 5, about a rental truck, has 2; row 53, about a portable container, has 3.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(3,'CHOOSE YOUR MOVER','Begin the hunt for the moving company that will best suit your specific needs and relocation budget. Request an in-house binding estimate in writing from at least three movers and compare their rates and conditions. ',56, 8, 1, 5, 'tl_choose_mover');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(4,'RESEARCH YOUR MOVER','Make sure the moving company of your choice is properly licensed by the U.S. Department of Transportation (USDOT number). Also, it''s a great idea to read some reviews left by customers like you about the services of each of the movers before you make your final decision. ',56, 8, 1, 5, 'tl_research_mover');");
            // nNumber 57 sits here because it shares the 56, 8 period with the rows around it. Its
            // position in the list reflects that period, not its number.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(57,'LOOK FOR A CAR SHIPPER','If you need to ship your cars long distance, you need to find a separate car shipping company to handle your vehicles.',56, 8, 123, 5, 'tl_look_for_carshipper');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(5,'RESERVE A RENTAL TRUCK','Book a rental truck or trailer as early as possible and remember that no reservation can be made too early, especially for a summer move. It''s essential that you select the right size of truck for your DIY move: 10’ truck – ideal for moving studios or small 1 bed apartments, or for college dorm moves; 14’ truck – 1-2 bedroom apartments, or smaller houses; 17’ truck – 2 bedroom houses, larger apartments or offices; 20’ truck – ideal for moving 3 bedroom households or doing long distance relocation; 24’ truck – 3-4 bedroom houses or large apartments; 26’ truck – 4+ bedroom houses or long distance one-way moves.',56, 8, 2, 5, 'tl_reserve_truck');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(6,'ORGANIZE RECORDS','If you have children, go to their respective schools and either obtain their school records or arrange for them to be transferred to the new school district at your destination. Also, gather your and your family’s medical, financial and pet immunization records and place them in a safe place.',56, 8, 123, 3, 'tl_organize_records');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(7,'CREATE A MOVING FILE','Every move generates a lot of paperwork – your inventory and checklists, estimates, moving contract (bill of lading), receipts, insurance policies, records, notes, etc. Get a binder and keep all of your important documentation there. This file will not only help you stay organized before and on Moving day, but it will also be handy at tax time.',56, 8, 123, 2, 'tl_create_moving_file');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(53,'RESERVE A PORTABLE MOVING CONTAINER','Contact a moving company that offers portable moving containers and book your moving pod as early as possible.',56, 8, 3, 5, 'tl_reserve_container');");
            // This row uses 23, a two-digit nMoveType, matching its text about arranging transport
            // separately from helpers.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(58,'HIRE MOVING LABOR HELP','Loading a truck by yourself or arranging the stuff into a storage container is not an easy job. Because you have organized the transportaton separately, you might want to explore your options if you hire helpers to load and unload your stuff.',56, 8, 23, 5, 'tl_hire_labor_help');");
            // nPeriodD and nPeriodW are stored separately, and both must be set for a new row.
            // Down to 7, nPeriodW equals nPeriodD divided by 7: 56 gives 8, 42 gives 6, 28 gives
            // 4, 21 gives 3, 14 gives 2 and 7 gives 1. Rows with the same pair form one group.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(8,'GET PACKING SUPPLIES','Get clean boxes of assorted sizes and in good condition, as well as wrapping paper, bubble wrap, packing tape, permanent color markers, scissors, etc. Also, consider purchasing or renting mattress bags, furniture pads, padding paper and a dolly.',42, 6, 123, 4, 'tl_get_packing_supplies');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(9,'FINISH HOME REPAIRS /IMPROVEMENTS','If you’re about to sell your home, you may need to complete any repair jobs, if necessary, or renovations so that your place is ready to change its owners. If you’re a renter, you should do what’s necessary so that you get your damage deposit problem-free.',42, 6, 123, 3, 'tl_finish_home_repairs');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(10,'MEASURE YOUR NEW HOME','If at all possible, measure the room dimensions of your new home and check if your largest pieces of furniture will fit through the doors. If they won’t pass safely through the doorframe, one great moving trick is to temporarily remove the doors from their hinges.',42, 6, 123, 1, 'tl_measure_new_home');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(11,'LOOK FOR HEALTH-CARE PROVIDERS','If time permits, begin the hunt for health-care professionals in the city you’re moving to. Your current primary care physician and dentist will probably give you referrals, while friends may come up with good recommendations.',42, 6, 123, 2, 'tl_look_for_healthcare_providers');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(12,'CHANGE YOUR ADDRESS','Fill out a change of address card at your local post office or do it online to save precious time. Furthermore, it''s a good idea to mail address change cards to friends and relatives, Social Security Office, financial institutions, insurance companies, magazine subscriptions, etc.',42, 6, 123, 3, 'tl_change_address');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(13,'PREPARE YOUR PETS','If you have pets, it’s time to make sure their vaccinations are up to date. Also, you’re advised to book an appointment with your veterinarian for a complete check-up of your pets before the move.',42, 6, 123, 2, 'tl_prepare_pets');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(14,'START PACKING','About a month before moving day it''s time to get down to packing your household items. Now that you have the packing supplies ready, start the packing process from the rooms you use the least, such as guest bedrooms, attics, basements, garages, and work your way towards the ones you use on a daily basis. This will keep the areas of your house that you occupy most frequently from getting overly cluttered with stuff. Also, while packing, see if you have items of special value that will require additional insurance during the transit.',28, 4, 123, 5, 'tl_start_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(15,'DEVISE A LABELING SYSTEM','Use color markers to mark the boxes with valuable information, such as their content and destination room, fragile or this side up. Be practical by using colored labels, preferably assigning a different color for each room.',28, 4, 123, 3, 'tl_devise_labeling_system');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(16,'BEWARE OF NON-ALLOWABLE ITEMS','There are specific items that movers won’t move so you need to either use them up before moving day or give them away. They include but are not limited to hazardous materials (flammable, corrosive or explosive items), perishable food (frozen, refrigerated or fresh foods) and valuable or irreplaceable items (personal documents, cash, credit/debit cards, expensive electronic devices, keys, collections, medicine, jewelry, photos, etc. Remember: their transportation is entirely your responsibility.',28, 4, 123, 3, 'tl_beware_nonallowable_items');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(17,'PREPARE A SURVIVAL KIT','Pack a so-called “Open First” box with absolute essentials that will allow you to provide basic meals, to produce an extra set of clothes for the family or to deal with minor emergencies. Such survival kits will be irreplaceable in case you reach your new home very late and have no time to unpack or your mover has not arrived yet for one reason or another.',28, 4, 123, 4, 'tl_prepare_survival_kit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(18,'MAKE TRAVEL PLANS','Consider carefully how you’re going to reach your new home. If you’re driving, then plan your route well and decide what you’re taking in the car with you. Arrange for hotels or stays at friends along the road. If you’re flying, arrange any flight details, including the necessary documents and carrier if you’re having your pet on the plane with you.',28, 4, 123, 5, 'tl_make_travel_plans');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(19,'CANCEL SUBSCRIPTIONS','Don''t forget to cancel all your subscriptions to local papers, magazines or any home delivery services you have at the moment.',28, 4, 123, 3, 'tl_cancel_subscriptions');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(20,'KEEP PACKING','You should have started the packing process by now and the already packed boxes are probably starting to get in your way. The solution to this minor problem is to designate a room you don’t frequently use and move them there.',21, 3, 123, 2, 'tl_keep_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(21,'CONTACT YOUR UTILITY COMPANIES','It’s time to contact your utility companies (electricity, water, gas, telephone, Internet, heating, etc.) and arrange a date when your services will be disconnected and later reconnected to your new home after the move is over.',21, 3, 123, 5, 'tl_contact_utility_companies');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(22,'HAVE YOUR CAR SERVICED','If you’re driving to your new residence, get your car serviced and checked at an authorized service station. You want to be sure your vehicle is in top technical condition before you hit the road.',21, 3, 12, 4, 'tl_have_car_serviced');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(23,'INQUIRE ABOUT CAR REGISTRATION','If you’re about to move out of state, it’s a good idea to inform your current Department of Motor Vehicles that you’re relocating, to tell them your new address and request more details about how to register your vehicle in your new state.',21, 3, 123, 3, 'tl_inquire_about_car_reg');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(24,'TAKE CARE OF YOUR PLANTS','Your moving company won’t transport your plants so you need to decide whether you’re moving them yourself or you’re giving them away to friends, neighbors or local schools, nursing homes or hospitals. And, if you’re relocating them with your car, make sure you know how to adequately prepare them for the long trip.',21, 3, 123, 2, 'tl_take_care_of_plants');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(25,'RECONFIRM THE MOVING SERVICE','Only 2 weeks to go until moving day! This is the right time to contact your moving company and confirm once more that everything is going according to plan. Or in other words, you just need to make sure that all the arrangements you’ve made with your mover stay unchanged.',14, 2, 1, 4, 'tl_reconfirm_moving_service');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(26,'ARRANGE FOR A BABYSITTER','If you have small children, arrange for someone to babysit them on Moving day. This way, you’ll do your work uninterrupted and they will keep their usual routine.',14, 2, 123, 3, 'tl_arrange_babysitter');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(27,'TRANSFER PRESCRIPTIONS','Transfer your current prescriptions to a pharmacy in your new city, if applicable.',14, 2, 123, 3, 'tl_transfer_prescriptions');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(28,'RESERVE ELEVATOR','If at all necessary, contact the building management and reserve the elevator for the dates when you’re moving out and later when you’re moving in.',14, 2, 123, 2, 'tl_reserve_elevator');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(29,'GET PARKING PERMIT','If you’re the one driving the rental truck, obtain a parking permit so that the truck is conveniently parked in front of your new home. If you are moving with a professional company, ask them for a parking permit. Navigating a moving truck in big cities, and especially finding a good parking spot, is usually quite a challenge.',14, 2, 12, 2, 'tl_get_parking_permit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(30,'CONTINUE PACKING','The packing process should be almost at the finish line. If you feel like you’ve fallen behind, don’t hesitate to ask for help. Family members and close friends are your best bet but if you have children who are old enough, you’d better enlist them to help out as well. In fact, any helping hand counts at that stage.',7, 1, 123, 4, 'tl_continue_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(31,'PACK GARAGE AND BASEMENT','These two areas often get overlooked during the packing process. So, don’t leave them till the very end because sometimes they require much more time than expected.',7, 1, 123, 3, 'tl_pack_garage_and_basement');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(32,'START USING UP YOUR FOOD SUPPLIES','The moving company won’t agree to transport any perishables so you’d better stop buying too many groceries and make sure you use up the ones you have at the moment.',7, 1, 123, 2, 'tl_start_using_food_supplies');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(33,'PAY REMAINING BILLS','You’ll need to pay up any remaining bills before you move out. Keep the receipts in the moving file you already created 8 weeks before moving day.',7, 1, 123, 4, 'tl_pay_remaining_bills');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(34,'REMOVE FUEL','Remove the fuel from your lawn mower, power tools or any other motorized device. Cover and secure the sharp blades for safe transportation.',7, 1, 123, 3, 'tl_remove_fuel');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(35,'DISASSEMBLE LARGE FURNITURE','Start disassembling your large pieces of furniture – beds, wardrobes, dressers, desks, bookcases, etc. If you’re not sure how to do it, consult their corresponding construction manuals or call a furniture store or your moving company for help.',7, 1, 123, 3, 'tl_disassemble_large_fur');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(36,'RETURN LIBRARY BOOKS AND MOVIE RENTALS','Any books you''ve checked out from the library or movies you''ve rented should be returned before you move out. ',7, 1, 123, 3, 'tl_return_books_movies');");
            // With nPeriodD 2, nPeriodW 0 is still 2 / 7 rounded down, so this group keeps the
            // divide-by-seven relation.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(37,'FINISH THE SURVIVAL KIT','The survival kit you started preparing 4 weeks ago should be ready by now. Go through the essentials once more and make sure you haven''t missed anything really important, such as prescription medication, bottled water or a change of clothes for everyone.  Mark the Open First box \"DO NOT MOVE\" and keep it separate from all the other boxes so that it won’t be accidentally loaded onto the moving truck. ',2, 0, 12, 4, 'tl_finish_survival_kit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(38,'TRIPLE-CHECK YOUR VALUABLES','Your valuable items need to stay at your side at all times – make sure you keep a watchful eye over them and provide a safe transportation method on moving day. Such valuables may include: jewelry, bank cards, expensive equipment, objects of great sentimental value, as well as very important documents (passports, driver licenses, product warranties, insurance policies and so on).',2, 0, 123, 5, 'tl_check_valuables');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(39,'DEFROST REFRIGERATOR AND FREEZER','Hopefully, you’ve used up almost all of your food supplies by now. The next step is to defrost your refrigerator and/or freezer and clean them thoroughly. Let them air dry for at least 24 hours before they get packed for safe transportation.',2, 0, 123, 3, 'tl_defrost_refrigerator_freezer');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(40,'ARRANGE PAYMENT METHOD','If you’ve hired a professional mover, make sure  you’ve arranged the correct payment method and that you have enough money to pay for the moving services.',2, 0, 13, 4, 'tl_arrange_payment');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(41,'FINISH PACKING','You should be completely done packing at least one day before moving day. Don’t leave any packing job for the morning of the actual move – things usually become a bit chaotic then and your attention will be focused on many other activities of higher priority.',2, 0, 12, 4, 'tl_finish_packing');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(42,'FINISH ALL MOVING PREPARATIONS','Also, all of your preparations for the upcoming relocation need to be nearly or fully done. If you’re moving by yourself and have fallen behind schedule, call more of your friends for backup in order to complete the tasks on time.',2, 0, 123, 3, 'tl_finish_moving_preparations');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(54,'START LOADING THE PORTABLE MOVING UNIT','The portable moving unit will already be delivered to your door and you can now start filling it up with your pre-packed household items. You may need from one to a few days to fully load your moving pod depending on a number of factors, such as amount of personal possessions and speed of loading.',2, 0, 3, 5, 'tl_start_loading_portable_unit');");
            // Here nPeriodD is 0 and nPeriodW is -1. Since -1 is not 0 / 7, the week value from
            // this group on is set separately and is not computed from the day value. Every row
            // from here to the end has nImportance 6, the highest value in the table; the earlier
            // rows use 1 to 5.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(43,'DON’T OVERSLEEP','Moving day has finally arrived! All your moving preparations and stressful worries come down to this single moment. So, wake up early and prepare the best you can for a long and tiresome day. Keep repeating to yourself that it’s for the better.',0, -1, 12, 6, 'tl_dont_oversleep');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(44,'DOUBLE CHECK EACH ROOM','Take one final walk around your entire house and make sure everything is packed and ready to be loaded onto the moving truck and, most importantly, nothing is left behind – check drawers, cupboards, closets, garage, attic, basement, etc.',0, -1, 123, 6, 'tl_double_check_rooms');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(45,'WELCOME MOVERS','If you’ve decided to relocate with a professional mover, welcome the moving crew at the pre-arranged hour and let them do their job while supervising their actions. Also, be considerate of their needs and offer them drinks or sandwiches, and keep the communication channel wide open.',0, -1, 13, 6, 'tl_welcome_movers');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(46,'SHOW MOVERS AROUND','Show the moving crew any fragile and/or large household items in the house so that they properly load and better protect them. Also, make sure any belongings that are NOT to be relocated by the moving company are adequately marked and placed somewhere well out of their reach. If you''re planning on driving to your new residence, it''s better to load those items onto your vehicle before the arrival of the movers.',0, -1, 1, 6, 'tl_show_movers_around');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(47,'KEEP PAPERWORK SAFE','Check carefully any document before you put your signature on it. Keep your copies of the moving contract (Bill of Lading) and the inventory list in a safe place, preferably in your moving file where you keep all of the important paperwork.',0, -1, 1, 6, 'tl_keep_paperwork_safe');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(48,'PROVIDE CONTACT INFORMATION','Confirm again that the moving company has the address to your new home, detailed directions how to reach it and your phone number in case of unexpected problems.',0, -1, 1, 6, 'tl_provide_contact_info');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(49,'SECURE HOUSE','Check one final time if all the windows and doors are closed tight and locked securely before leaving your home. Also, if your home has already been sold, collect all the keys and leave them on the kitchen counter for the new owners.',0, -1, 123, 6, 'tl_secure_house');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(55,'ARRANGE PICK-UP OF YOUR LOADED PORTABLE UNIT','When the portable container is completely ready, call the moving company once more and they''ll send a person to transport it to your new home across town or across the country. Once the unit is delivered, you can start the unpacking process right away.',0, -1, 3, 6, 'tl_arrange_pickup_loaded_portable_unit');");
            // Rows with nPeriodD -2 and nPeriodW -2 come after the day of the move. Row 56 is
            // placed before row 50 because the list follows period, and within a period nNumber is
            // not sorted.
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(56,'ARRANGE PICK-UP OF YOUR UNLOADED PORTABLE UNIT','When you''re done taking all your household items from the portable storage container to your new home, contact the moving company again so that they can come and pick up the already vacant unit.',-2, -2, 3, 6, 'tl_arrange_pickup_unloaded_portable_unit');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(50,'START ACCLIMATIZATION PROCESS','Congratulations on your move! We hope that it’s been a successful one and that you have found this moving timeline helpful during the busy moving preparations. Right now you’re probably still unpacking and arranging your new home to your taste. If possible, try to have some breaks from work and make an effort to meet your new neighbors, to get to know your neighborhood and your city, and to even make new friends (but don’t forget to keep in touch with your old pals too).',-2, -2, 123, 6, 'tl_start_acclimatization_process');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(51,'PROVIDE FEEDBACK','If you''re satisfied with the services of your hired workers, why don''t you contact the moving company and express your gratitude? Positive feedback finds a way to reward the people who have worked hard to receive it. Therefore the feedback you provide can only be beneficial for your moving crew members. On the other hand, if you''re NOT satisfied with the way the moving personnel did their job, be honest and objectively explain what you think they did wrong.',-2, -2, 13, 6, 'tl_provide_feedback');");
            db.execSQL("insert into notifs (nNumber, nTitle, nDesc, nPeriodD, nPeriodW, nMoveType, nImportance, nIcon) values(52,'WRITE A MOVING REVIEW','When your relocation is already behind your back, it''s very important that you take the time to leave a review of the services of your hired moving company. This review of yours will help other people who plan to move in the future choose a suitable mover that will better suit their needs and requirements. In some specific cases, such a review may prove greatly beneficial for you as well. Narrate your moving story in an honest and objective way.',-2, -2, 123, 6, 'tl_write_review');");
            //table nactions
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on Craigslist','http://www.craigslist.org/about/sites#US')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on eBay','http://www.ebay.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to GoodWill','http://www.goodwill.org/donate-and-shop/donate-stuff/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to The Salvation Army','http://satruck.org/donate-goods')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to Vietnam Veterans of America','http://www.clothingdonations.org/donate-old-clothes-to-charity/')");
            // naLink holds either a full web address or a bare name with no scheme, as here and in
            // the next row. Code that reads naLink has to tell these two forms apart rather than
            // treat every value as a web address.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(2,'Go to the inventory','RoomListApp')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(3,'Get a free moving quote','QuoteApp')");
            // The apostrophe in mover’s is the curly character, which needs no doubling. Only the
            // straight apostrophe ends a SQL literal and must be written twice.
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Check a mover’s USDOT number','http://safer.fmcsa.dot.gov/CompanySnapshot.aspx')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on RelocateGuide','https://relocateguide.example/moving-companies.php')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on Yelp','http://www.yelp.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'U-HAUL Truck rental','http://www.uhaul.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Penske Truck rental','http://www.penske.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Budget Truck rental','http://www.budget.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Ryder Truck rental','http://www.ryder.com/truck-rental.aspx')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Search for used boxes on Craigslist','http://www.craigslist.org/about/sites#US')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from U-Line','http://www.uline.com/Cls_04/Boxes-Corrugated?dup=3')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from Home Depot','http://www.homedepot.com/b/Storage-Organization-Moving-Boxes-Shipping-Supplies/N-5yc1vZc89r')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(12,'Change your address online','https://www.usps.com/umove/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Expedia','http://www.expedia.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Priceline','http://www.priceline.com/flights/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Kayak','http://www.kayak.com/flights')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(21,'Check your state''s website','http://www.usa.gov/Agencies/State-and-Territories.shtml')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(23,'Visit US Dept. of Motor Vehicles','http://www.dmvusa.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review','https://relocateguide.example/reviews.php?action=add')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review at Yelp','https://www.yelp.com/writeareview')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'PODS','http://www.pods.com')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'Door-To-Door','http://www.doortodoor.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Pack ReloCube','http://www.upack.com/moving-services/moving-container-size.asp')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Haul U-Box','http://www.uhaul.com/UBox/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car shippers on RelocateGuide','https://relocateguide.example/car-moving-companies.php')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car movers on U-Ship','http://www.uship.com/vehicles/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Hire a Helper','http://www.hireahelper.com/')");
            db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Moving Help','http://www.movinghelp.com/')");
            // This must stay the last statement in the try block. Once this flag is set,
            // endTransaction commits, so anything placed after this line that throws would still
            // leave all rows committed.
            db.setTransactionSuccessful();
        } finally {
            // This runs on every exit path, including a thrown SQLException, so the transaction
            // never stays open on this connection. The exception is not caught here; it reaches
            // the caller after the rollback.
            db.endTransaction();
        }
    }

}
