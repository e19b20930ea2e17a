package com.renvotia.bundle.utilities;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass. repopulateDatabase runs every insert as its own execSQL call and
 * opens no transaction itself. Outside a caller's transaction each row commits as soon as it runs.
 * A failing statement throws SQLException and skips the rest, so rows inserted before it stay in
 * place.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Fills the furniture and nActions tables with their seed rows.
    public void repopulateDatabase(SQLiteDatabase db) {

        // These furniture inserts give no column list, so each row's ten values fill the table's
        // columns in declared order. If a column is added, removed or reordered, every row here
        // must change with it. The values are: name, two whole numbers, category, subcategory, a
        // quoted digit or empty, two optional extra items, a special-handling label or empty, and
        // a lower-case key starting with fur_. This method only inserts. It never deletes existing
        // rows first, so a caller that wants exactly this set must empty both tables beforehand.
        db.execSQL("insert into furniture values ('Mirror',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_mirror');");
        db.execSQL("insert into furniture values ('Tea Cart',70,10,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tea_cart');");
        db.execSQL("insert into furniture values ('Serving Cart',105,15,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_serving_cart');");
        db.execSQL("insert into furniture values ('Fireplace Equipment',35,5,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_fireplace_equipment');");
        db.execSQL("insert into furniture values ('Magazine Rack',14,2,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_magazine_rack');");
        db.execSQL("insert into furniture values ('TV Stand',21,3,'Accessories','' ,'1' ,'' ,'' ,'','fur_acc_tv_stand');");
        // Inside a SQL string literal, two single quotes stand for one apostrophe. This name is
        // stored as Picture 2'x2', and the same doubling is used for the ladder and the child's
        // wagon and tricycle rows. A single unescaped quote would end the literal early and make
        // execSQL throw.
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
        // The ninth value is either empty or one of two exact labels, 'Special (Light and Bulky)'
        // or 'Special (Heavy and Bulky)'. New rows must copy the spelling and spacing exactly to
        // match the existing rows.
        db.execSQL("insert into furniture values ('Wheel chair',105,15,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair');");
        db.execSQL("insert into furniture values ('Wheel chair scooter',315,45,'Accessories','' ,'' ,'' ,'' ,'Special (Light and Bulky)','fur_acc_wheel_chair_scooter');");
        db.execSQL("insert into furniture values ('Ironing Board',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ironing_board');");
        db.execSQL("insert into furniture values ('Bathinette',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_bathinette');");
        db.execSQL("insert into furniture values ('Ladder, 6'' 8'' Step',17,3,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_6');");
        db.execSQL("insert into furniture values ('Ladder, Extension',56,8,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_ladder_extension');");
        db.execSQL("insert into furniture values ('Umbrella',35,5,'Accessories','' ,'' ,'' ,'' ,'','fur_acc_umbrella');");
        db.execSQL("insert into furniture values ('Microwave Oven',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_microwave_oven');");
        // The sixth value is always quoted, so it is sent as text and not as a number. An empty
        // string, not NULL, marks a row without a value. Across these rows the digits used are 1,
        // 2 and 3.
        db.execSQL("insert into furniture values ('Refrigerator',70,10,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_refrigerator');");
        db.execSQL("insert into furniture values ('Dehumidifier',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dehumidifier');");
        db.execSQL("insert into furniture values ('Diswasher',140,20,'Appliances','' ,'' ,'' ,'' ,'','fur_app_diswasher');");
        db.execSQL("insert into furniture values ('Dryer',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_dryer');");
        db.execSQL("insert into furniture values ('Fan',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_fan');");
        db.execSQL("insert into furniture values ('Freezer 10 or less',210,30,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_10');");
        db.execSQL("insert into furniture values ('Freezer 11 or 15',315,45,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_1115');");
        db.execSQL("insert into furniture values ('Freezer 16 or Over',420,60,'Appliances','' ,'1' ,'' ,'' ,'','fur_app_freezer_16');");
        db.execSQL("insert into furniture values ('Gas/Electric Heater',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_gas_el_heater');");
        // Here \" is a Java escape that puts a plain double quote into the statement. Because the
        // SQL literal is in single quotes, that double quote needs no further escaping. The stored
        // name reads Range, 20" Wide.
        db.execSQL("insert into furniture values ('Range, 20\" Wide',70,10,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_20');");
        db.execSQL("insert into furniture values ('Range, 30\" Wide',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_30');");
        db.execSQL("insert into furniture values ('Range, 36\" Wide',210,30,'Appliances','' ,'' ,'' ,'' ,'','fur_app_range_36');");
        // The sixth value here is '2', while the plain Refrigerator row above has '1'. Each row
        // carries its own value, so similar items do not share one setting.
        db.execSQL("insert into furniture values ('Refrigerator(CuCp) 6cu. ft. or less',210,30,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_6');");
        db.execSQL("insert into furniture values ('Refrigerator(CuCp) 7 to 10 cu.ft.',315,45,'Appliances','' ,'2' ,'' ,'' ,'','fur_app_refrigerator_710');");
        db.execSQL("insert into furniture values ('Trash Compactor',105,15,'Appliances','' ,'' ,'' ,'' ,'','fur_app_trash_compactor');");
        db.execSQL("insert into furniture values ('Vacuum Cleaner',35,5,'Appliances','' ,'' ,'' ,'' ,'','fur_app_vacuum_cleaner');");
        db.execSQL("insert into furniture values ('Washing Machine',175,25,'Appliances','' ,'' ,'' ,'' ,'','fur_app_washing_machine');");
        db.execSQL("insert into furniture values ('Stackable Washer/Dryer',420,60,'Appliances','' ,'' ,'' ,'' ,'','fur_app_stackable_washer_dryer');");
        // Most rows keep the first number at seven times the second, for example 490 and 70 here,
        // or 35 and 5, or 210 and 30. The mattress, box, TV and several sports rows do not follow
        // that ratio. The second number is therefore listed per row and cannot be worked out from
        // the first.
        db.execSQL("insert into furniture values ('Bed, Bunk (Set of 2)',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_bunk_set_of_2');");
        db.execSQL("insert into furniture values ('Bed, King',490,70,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_king');");
        db.execSQL("insert into furniture values ('Bed, Queen',455,65,'Beds','' ,'3' ,'' ,'' ,'','fur_bed_queen');");
        db.execSQL("insert into furniture values ('Bed, Rollaway',140,20,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_rollaway');");
        db.execSQL("insert into furniture values ('Bed, Single/Hollywood',280,40,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_single_hollywood');");
        db.execSQL("insert into furniture values ('Bed, Standard Double',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_standard_double');");
        db.execSQL("insert into furniture values ('Bed, Waterbed Base',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_waterbed_base');");
        db.execSQL("insert into furniture values ('Bed, Full Size',420,60,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_full_size');");
        // The mattress rows are the only ones with a seventh value, 'matress cover'. Their numbers
        // also break the seven-to-one ratio: 250 and 70 here, and 100 and 40 for the single
        // mattress. Rows with nothing in this column pass an empty string.
        db.execSQL("insert into furniture values ('King Mattress',250,70,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_king_mattress');");
        db.execSQL("insert into furniture values ('Queen Mattress',200,65,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_queen_mattress');");
        db.execSQL("insert into furniture values ('Single Mattress',100,40,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_single_mattress');");
        db.execSQL("insert into furniture values ('Full Mattress',150,50,'Beds','' ,'' ,'matress cover' ,'' ,'','fur_bed_full_mattress');");
        db.execSQL("insert into furniture values ('Day Bed',210,30,'Beds','' ,'2' ,'' ,'' ,'','fur_bed_day');");
        db.execSQL("insert into furniture values ('Folding Cot',70,10,'Beds','' ,'' ,'' ,'' ,'','fur_bed_folding_cot');");
        db.execSQL("insert into furniture values ('Bed, Youth',210,30,'Beds','' ,'1' ,'' ,'' ,'','fur_bed_youth');");
        // Every box row leaves the sixth through ninth values empty. Their numbers are listed one
        // by one, for example 30 and 1 for the book box and 20 and 1 for the small box, rather
        // than in the seven-to-one pattern.
        db.execSQL("insert into furniture values ('Box, Book',30,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_book');");
        db.execSQL("insert into furniture values ('Box, Small',20,1,'Boxes','' ,'' ,'' ,'' ,'','fur_box_small');");
        db.execSQL("insert into furniture values ('Box, Medium',25,3,'Boxes','' ,'' ,'' ,'' ,'','fur_box_medium');");
        db.execSQL("insert into furniture values ('Box, Large',31,4,'Boxes','' ,'' ,'' ,'' ,'','fur_box_large');");
        db.execSQL("insert into furniture values ('Box, Extra Large',35,6,'Boxes','' ,'' ,'' ,'' ,'','fur_box_xlarge');");
        db.execSQL("insert into furniture values ('Box, Wardrobe',80,15,'Boxes','' ,'' ,'' ,'' ,'','fur_box_wardrobe');");
        // The dish-pack box is the only row with an eighth value, 'packing paper'. Its seventh
        // value stays empty, so the two extra-item columns are filled independently of each other.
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
        // The \" escapes put inch marks inside the single-quoted literal. The stored name reads TV
        // 36"-42" LCD/Plasma Screen. Numbers for the TV rows rise from 40 and 25 to 60 and 35.
        db.execSQL("insert into furniture values ('TV 36\"-42\" LCD/Plasma Screen',40,25,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_36_42');");
        db.execSQL("insert into furniture values ('TV 42\"-52\" LCD/Plasma Screen',50,30,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_42_52');");
        db.execSQL("insert into furniture values ('TV 60\" LCD/Plasma Screen',60,35,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_tv_60');");
        db.execSQL("insert into furniture values ('AirConditioner',120,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_airconditioner');");
        db.execSQL("insert into furniture values ('Electronic Piano/Keyboard',100,14,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_electronic_piano');");
        db.execSQL("insert into furniture values ('Copy Machine',140,20,'Electronics','' ,'' ,'' ,'' ,'','fur_elecs_copymachine');");
        // Home Storage Units is the only category that fills the fifth value. It uses exactly
        // three subcategories: 'Bedroom', 'Kitchen and Dining' and 'Living Room'. Their keys add a
        // matching tag after fur_hsu_: bed, kd or liv. Every other category passes an empty string
        // in the fifth column.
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
        // The Kitchen and Dining rows start here. The fifth value changes from 'Bedroom', and the
        // keys change from fur_hsu_bed_ to fur_hsu_kd_. A row given the wrong subcategory would
        // also need its key tag changed to stay consistent with its neighbours.
        db.execSQL("insert into furniture values ('Base Buffet',210,30,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_base_buffet');");
        db.execSQL("insert into furniture values ('Cabinet China',175,25,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_cabinet_china');");
        db.execSQL("insert into furniture values ('Corner Cabinet',140,20,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_corner_cabinet');");
        db.execSQL("insert into furniture values ('Server',105,15,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_server');");
        db.execSQL("insert into furniture values ('Top Hutch',175,25,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_top_hutch');");
        db.execSQL("insert into furniture values ('Credenza',280,40,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_credenza');");
        db.execSQL("insert into furniture values ('Kitchen Cabinet',210,30,'Home Storage Units','Kitchen and Dining' ,'2' ,'' ,'' ,'','fur_hsu_kd_kitchen_cabinet');");
        db.execSQL("insert into furniture values ('Utility Cabinet',70,10,'Home Storage Units','Kitchen and Dining' ,'1' ,'' ,'' ,'','fur_hsu_kd_utility_cabinet');");
        // The Living Room rows start here and use fur_hsu_liv_ keys. Portable Bar is the only Home
        // Storage Units row with a special-handling label.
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
        // The three piano rows all carry the Heavy and Bulky label. Their first numbers range from
        // 420 for the spinet up to 560 for the parlor grand.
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
        // Two rows have similar names, 'Table, Ping Pong' and 'Ping Pong Table'. They have
        // different numbers, labels and keys, fur_sports_table_ping_pong and
        // fur_sports_ping_pong_table, so they are separate rows and not duplicates.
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
        // Unlike the furniture inserts, the nActions inserts name their columns (naNumber,
        // naAction, naLink). Column order in that table therefore does not matter here, and any
        // other columns get their defaults. naNumber is not unique: one number can have several
        // rows, such as five rows for 1 and four for 53. The numbers used also skip values, going
        // 1 to 5, then 8, 12, 18 and so on.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on Craigslist','http://www.craigslist.org/about/sites#US')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Sell stuff on eBay','http://www.ebay.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to GoodWill','http://www.goodwill.org/donate-and-shop/donate-stuff/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to The Salvation Army','http://satruck.org/donate-goods')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(1,'Donate to Vietnam Veterans of America','http://www.clothingdonations.org/donate-old-clothes-to-charity/')");
        // naLink is not always a web address. Here and on the next row it is a bare name,
        // RoomListApp or QuoteApp, so anything reading this column sees both forms. A new non-web
        // entry has to follow the same bare-name form.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(2,'Go to the inventory','RoomListApp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(3,'Get a free moving quote','QuoteApp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Check a mover\u2019s USDOT number','http://safer.fmcsa.dot.gov/CompanySnapshot.aspx')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on RelocationHub','https://relocationhub.example/moving-companies.php')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(4,'Reviews of movers on Yelp','http://www.yelp.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'U-HAUL Truck rental','http://www.uhaul.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Penske Truck rental','http://www.penske.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Budget Truck rental','http://www.budget.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(5,'Ryder Truck rental','http://www.ryder.com/truck-rental.aspx')");
        // This naLink is the same address as one of the naNumber 1 rows. Links and action texts
        // may repeat under different numbers, so neither column can be assumed unique.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Search for used boxes on Craigslist','http://www.craigslist.org/about/sites#US')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from U-Line','http://www.uline.com/Cls_04/Boxes-Corrugated?dup=3')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(8,'Packing supplies from Home Depot','http://www.homedepot.com/b/Storage-Organization-Moving-Boxes-Shipping-Supplies/N-5yc1vZc89r')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(12,'Change your address online','https://www.usps.com/umove/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Expedia','http://www.expedia.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Priceline','http://www.priceline.com/flights/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(18,'Flights on Kayak','http://www.kayak.com/flights')");
        // The doubled quote in state''s stores one apostrophe, following the same rule as the
        // furniture names. The link column in this statement needs no escaping because it has no
        // quotes.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(21,'Check your state''s website','http://www.usa.gov/Agencies/State-and-Territories.shtml')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(23,'Visit US Dept. of Motor Vehicles','http://www.dmvusa.com/')");
        // naNumber 52 and later rows follow the same form. Each number groups related actions, for
        // example two review sites here and four container services under 53.
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review','https://relocationhub.example/reviews.php?action=add')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(52,'Write a moving review at Yelp','https://www.yelp.com/writeareview')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'PODS','http://www.pods.com')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'Door-To-Door','http://www.doortodoor.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Pack ReloCube','http://www.upack.com/moving-services/moving-container-size.asp')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(53,'U-Haul U-Box','http://www.uhaul.com/UBox/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car shippers on RelocationHub','https://relocationhub.example/car-moving-companies.php')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(57,'Search for car movers on U-Ship','http://www.uship.com/vehicles/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Hire a Helper','http://www.hireahelper.com/')");
        db.execSQL("INSERT INTO nActions (naNumber,naAction,naLink)  VALUES(58,'Moving Help','http://www.movinghelp.com/')");
    }
}
