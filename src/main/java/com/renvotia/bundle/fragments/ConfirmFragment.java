/*
 * Shows a confirmation overlay whose texts and OK action depend on where it was opened from,
 * either StartFreshMove or CalendarFragment. setNavigatedFrom must be called before the view is
 * created, because initUI and onClick compare navigatedFrom and would throw on null. OK on a fresh
 * move clears the HomeActivity databases and restarts at the preferences screen, while OK from the
 * calendar applies the date on the fragment tagged CalendarFragment. The back area and cancel just
 * pop the overlay.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.PreferencesActivity;

public class ConfirmFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private LinearLayout confirmBack;
    private TextView textViewConfirmHeading, textViewConfirmContent;
    private Button buttonConfirmOk, buttonConfirmCancel;
    /**
     * Held only in this field and not in the arguments, so a fragment instance rebuilt by the
     * system starts with it null.
     */
    private String navigatedFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm, container, false);

        initUI(view);

        fadeIn();
        setListeners();

        return view;
    }

    private void initUI(View view) {
        viewBackground = view.findViewById(R.id.viewBackground);
        confirmBack = view.findViewById(R.id.confirmBack);
        textViewConfirmHeading = view.findViewById(R.id.textViewConfirmHeading);
        textViewConfirmContent = view.findViewById(R.id.textViewConfirmContent);
        buttonConfirmOk = view.findViewById(R.id.buttonConfirmOk);
        buttonConfirmCancel = view.findViewById(R.id.buttonConfirmCancel);

        // Any other source string keeps the texts from the layout, and OK then does nothing, since
        // onClick has no branch for it.
        if (navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
            textViewConfirmHeading.setText(getResources().getString(R.string.confirmWarning));
            textViewConfirmContent.setText(getResources().getString(R.string.confirmFreshMove));
            buttonConfirmOk.setText(getResources().getString(R.string.confirmFreshMoveOk));
            buttonConfirmCancel.setText(getResources().getString(R.string.confirmFreshMoveCancel));
        } else if (navigatedFrom.equalsIgnoreCase("CalendarFragment")) {
            textViewConfirmHeading.setText(getResources().getString(R.string.confirmNewMove));
            textViewConfirmContent.setText(getResources().getString(R.string.confirmNewMoveContent));
            buttonConfirmOk.setText(getResources().getString(R.string.yes));
            buttonConfirmCancel.setText(getResources().getString(R.string.no));
        }
    }

    private void setListeners() {
        confirmBack.setOnClickListener(this);
        buttonConfirmOk.setOnClickListener(this);
        buttonConfirmCancel.setOnClickListener(this);
    }

    public void setNavigatedFrom(String from) {
        this.navigatedFrom = from;
    }

    /**
     * Fades the background view from transparent to opaque over 500 ms, slowing toward the end.
     */
    private void fadeIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        viewBackground.startAnimation(fadeIn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmBack:
                // Tapping the back area dismisses the overlay just like cancel.
                getFragmentManager().popBackStack();
                break;
            case R.id.buttonConfirmOk:
                if (navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                    ((HomeActivity)getActivity()).clearDBs();
                    Intent intent = new Intent(getActivity(), PreferencesActivity.class);
                    intent.putExtra("NavigatedFrom", "StartFreshMove");
                    startActivity(intent);
                    getActivity().finish();
                } else if (navigatedFrom.equalsIgnoreCase("CalendarFragment")) {
                    // findFragmentByTag returns null when no fragment carries the tag
                    // CalendarFragment, so the calendar must have been added under that tag before
                    // this overlay opens.
                    CalendarFragment calendarFragment = (CalendarFragment) getFragmentManager().findFragmentByTag("CalendarFragment");
                    calendarFragment.setDate();
                    calendarFragment.setSelectionInSharedPrefs();
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.buttonConfirmCancel:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
