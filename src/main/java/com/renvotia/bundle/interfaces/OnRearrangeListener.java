package com.renvotia.bundle.interfaces;

/**
 * Told when a dragged tile has been dropped at another position.
 */
public interface OnRearrangeListener {

    void onRearrange(int oldIndex, int newIndex);
}
