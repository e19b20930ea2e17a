package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotia.bundle.R;

/**
 * Shows the fragment_move_preferences_us layout. It is inflated with attachToRoot false because
 * the fragment manager attaches the returned view to the container.
 */
public class MovePreferencesFragmentUS extends Fragment {

  //Data members.
  private String navigatedFrom;

  /**
   * Call back method invoked when the view is ready to be created.
   * @param inflater
   * @param container
   * @param savedInstanceState
   * @return
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    //Inflate the required view.
    View view = inflater.inflate(R.layout.fragment_move_preferences_us, container, false);
    return view;
  }

  //Setter to access the data members.
  public void setNavigatedFrom(final String navigatedFrom) {
    this.navigatedFrom = navigatedFrom;
  }
}
