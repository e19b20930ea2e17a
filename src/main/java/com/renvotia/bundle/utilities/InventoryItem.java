/*
 * A plain holder with a no-argument constructor and one setter per field, so a reader can fill it
 * column by column. It has no getters, so nothing shown here reads the values back through this
 * class.
 */
package com.renvotia.bundle.utilities;

/**
 * One row of the items table of mmr.db, as DatabaseHelper.getItemsFromRoom reads it.
 */
public class InventoryItem {

    private int itemId;
    private int itemPos;
    private int itemRoom;
    private String itemName;
    private String itemType;
    private int itemCount;
    private int itemWeight;
    private int itemVolume;
    private String itemIcoFile;

    /**
     * Every int field starts at 0 and every String at null until its setter runs. No setter checks
     * ranges or nulls.
     */
    public InventoryItem() {
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public void setItemRoom(int itemRoom) {
        this.itemRoom = itemRoom;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setItemWeight(int itemWeight) {
        this.itemWeight = itemWeight;
    }

    public void setItemVolume(int itemVolume) {
        this.itemVolume = itemVolume;
    }

    public void setItemIcoFile(String itemIcoFile) {
        this.itemIcoFile = itemIcoFile;
    }
}
