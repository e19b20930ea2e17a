package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvotia.bundle.R;

/**
 * Shows the fragment_move_preferences_ca layout. The view is inflated with attachToRoot false
 * because the fragment manager adds the returned view to the container itself.
 */
public class MovePreferencesFragmentCA extends Fragment {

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
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    //Inflate the required view.
    final View view = inflater.inflate(R.layout.fragment_move_preferences_ca, container, false);
    return view;
  }

  //Setter to access the data members

  //Setter to set the navigatedFrom string.
  public void setNavigatedFrom(final String navigatedFrom) {
    this.navigatedFrom = navigatedFrom;
  }
}
