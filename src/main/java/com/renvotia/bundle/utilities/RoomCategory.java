package com.renvotia.bundle.utilities;

/**
 * A header of the rooms list: a room category (1 to 6) and its name.
 */
public class RoomCategory {

    private int categoryID;
    private String categoryName;

    public RoomCategory(int categoryID, String categoryName) {
        this.categoryID = categoryID;
        this.categoryName = categoryName;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
