package com.renvotia.bundle.interfaces;

/**
 * Told when a fragment has saved its data and closed itself.
 */
public interface FragmentCloseListener {

    void onClose();
}
