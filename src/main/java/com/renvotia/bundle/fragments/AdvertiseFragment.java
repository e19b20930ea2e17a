package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotia.bundle.R;

/**
 * A page of text, shown under the green toolbar of GreenBarActivity.
 */
public class AdvertiseFragment extends Fragment {

    public AdvertiseFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advertise, container, false);
    }
}
