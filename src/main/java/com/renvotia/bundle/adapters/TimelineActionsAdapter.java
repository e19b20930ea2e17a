/*
 * Adapter for a timeline list of notification actions; each row shows an icon and a name and acts
 * on tap according to the action's link. Links containing QuoteApp or RoomListApp open the quote
 * or room-list fragment in the host activity's frame_container. Any other link is parsed as a URI
 * and opened in a WebFragment. Each path pops the current back-stack entry before adding its
 * fragment and updates the hosting WhiteBarActivity's toolbar, or shows a toast instead when there
 * is no internet access.
 */
package com.renvotia.bundle.adapters;

import android.app.FragmentManager;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.NotificationAction;
import com.renvotia.bundle.fragments.QuoteFragment;
import com.renvotia.bundle.fragments.RoomsFragmentNew;
import com.renvotia.bundle.fragments.WebFragment;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.Utils;

import java.util.ArrayList;

public class TimelineActionsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NotificationAction> listActions;
    private FragmentManager fragmentManager;

    public TimelineActionsAdapter(Context context, ArrayList<NotificationAction> listActions) {
        this.context = context;
        this.listActions = listActions;
        // The context must be a WhiteBarActivity; this cast and the ones in the click handler fail
        // for any other context.
        this.fragmentManager = ((WhiteBarActivity) context).getFragmentManager();
    }

    @Override
    public int getCount() {
        return listActions.size();
    }

    @Override
    public Object getItem(int position) {
        return listActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // The last row has its own layout. Rows are inflated fresh on every call instead of
        // reusing convertView, so a view from the other layout never lands at the wrong position.
        if (position == listActions.size() - 1) {
            view = LayoutInflater.from(context).inflate(R.layout.listview_actions_last_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.listview_actions_item, parent, false);
        }

        ImageView imageViewAction = (ImageView) view.findViewById(R.id.imageViewAction);
        TextView textViewAction = (TextView) view.findViewById(R.id.textViewAction);

        final NotificationAction action = listActions.get(position);

        // Any link containing App, which covers both in-app targets handled below, gets the
        // internal icon; everything else gets the external one.
        if (action.getLink().contains("App")) {
            imageViewAction.setImageResource(R.drawable.tl_link_internal);
        } else {
            imageViewAction.setImageResource(R.drawable.tl_link_external);
        }
        textViewAction.setText(action.getName());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked in this order: QuoteApp, then RoomListApp, then everything else as a web
                // address. A RoomListApp link does not contain QuoteApp, so it reaches the second
                // branch.
                if (action.getLink().contains("QuoteApp")) {
                    // If a fragment tagged Quote is already present, the tap does nothing, so a
                    // second copy is never stacked.
                    if (fragmentManager.findFragmentByTag("Quote") == null) {
                        if (Utils.haveInternetAccess(context)) {
                            ((WhiteBarActivity) context).setToolBarHeading(context.getString(R.string.title_moving_quote));
                            // Pops the top back-stack entry before adding, so the new fragment
                            // replaces the previous one in back navigation instead of piling on
                            // top.
                            fragmentManager.popBackStack();
                            fragmentManager.beginTransaction().add(R.id.frame_container, new QuoteFragment(), "Quote")
                                    .addToBackStack(null).commit();
                        } else
                            Utils.showToast(context, "No internet connection");
                    }

                } else if (action.getLink().contains("RoomListApp")) {
                    if (fragmentManager.findFragmentByTag("RoomList") == null) {
                        if (Utils.haveInternetAccess(context)) {
                            fragmentManager.popBackStack();
                            // Tagged RoomList, the tag RoomsAdapterNew looks up to reach this
                            // fragment for its delete dialog.
                            fragmentManager.beginTransaction().add(R.id.frame_container, new RoomsFragmentNew(), "RoomList")
                                    .addToBackStack(null).commit();
                            final String title = context.getResources().getString(R.string.title_inventory);
                            ((WhiteBarActivity) context).setToolBarHeading(title);
                            ((WhiteBarActivity) context).setToolBarButtonVisibility(View.VISIBLE);
                            ((WhiteBarActivity) context).setToolBarButtonText(context.getResources().getString(R.string.add_a_room));
                        } else
                            Utils.showToast(context, "No internet connection");
                    }
                } else {
                    Uri uri = Uri.parse(action.getLink());

                    if (Utils.haveInternetAccess(context)) {
                        // The opened address is saved under urlLastOpened before the fragment is
                        // shown.
                        Functions.savePreferences("urlLastOpened", uri.toString(), context);
                        ((WhiteBarActivity) context).setToolBarHeading("");
                        WebFragment webFragment = new WebFragment();
                        webFragment.setURL(uri.toString());
                        webFragment.setRetainInstance(false);
                        fragmentManager.popBackStack();
                        // The back-stack entry is named WebView, the same as the fragment tag.
                        fragmentManager.beginTransaction().add(R.id.frame_container, webFragment, "WebView")
                                .addToBackStack("WebView").commit();
                    } else
                        Utils.showToast(context, "No internet connection");
                }

            }
        });

        return view;
    }
}
