/*
 * Describes one placed piece of furniture: the inherited FurnitureInfo fields plus the room it
 * sits in, its position there and how many of it there are. InventoryEmailGenerator uses the
 * position as the item's key within a room and the count as item_count.
 */
package com.renvotia.bundle.utilities;

/**
 * This class holds the information about items.
 */
public class ItemInfo extends FurnitureInfo {
    // This integer indicates which room this item belongs to.
    private int itemRoom;
    // This integer indicates in which position this item is.
    private int itemPos;
    // This integer indicates how many of this item is in this room.
    private int itemCount;

    public ItemInfo() {
    }

    /**
     * Sets every inherited furniture field directly, then the room, position and count; note that
     * itemRoom comes before itemPos in the parameter order.
     */
    public ItemInfo(int furId, String furName, int furWeight, int furVolume, String furType, String furRoom, String furBlankets, String furCovers, String furPaper, String furSpecial, String furIcoFileName, int itemRoom, int itemPos, int itemCount) {
        this.furId = furId;
        this.furName = furName;
        this.furWeight = furWeight;
        this.furVolume = furVolume;
        this.furType = furType;
        this.furRoom = furRoom;
        this.furBlankets = furBlankets;
        this.furCovers = furCovers;
        this.furPaper = furPaper;
        this.furSpecial = furSpecial;
        this.furIcoFileName = furIcoFileName;
        this.itemPos = itemPos;
        this.itemRoom = itemRoom;
        this.itemCount = itemCount;
    }

    /**
     * Copies each furniture field from fur through its getters, so the new item keeps no reference
     * to fur itself.
     */
    public ItemInfo(FurnitureInfo fur, int itemRoom, int itemPos, int itemCount) {
        this.furId = fur.getFurId();
        this.furName = fur.getFurName();
        this.furWeight = fur.getFurWeight();
        this.furVolume = fur.getFurVolume();
        this.furType = fur.getFurType();
        this.furRoom = fur.getFurRoom();
        this.furBlankets = fur.getFurBlankets();
        this.furCovers = fur.getFurCovers();
        this.furPaper = fur.getFurPaper();
        this.furSpecial = fur.getFurSpecial();
        this.furIcoFileName = fur.getFurIcoFileName();
        this.itemPos = itemPos;
        this.itemRoom = itemRoom;
        this.itemCount = itemCount;
    }

    public int getItemRoom() {
        return this.itemRoom;
    }

    public void setItemRoom(int mItemRoom) {
        this.itemRoom = mItemRoom;
    }
    public int getItemPos() {
        return this.itemPos;
    }

    public void setItemPos(int mItemPos) {
        this.itemPos = mItemPos;
    }
    public int getItemCount() {
        return this.itemCount;
    }
    /**
     * Adds count to the stored count with no bounds check, so a negative count lowers it and the
     * result can go below zero.
     */
    public void increaseItemCountBy(int count) {
        this.itemCount += count;
    }
    public void setItemCount(int mItemCount) {
        this.itemCount = mItemCount;
    }
}
