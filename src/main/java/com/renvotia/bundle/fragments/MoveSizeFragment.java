package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.adapters.MoveSizesAdapter;

//Fragment class to hold and handle the move size selection screen UI.
public class MoveSizeFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {

  //Data members to access the view's UI.
  private ListView listViewMoveSizes;
  private ImageView imageViewClose;
  private FrameLayout frameLayoutParent;

  //Data members.
  private String navigatedFrom;

  //Data members to hold the reference of the fragments.
  private MovePreferencesFragment movePreferencesFragment;
  private QuoteFragment quoteFragment;

  /**
   * Call back method invoked when the fragment is created.
   * @param savedInstanceState
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null)
      navigatedFrom = savedInstanceState.getString("navigatedFrom");

    // setNavigatedFrom must be called before this runs, because navigatedFrom is dereferenced
    // without a null check. Both preference origins use the fragment tagged MovePreferences. Any
    // unmatched value leaves both references null.
    if (navigatedFrom.equalsIgnoreCase("MovePreferencesFragment") || navigatedFrom.equalsIgnoreCase("QuoteFragmentPreferences"))
      movePreferencesFragment = (MovePreferencesFragment)getFragmentManager().findFragmentByTag("MovePreferences");
    else if (navigatedFrom.equalsIgnoreCase("QuoteFragmentMoveSizes"))
      quoteFragment = (QuoteFragment)getFragmentManager().findFragmentByTag("Quote");
  }

  /**
   * Call back method to construct the view hierarchy.
   * @param inflater
   * @param container
   * @param savedInstanceState
   * @return
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    final View view = inflater.inflate(R.layout.fragment_move_size, container, false);
    initUI(view);
    setListeners();
    return view;
  }

  /**
   * Method to init UI contained in the view.
   * @param view
   */
  private void initUI(final View view) {
    frameLayoutParent = (FrameLayout) view.findViewById(R.id.frameParent);
    listViewMoveSizes = (ListView) view.findViewById(R.id.listViewMoveSizes);
    // Stays -1 when navigatedFrom matches none of the three origins.
    int selectedItemPosition = -1;

    // These branches must match those in onCreate, because the reference read here is only
    // assigned there.
    if (navigatedFrom.equalsIgnoreCase("MovePreferencesFragment") || navigatedFrom.equalsIgnoreCase("QuoteFragmentPreferences"))
      selectedItemPosition = movePreferencesFragment.getSelectedMoveSizePosition();
    else if (navigatedFrom.equalsIgnoreCase("QuoteFragmentMoveSizes"))
      selectedItemPosition = quoteFragment.getSelectedMoveSizePosition();

    final MoveSizesAdapter moveSizesAdapter = new MoveSizesAdapter(getResources().getStringArray(R.array.arr_sizes), getActivity(),
            selectedItemPosition);
    listViewMoveSizes.setAdapter(moveSizesAdapter);

    imageViewClose = (ImageView) view.findViewById(R.id.imageViewClose);
  }

  /**
   * Method to set required listeners to the UI.
   */
  private void setListeners() {
    imageViewClose.setOnClickListener(this);
    listViewMoveSizes.setOnItemClickListener(this);
    // The parent frame also gets this listener, so a tap on the backdrop closes the screen just
    // like the close icon.
    frameLayoutParent.setOnClickListener(this);
  }

  //Setter to set the navigatedFrom string.
  public void setNavigatedFrom(final String navigatedFrom) {
    this.navigatedFrom = navigatedFrom;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("navigatedFrom", navigatedFrom);
  }

  /**
   * Call back method for the various UI click events.
   * @param view contains the id of the view as the parameter.
   */
  @Override
  public void onClick(final View view) {

    switch (view.getId()) {

      case R.id.imageViewClose:
      case R.id.frameParent:
        // Reverts the last back-stack transaction without passing any selection back.
        getFragmentManager().popBackStack();
        break;
    }
  }

  /**
   * Call back method for list item click event.
   * @param adapterView
   * @param view
   * @param position
   * @param id
   */
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    switch (adapterView.getId()) {

      case R.id.listViewMoveSizes:
        final TextView textViewMoveSize = (TextView) view.findViewById(R.id.textViewMoveSize);

        // Hands the tapped position and its displayed label to the originating fragment, then
        // closes. An unrecognised origin leaves the screen open.
        if (navigatedFrom.equalsIgnoreCase("MovePreferencesFragment") || navigatedFrom.equalsIgnoreCase("QuoteFragmentPreferences")) {

          movePreferencesFragment.setMoveSize(position, textViewMoveSize.getText().toString());
          getFragmentManager().popBackStack();
        } else if (navigatedFrom.equalsIgnoreCase("QuoteFragmentMoveSizes")) {

          quoteFragment.setMoveSize(position, textViewMoveSize.getText().toString());
          getFragmentManager().popBackStack();
        }

        break;
    }
  }
}
