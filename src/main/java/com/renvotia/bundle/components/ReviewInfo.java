package com.renvotia.bundle.components;

/**
 * One entry of ReviewsAdapter's list. A hidden entry is shown as an empty row.
 */
public class ReviewInfo {

    private boolean hidden;

    public boolean isHidden() {
        return hidden;
    }
}
