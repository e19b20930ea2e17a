/*
 * Hosts one of several flows (moving quote, room inventory, nearby movers, move timeline, a web
 * review page, or a timeline opened from a notification) in a single fragment container, and keeps
 * a shared toolbar with a back area, a heading and an optional action button in step with what is
 * showing. onCreate reads the flow name into navigatedFrom, wires the views and listeners, then
 * adds the root fragment for that flow. After that, onBackStackChanged, onClick and onBackPressed
 * look fragments up by tag ("Quote", "RoomList", "Inventory", "Movers", "Company", "Timeline",
 * "WebView"). From which tags are present they choose the heading, the button text and visibility,
 * and what must happen before going back. Fragments call back in through the public toolbar
 * setters, onQuoteRequest and the inventory listener methods.
 */
package com.renvotia.bundle.activities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.fragments.AlertFragment;
import com.renvotia.bundle.fragments.CompanyFragmentNew;
import com.renvotia.bundle.fragments.InventoryFragment;
import com.renvotia.bundle.fragments.MoversAroundFragment;
import com.renvotia.bundle.fragments.QuoteFragment;
import com.renvotia.bundle.fragments.RoomsFragmentNew;
import com.renvotia.bundle.fragments.TimelineFragment;
import com.renvotia.bundle.fragments.WebFragment;
import com.renvotia.bundle.utilities.Constants;
import com.renvotia.bundle.utilities.RoomInfo;
import com.renvotia.bundle.utilities.Utils;

/**
 * Class which handled most of Fragments.
 * onCreate method checks for intent extra, and loads {@link android.app.Fragment} according to the string we get from intent.
 * Such Fragments are loaded : {@link com.renvotia.bundle.fragments.QuoteFragment},
 * {@link com.renvotia.bundle.fragments.RoomsFragmentNew},
 * {@link com.renvotia.bundle.fragments.MoversAroundFragment},
 * {@link com.renvotia.bundle.fragments.TimelineFragment},
 * {@link com.renvotia.bundle.fragments.WebFragment}
 */
public class WhiteBarActivity extends FragmentActivity
        implements View.OnClickListener, InventoryFragment.OnInventoryFragmentInteractionListener,
        FragmentManager.OnBackStackChangedListener {

    /**
     * Toolbar views found in initUI. setToolBarHeading and the other setters write to them, so
     * none of those may run before initUI.
     */
    private LinearLayout toolBarBack;
    private TextView toolBarHeading;
    private Button toolBarButton;

    /**
     * Platform (android.app) fragment manager, used for every transaction and tag lookup.
     * getFragmentManager() elsewhere in the class returns this same manager, so fragments added
     * through either are found by the same tags.
     */
    private FragmentManager fragmentManager;
    /**
     * Private preferences file holding saved move details: place name, timeline move type, review
     * URL, and the contact and move fields sent to the web page.
     */
    private SharedPreferences sharedPreferences;
    private RenvoTia application;

    /**
     * The flow of this instance. It must be assigned before initUI and setListeners, and the
     * intent must carry NavigatedFrom, since every branch calls equalsIgnoreCase on it directly.
     */
    public String navigatedFrom;
    /**
     * Order matters: preferences, the fragment manager and navigatedFrom must be set before initUI
     * and setListeners read them, and initUI must run before any setToolBarHeading call touches
     * the heading view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_bar);

        sharedPreferences = getSharedPreferences("move_advisor_pref",
                Context.MODE_PRIVATE);
        fragmentManager = getFragmentManager();
        application = (RenvoTia) getApplication();

        // Flow names are compared case-insensitively below. A value that matches no branch adds no
        // fragment, leaving only the toolbar on screen.
        navigatedFrom = getIntent().getStringExtra("NavigatedFrom");
        initUI();
        setListeners();

        // The first fragment is added without addToBackStack, so a back stack count of 0 means
        // this root screen is showing. A re-created activity gets its fragments back from the
        // saved state, so it adds none.
        if(navigatedFrom.equalsIgnoreCase("CalculateMyMove")) {
            setToolBarHeading(getResources().getString(R.string.title_moving_quote));
            if (savedInstanceState == null)
                fragmentManager.beginTransaction()
                        .add(R.id.frame_container, new QuoteFragment(), "Quote")
                        .commit();
        }
        else if(navigatedFrom.equalsIgnoreCase("HomeInventory")) {
            setToolBarHeading(getResources().getString(R.string.title_inventory));
            if (savedInstanceState == null)
                fragmentManager.beginTransaction()
                        .add(R.id.frame_container, new RoomsFragmentNew(), "RoomList")
                        .commit();
        }
        else if(navigatedFrom.equalsIgnoreCase("MoversAround")) {
            // Heading is the saved place name, or blank if "pc_place_name" was never stored.
            setToolBarHeading(sharedPreferences.getString("pc_place_name", ""));
            if (savedInstanceState == null)
                fragmentManager.beginTransaction()
                        .add(R.id.frame_container, new MoversAroundFragment(), "Movers")
                        .commit();
        }
		else if(navigatedFrom.equalsIgnoreCase("MoveTimeline")) {
            setToolBarHeading(getResources().getString(R.string.text_timeline));
            // The timeline gets the saved move type (0 when unset) and the notification number
            // from the intent (-1 when the intent has none).
            if (savedInstanceState == null)
                fragmentManager.beginTransaction()
                        .add(R.id.frame_container, new TimelineFragment(
                                sharedPreferences.getInt("timeLineMoveType", 0),
                                getIntent().getIntExtra("timeNotifNumber",-1)), "Timeline")
                        .commit();
        }
        else if(navigatedFrom.equalsIgnoreCase("OpenWebFragment")) {
            // Default review address, used unless the "add_review_url_usa" preference holds a
            // non-empty URL.
            String url="https://reviews.example/reviews.php?action=add";
            if(!TextUtils.isEmpty(sharedPreferences.getString("add_review_url_usa", ""))) {
                url =sharedPreferences.getString("add_review_url_usa", "");
            }
            // Each saved move detail is appended as a URL-encoded query parameter. A missing
            // preference becomes an empty value, except move_weight, which defaults to "0".
            // user_agent carries the device's Android release string.
            Uri uri = Uri.parse(url).buildUpon()
                    .appendQueryParameter("date",sharedPreferences.getString("dateISO",""))
                    .appendQueryParameter("movingSize",sharedPreferences.getString("sizeServer",""))
                    .appendQueryParameter("from_zip",sharedPreferences.getString("zip",""))
                    .appendQueryParameter("name",sharedPreferences.getString("name", ""))
                    .appendQueryParameter("email",sharedPreferences.getString("eMail",""))
                    .appendQueryParameter("phone",sharedPreferences.getString("mobileTel",""))
                    .appendQueryParameter("to_state",sharedPreferences.getString("to_state_abr",""))
                    .appendQueryParameter("to_city",sharedPreferences.getString("to_city",""))
                    .appendQueryParameter("move_weight",sharedPreferences.getString("invWeightString", "0"))
                    .appendQueryParameter("domain_from", "android/app2")
                    .appendQueryParameter("user_agent", Build.VERSION.RELEASE)
                    .build();
            // The fragment and its URL are built on every create but added only on the first.
            // After re-creation the restored WebView fragment is used instead.
            WebFragment webFragment = new WebFragment();
            webFragment.setURL(uri.toString());
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().
                        add(R.id.frame_container, webFragment, "WebView").commit();
        }
        else if(navigatedFrom.equalsIgnoreCase("Notification")) {
            // Adds the timeline only when the intent has a non-null "Timeline" extra; without it
            // the container stays empty. The same card-flip pair serves as enter/exit and as the
            // pop animations.
            if (getIntent().getStringExtra("Timeline") != null && savedInstanceState == null) {
                TimelineFragment timelineFragment = new TimelineFragment(
                        sharedPreferences.getInt("timeLineMoveType", 0),
                        getIntent().getIntExtra("timeNotifNumber", -1));
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out,
                                R.animator.card_flip_right_in, R.animator.card_flip_left_out)
                        .add(R.id.frame_container, timelineFragment, "Timeline")
                        .commit();
            }
        }
    }

    /**
     * Initialise views.
     */
    private void initUI() {
        toolBarBack = (LinearLayout) findViewById(R.id.toolBarBack);
        toolBarHeading = (TextView) findViewById(R.id.toolBarHeading);
        toolBarButton = (Button) findViewById(R.id.toolBarButton);

        // The button text is set for both the inventory and quote flows, but only the inventory
        // flow at its root screen makes it visible here. A re-created activity may already have a
        // restored back stack, in which case visibility stays as the layout declares until
        // onBackStackChanged sets it.
        if(navigatedFrom.equalsIgnoreCase("HomeInventory") || navigatedFrom.equalsIgnoreCase("CalculateMyMove")) {
            toolBarButton.setText(getResources().getString(R.string.add_a_room));
        }

        //Show add room button on the first inventory screen
        if(navigatedFrom.equalsIgnoreCase("HomeInventory") && fragmentManager.getBackStackEntryCount()==0)
            toolBarButton.setVisibility(View.VISIBLE);
    }

    /**
     * Set listeners.
     */
    private void setListeners() {
        toolBarBack.setOnClickListener(this);
        getFragmentManager().addOnBackStackChangedListener(this);

        // Only these two flows get the button's click listener here. Other flows get it once
        // setToolBarButtonVisibility is called, because that method attaches this activity as the
        // listener too.
        if(navigatedFrom.equalsIgnoreCase("HomeInventory") || navigatedFrom.equalsIgnoreCase("MoveTimeline"))
            toolBarButton.setOnClickListener(this);
    }

    /**
     * Method used to set toolBarHeading text when some fragment changes and user sees
     * new changes of the same fragment.
     * @param text Text which will be inserted in the toolbar.
     */
    public void setToolBarHeading(String text) {
        toolBarHeading.setText(text);
    }

    /**
     * Method used to change visibility of the toolBarButton.
     * @param visibility Visibility that needs to be applied to the button.
     */
    public void setToolBarButtonVisibility(int visibility) {
        toolBarButton.setVisibility(visibility);
        // Attaching the listener here means any visibility change, even to GONE, leaves the button
        // clickable whenever it is shown again.
        toolBarButton.setOnClickListener(this);
    }

    /**
     * Method used to change text of the toolBarButton.
     * @param text Text that will be applied to the button.
     */
    public void setToolBarButtonText(String text) {
        toolBarButton.setText(text);
    }

    /**
     * Refresh info in Documents and Rooms fragment when we come back from inventory.
     * But first, save new photo, if any was taken :)
     */
    private void refreshInventoryInfo() {
        // The photo is saved only when both the inventory and room list fragments exist, and it is
        // saved before the room list refresh so that the refresh can show the new photo.
        InventoryFragment inventoryFragment = (InventoryFragment)
                fragmentManager.findFragmentByTag("Inventory");
        RoomsFragmentNew roomsFragmentNew = (RoomsFragmentNew)
                fragmentManager.findFragmentByTag("RoomList");
        if(inventoryFragment != null && roomsFragmentNew != null) {
            inventoryFragment.saveImage();
            roomsFragmentNew.refreshOverallInfoAndBitmapAfterAdd();
        }

        // With a Timeline fragment present the caller already pops (onClick's popBackStack or
        // onBackPressed's super call), so no second pop is queued; otherwise this pop closes the
        // inventory screen.
        if(getFragmentManager().findFragmentByTag("Timeline") ==null)
            fragmentManager.popBackStack();
    }

    /**
     * Set onQuoteRequest, so Quote can be called from other fragments.
     */
    public void onQuoteRequest() {
        // The quote is added on top of the current fragment with a back stack entry, so back
        // returns to the screen underneath. Without internet access only a toast appears and
        // nothing else changes.
        if(Utils.haveInternetAccess(this)) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_container, new QuoteFragment(), "Quote")
                    .addToBackStack(null)
                    .commit();
            setToolBarHeading(getResources().getString(R.string.title_moving_quote));
        }
        else {
            Utils.showToast(this, "No internet connection");
        }
    }

    /**
     * Adding a room needs no toolbar change in this activity, so the callback is empty.
     */
    @Override
    public void onRoomCreate(RoomInfo roomInfo) {

    }

    /**
     * onRenameRoom
     * @param previousNameInfo RoomInfo before the rename
     * @param updatedInfo RoomInfo with the new roomName
     */
    @Override
    public void onRenameRoom(RoomInfo previousNameInfo, RoomInfo updatedInfo) {
        // Heading shows the renamed room, the same value onBackStackChanged uses while the
        // inventory screen is showing.
        setToolBarHeading(updatedInfo.getRoomName());
    }

    @Override
    public void onInventoryAnalyticsAction(String category, String action) {
        // Only the action string reaches the tracker; the category argument is not used.
        RenvoTia.getInstance().trackEvent(action);
    }

    @Override
    public void onBackStackChanged() {
        // Inventory root reached: in the inventory flow when the stack is empty, and in the quote
        // flow only when a room list also exists at an empty stack. Both show the inventory
        // heading and the add-room button.
        if ((navigatedFrom.equalsIgnoreCase("HomeInventory") &&
                getFragmentManager().getBackStackEntryCount()==0)
                || (navigatedFrom.equalsIgnoreCase("CalculateMyMove") &&
                getFragmentManager().getBackStackEntryCount()==0 &&
                getFragmentManager().findFragmentByTag("RoomList")!=null)){
            setToolBarHeading(getResources().getString(R.string.title_inventory));
            toolBarButton.setVisibility(View.VISIBLE);
        }
        else if (!(navigatedFrom.equalsIgnoreCase("HomeInventory")) &&
                 !(navigatedFrom.equalsIgnoreCase("CalculateMyMove"))) {

            // Tag lookups also find fragments lying under the top one, so these checks go by which
            // fragments exist, not their order. For example, Movers only gives the place name;
            // Movers, Company and Quote give "Moving Quote"; Movers and Company without Quote give
            // the company name.
            if (navigatedFrom.equalsIgnoreCase("MoversAround")) {
                MoversAroundFragment moversAroundFragment = (MoversAroundFragment)
                        getFragmentManager().findFragmentByTag("Movers");
                CompanyFragmentNew companyFragment = (CompanyFragmentNew)
                        getFragmentManager().findFragmentByTag("Company");
                QuoteFragment quoteFragment = (QuoteFragment)
                        getFragmentManager().findFragmentByTag("Quote");

                if (moversAroundFragment != null && companyFragment == null) {
                    setToolBarHeading(sharedPreferences.getString("pc_place_name", ""));
                } else if (moversAroundFragment != null && companyFragment != null && quoteFragment != null) {
                    setToolBarHeading("Moving Quote");
                } else if (moversAroundFragment != null && companyFragment != null && quoteFragment == null) {
                    setToolBarHeading(companyFragment.getCompanyName());
                }
            }
            else if (navigatedFrom.equalsIgnoreCase("MoveTimeline")) {
                TimelineFragment timelineFragment = (TimelineFragment)
                        getFragmentManager().findFragmentByTag("Timeline");
                WebFragment webFragment = (WebFragment)
                        getFragmentManager().findFragmentByTag("WebView");
                QuoteFragment quoteFragment = (QuoteFragment)
                        getFragmentManager().findFragmentByTag("Quote");
                RoomsFragmentNew roomsFragment = (RoomsFragmentNew)
                        getFragmentManager().findFragmentByTag("RoomList");
                InventoryFragment inventoryFragment = (InventoryFragment)
                        getFragmentManager().findFragmentByTag("Inventory");

                // The first matching check wins. Timeline, RoomList and Inventory without Quote
                // show the room name with no button. Timeline alone shows the timeline heading and
                // its past-items button. Timeline with RoomList shows the inventory heading and
                // add-room button. Any Quote shows the quote heading, and a WebView shows a blank
                // heading.
                if (roomsFragment != null && inventoryFragment!=null && quoteFragment==null)
                {
                    // getRoomInfo is called on the InventoryFragment class, not on the instance
                    // found above.
                    setToolBarHeading(InventoryFragment.getRoomInfo().getRoomName());
                    toolBarButton.setVisibility(View.GONE);
                }
                else if(timelineFragment!=null && webFragment==null && quoteFragment==null && roomsFragment==null) {
                    setToolBarHeading(getResources().getString(R.string.text_timeline));
                    // The button's label comes from the timeline fragment, so it matches that
                    // fragment's past-items state.
                    setToolBarButtonText(timelineFragment.getPastItemsButtonText());
                    setToolBarButtonVisibility(View.VISIBLE);
                }
                else if(timelineFragment!=null && roomsFragment!=null && quoteFragment==null)
                {
                    setToolBarButtonText(getResources().getString(R.string.add_a_room));
                    setToolBarButtonVisibility(View.VISIBLE);
                    setToolBarHeading(getResources().getString(R.string.title_inventory));
                }
                else if(quoteFragment!=null) {
                    setToolBarHeading(getResources().getString(R.string.title_moving_quote));
                    setToolBarButtonVisibility(View.GONE);
                }
                else if(webFragment!=null) {
                    setToolBarHeading("");
                    setToolBarButtonVisibility(View.GONE);
                }
            }
        }
        else {
            // Inventory and quote flows away from the inventory root: an open inventory shows its
            // room name and hides the button, and an open quote also hides it.
            InventoryFragment inventoryFragment = (InventoryFragment)
                    getFragmentManager().findFragmentByTag("Inventory");
            QuoteFragment quoteFragment = (QuoteFragment)
                    getFragmentManager().findFragmentByTag("Quote");

            if (inventoryFragment != null) {
                setToolBarHeading(InventoryFragment.getRoomInfo().getRoomName());
                toolBarButton.setVisibility(View.GONE);
            }

            if (quoteFragment != null) {
                setToolBarButtonVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //Button needs to refresh info for Rooms, Inventory fragments
            // before going back
            case R.id.toolBarBack:
                // Pops the top entry before checking whether this back press should close the
                // activity or refresh the inventory.
                fragmentManager.popBackStack();

                // popBackStack is asynchronous, so the count read right after it still holds the
                // value from before the pop; 0 here means the root screen was showing.
                if(fragmentManager.getBackStackEntryCount() == 0) {
                    // Each helper stops its fragment's background task and runs the platform back
                    // handling if that fragment exists. finish() then ends the activity in every
                    // case.
                    cancelMoversAsyncTask();
                    cancelRoomsAsyncTask();
                    finish();
                } else if((navigatedFrom.equalsIgnoreCase("HomeInventory") && fragmentManager.getBackStackEntryCount() == 1)
                        || (navigatedFrom.equalsIgnoreCase("CalculateMyMove") && fragmentManager.getBackStackEntryCount() == 1
                        && fragmentManager.findFragmentByTag("Inventory")!=null))
                    refreshInventoryInfo();
                else if (navigatedFrom.equalsIgnoreCase("MoveTimeline") && fragmentManager.findFragmentByTag("Inventory")!=null)
                    refreshInventoryInfo();
                break;

            case R.id.toolBarButton:
                TimelineFragment timelineFragment = (TimelineFragment)
                        getFragmentManager().findFragmentByTag("Timeline");
                RoomsFragmentNew roomsFragmentNew = (RoomsFragmentNew)
                        getFragmentManager().findFragmentByTag("RoomList");

                // The room list is checked first, so when a timeline and a room list both exist
                // the button adds a room; past items are shown only when there is no room list.
                if (roomsFragmentNew != null) { //add room
                    addRoomButtonPressed();
                }else if(timelineFragment!=null) { //past items
                    timelineFragment.pastItems();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops the movers fragment's background task, then goes back through the platform handler
     * directly, which skips this class's onBackPressed branching. Without a Movers fragment it
     * does nothing.
     */
    private void cancelMoversAsyncTask() {
        MoversAroundFragment moversAroundFragment = (MoversAroundFragment)
                getFragmentManager().findFragmentByTag("Movers");
        if (moversAroundFragment != null) {
            moversAroundFragment.cancelMoversAsyncTask();
            //Once Async task is canceled navigate to home screen
            super.onBackPressed();
        }
    }

    /**
     * Same pattern for the room list: cancel its background task, then go back through the
     * platform handler. Does nothing when no RoomList fragment exists.
     */
    private void cancelRoomsAsyncTask() {
        RoomsFragmentNew roomsFragment = (RoomsFragmentNew)  getFragmentManager().findFragmentByTag("RoomList");
        if (roomsFragment != null) {
            roomsFragment.cancelRoomsAsyncTask();
            //Once Async task is canceled navigate to home screen
            super.onBackPressed();
        }
    }


    /**
     * Shows a six-category dialog. Choosing one adds a room to the room list, closes the dialog
     * and shows a confirmation. Callers reach this only after finding a RoomList fragment, which
     * the click handler then uses.
     */
    private void addRoomButtonPressed() {
        final RoomsFragmentNew roomsFragmentNew = (RoomsFragmentNew)
                fragmentManager.findFragmentByTag("RoomList");

        final Dialog addRoomDialog = new Dialog(this, R.style.Theme_RenvoTia_Dialog_Alert);

        addRoomDialog.setContentView(R.layout.layout_dialog_addroom);
        addRoomDialog.setTitle("Add room to category: ");

        LinearLayout btnCat1 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat1);
        LinearLayout btnCat2 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat2);
        LinearLayout btnCat3 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat3);
        LinearLayout btnCat4 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat4);
        LinearLayout btnCat5 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat5);
        LinearLayout btnCat6 = (LinearLayout) addRoomDialog.findViewById(R.id.btn_cat6);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each category passes a base room name and its category constant to the room
                // list.
                switch (view.getId()) {
                    case R.id.btn_cat1:
                        roomsFragmentNew.addRoom("Bedroom ", Constants.CATEGORY_BEDROOMS);
                        break;
                    case R.id.btn_cat2:
                        roomsFragmentNew.addRoom("Kitchen ", Constants.CATEGORY_KITCHEN_DINING);
                        break;
                    case R.id.btn_cat3:
                        roomsFragmentNew.addRoom("Living room ", Constants.CATEGORY_LIVING);
                        break;
                    case R.id.btn_cat4:
                        roomsFragmentNew.addRoom("Bathroom ", Constants.CATEGORY_BATHROOMS);
                        break;
                    case R.id.btn_cat5:
                        roomsFragmentNew.addRoom("Garage ", Constants.CATEGORY_GARDEN_GARAGE);
                        break;
                    case R.id.btn_cat6:
                        roomsFragmentNew.addRoom("Other ", Constants.CATEGORY_OTHERS);
                        break;
                    // Only the six category views get this listener, so they never reach the
                    // default case.
                    default:
                        break;
                }
                // The dialog is closed before the confirmation is added, so the alert is not shown
                // beneath it.
                addRoomDialog.dismiss();
                AlertFragment addRoomAlert = new AlertFragment();
                addRoomAlert.setNavigatedFrom("RoomAdded");
                Bundle alertBundle = new Bundle();
                alertBundle.putString("AlertLabel",getResources().getString(R.string.text_room_added));
                alertBundle.putString("AlertContent", "");
                addRoomAlert.setArguments(alertBundle);
                // The confirmation goes into the full-screen container with a back stack entry, so
                // back removes it and onBackStackChanged runs again.
                getFragmentManager().beginTransaction().add(R.id.frame_container_full_screen,addRoomAlert
                        , "AlertFragment").addToBackStack(null).commit();
            }
        };

        btnCat1.setOnClickListener(onClickListener);
        btnCat2.setOnClickListener(onClickListener);
        btnCat3.setOnClickListener(onClickListener);
        btnCat4.setOnClickListener(onClickListener);
        btnCat5.setOnClickListener(onClickListener);
        btnCat6.setOnClickListener(onClickListener);

        addRoomDialog.show();

        //change divider color here
        int dividerId = getResources().getIdentifier("titleDivider", "id", "android");
        View divider = addRoomDialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(getResources().getColor(R.color.green

            ));
        }
    }


    @Override
    public void onBackPressed() {
        // Inventory on top in the inventory or quote flow: refreshInventoryInfo saves the photo
        // and does the pop itself, so super is not called on this path.
        if ((navigatedFrom.equalsIgnoreCase("HomeInventory") && fragmentManager.getBackStackEntryCount() == 1)
                || (navigatedFrom.equalsIgnoreCase("CalculateMyMove") && fragmentManager.getBackStackEntryCount() == 1)) {
            refreshInventoryInfo();
        }
        else if (navigatedFrom.equalsIgnoreCase("HomeInventory") && fragmentManager.getBackStackEntryCount() == 0){
                // At the inventory root, back goes through cancelRoomsAsyncTask, which calls the
                // platform handler only when a room list exists.
                cancelRoomsAsyncTask();

        } else if (navigatedFrom.equalsIgnoreCase("MoversAround") && fragmentManager.getBackStackEntryCount() == 0) {
            // At the movers root, back goes through cancelMoversAsyncTask, which likewise calls
            // the platform handler only when the movers fragment exists.
            cancelMoversAsyncTask();
        }
        else if (navigatedFrom.equalsIgnoreCase("MoversAround")
                && (fragmentManager.findFragmentByTag("Company")!=null)) {
            // With a company screen open, the heading is taken from the company fragment before
            // super pops the top entry.
            setToolBarHeading(((CompanyFragmentNew)
                    fragmentManager.findFragmentByTag("Company")).getCompanyName());
            //Go back to Movers fragment
            super.onBackPressed();
        }
        else if(navigatedFrom.equalsIgnoreCase("MoveTimeline")) {
            TimelineFragment timelineFragment = (TimelineFragment)
                    getFragmentManager().findFragmentByTag("Timeline");
            WebFragment webFragment = (WebFragment)
                    getFragmentManager().findFragmentByTag("WebView");
            QuoteFragment quoteFragment = (QuoteFragment)
                    getFragmentManager().findFragmentByTag("Quote");
            RoomsFragmentNew roomsFragment = (RoomsFragmentNew)
                    getFragmentManager().findFragmentByTag("RoomList");

            // Timeline alone resets the timeline heading. Timeline with a room list first saves
            // inventory data; refreshInventoryInfo does not pop while a Timeline exists, so the
            // super call below does the single pop.
            if(timelineFragment!=null && webFragment==null && quoteFragment==null && roomsFragment==null) {
                setToolBarHeading(getResources().getString(R.string.text_timeline));
            }
            else if(timelineFragment!=null && webFragment==null && quoteFragment==null && roomsFragment!=null) {
                refreshInventoryInfo();
            }
            super.onBackPressed();
        }
        else {
            // Every other case uses the platform back handling, which pops the top back stack
            // entry or finishes the activity when the stack is empty.
            super.onBackPressed();
        }
    }
}
