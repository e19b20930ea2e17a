package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.widget.Toast;

/**
 * Common base of the app's screens: the tag a screen is known by and a short message.
 */
public class BaseFragment extends Fragment {

    /**
     * Set by the subclass (in onCreate) to the tag it is added under.
     */
    public String FRAGMENT_TAG;

    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
