/*
 * Builds a message overlay from its arguments, fades its background in and closes it by popping
 * the fragment back stack. onCreateView runs initUI first because fadeIn and the click wiring both
 * use views that initUI looks up. A tap pops the top back-stack entry, so it removes this overlay
 * only when the overlay's transaction is that top entry.
 */
package com.renvotia.bundle.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.renvotia.bundle.R;

/**
 * Message overlay showing the arguments "AlertLabel" and "AlertContent" (left out when empty).
 * A tap anywhere closes it.
 */
public class AlertFragment extends Fragment implements View.OnClickListener {

    private View viewBackground;
    private View alertBack;
    private TextView textViewAlertLabel, textViewAlertContent;
    private String navigatedFrom;

    public AlertFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert, container, false);

        initUI(view);

        // fadeIn needs viewBackground, which initUI has just set.
        fadeIn();
        alertBack.setOnClickListener(this);

        return view;
    }

    private void initUI(View view) {
        alertBack = view.findViewById(R.id.alertBack);
        viewBackground = view.findViewById(R.id.viewBackground);
        textViewAlertLabel = (TextView) view.findViewById(R.id.textViewAlertLabel);
        textViewAlertContent = (TextView) view.findViewById(R.id.textViewAlertContent);

        // Without arguments both strings are null: the label is set to null and the content view
        // is hidden.
        Bundle args = getArguments();
        String label = args != null ? args.getString("AlertLabel") : null;
        String content = args != null ? args.getString("AlertContent") : null;
        textViewAlertLabel.setText(label);
        // TextUtils.isEmpty is true for null and for "", so either one hides the content. GONE
        // also frees the content's space in the layout.
        if (TextUtils.isEmpty(content)) {
            textViewAlertContent.setVisibility(View.GONE);
        } else {
            textViewAlertContent.setText(content);
        }
    }

    public void setNavigatedFrom(String from) {
        this.navigatedFrom = from;
    }

    private void fadeIn() {
        // Alpha goes from 0 to 1 over 500 ms and slows near the end. Only viewBackground is
        // animated.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        viewBackground.startAnimation(fadeIn);
    }

    @Override
    public void onClick(View v) {
        // Only alertBack is given this listener, so no other id reaches here.
        switch (v.getId()) {
            case R.id.alertBack:
                getFragmentManager().popBackStack();
                break;
        }
    }
}
