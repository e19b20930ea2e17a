/*
 * Collects a move's origin ZIP, destination state and city, move size and date, checks them, and
 * saves them to preferences before leaving the screen. The ZIP is resolved on a background thread
 * from bundled JSON assets. Choosing a state loads that state's location list into the city
 * autocomplete, ordered by zips_cnt from largest to smallest. The public setters setState,
 * setMoveSize and setDate fill in picks, and planMoveButtonClicked requires all five fields before
 * it writes preferences, seeds inventory rooms for a fresh setup and schedules reminders.
 * navigatedFrom steers most branches and must be set before the view is created.
 */
package com.renvotia.bundle.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.components.BackgroundDrawable;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.components.StateInfo;
import com.renvotia.bundle.utilities.AlarmReceiver;
import com.renvotia.bundle.utilities.CalendarSharedPrefs;
import com.renvotia.bundle.utilities.Constants;
import com.renvotia.bundle.utilities.DatabaseHelper;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.ScheduleClient;
import com.renvotia.bundle.utilities.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click, item-click and focus listener, so onClick and onFocusChange each
 * dispatch on the id of the view that fired.
 */
public class MovePreferencesFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener {

    /**
     * Holds the thread that is currently resolving the ZIP. Each lookup thread loops only while it
     * is the one stored here, so storing a newer thread or null ends an older thread's loop after
     * its current pass. Both the UI thread and the lookup thread write this field.
     */
    Thread mThreadDecodeZIP;
    /**
     * Rebuilt on every setState call over mListLocs, so the suggestions always belong to the state
     * that was chosen last.
     */
    private ArrayAdapter<String> mArrAdapLocs;
    private AutoCompleteTextView mAutoCompCity;

    private EditText mEditZip;
    private Button mBtnPlanMove;
    private SimpleDateFormat mSimpleDateFormatIso, mSimpleDateFormatForServer, mSimpleDateFormatDef;
    private TextView mTextDate;

    /**
     * -1 means no size is chosen, and planMoveButtonClicked shows the size error for it. Values 0
     * to 5 select the rooms, sizeWeight and sizeServer that are saved.
     */
    private int selectedMoveSizePosition = -1;
    /**
     * Index into mArrLStates, or -1 while no state is chosen. onFocusChange opens the state picker
     * when this is -1 and the city field is empty.
     */
    private int selectedStatePosition = -1;
    private LinearLayout mLinearMain;
    /**
     * mBoolValidZIP is set to true only at the end of a successful extractZIPinfo pass and is
     * cleared when the ZIP drops below five characters. The two typed flags make the floating
     * label and padding appear once per field, not on every keystroke.
     */
    private boolean mBoolValidZIP = false, firstCharacterTyped = false, firstCharacterTypedCity = false;
    private TextView mTextCityState;

    private RenvoTia application;

    /**
     * Latitude and longitude of the last ZIP that resolved, read as doubles from the same record
     * whose string forms are saved to preferences.
     */
    double mDoubLat, mDoubLon;
    /**
     * Parsed location file of the selected state. Its keys become the city suggestions.
     */
    private JSONObject mJsonObjLocs;
    private TextView textViewState;
    /**
     * The empty list is replaced in the constructor by Utils.getArrStates(), and every state index
     * in this class points into that list.
     */
    private ArrayList<StateInfo> mArrLStates = new ArrayList<>();
    private List<String> mListLocs = new ArrayList<>();

    private InventoryDatabaseHelper inventoryDatabaseHelper;

    /**
     * Loads the state list here so that setState can resolve an index even before the view exists.
     */
    public MovePreferencesFragment() {
        mArrLStates = Utils.getArrStates();
    }

    private Context context;
    private RelativeLayout relativeState, relativeLayoutParent, relativeFrom,
            relativeSize, relativeDate;
    private TextView labelMovingFrom, labelMovingDate,
            labelGoingToState, labelMovingSize, labelGoingToCity;
    private TextView textViewMoveSize;
    private TextView labelInvalidZip, labelInvalidState, labelInvalidCity,
            labelInvalidSize, labelInvalidDate;
    private TextView textViewHeading, textViewDescription;

    private float density;
    private ImageView imageViewClose;
    private View backgroundView;
    private LinearLayout linearLayoutSteps;
    /**
     * The screen that opened this one. The code checks for MainActivity, StartFreshMove,
     * MovePreferences and QuoteFragment. It is saved in onSaveInstanceState and read back in
     * onCreate.
     */
    private String navigatedFrom;
    private SharedPreferences sharedPreferences;
    private ScheduleClient scheduleClient;
    /**
     * Stays null until setDate runs. planMoveButtonClicked shows the date error while it is null,
     * and setCalendarSharedPrefs and getCurrentlySelectedDate read it.
     */
    private Date movingDate;
    /**
     * zips_cnt for each location of the selected state, filled in setState.
     */
    private Map<String, Integer> unsortedLocs = new HashMap<>();
    /**
     * The same entries as unsortedLocs, ordered by count from highest to lowest. sortByComparator
     * replaces this map with a new LinkedHashMap.
     */
    private Map<String, Integer> sortedLocs = new LinkedHashMap<>();
    /**
     * The size text as displayed, saved under the key size when the form is submitted.
     */
    private String selectedMoveSize = null;

    /**
     * Restores navigatedFrom after the activity is recreated, binds the schedule service that
     * onDestroy unbinds, and initialises both databases before planMoveButtonClicked can add
     * rooms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            navigatedFrom = savedInstanceState.getString("navigatedFrom");
        // The activity serves as the context for resources, assets, system services and
        // preferences throughout the class.
        context = getActivity();
        density = context.getResources().getDisplayMetrics().density;
        // Saved move values and label texts are read from move_advisor_pref. The keys read here
        // (zip, to_state_pos, dateLong and others) are the same keys that planMoveButtonClicked
        // writes through Functions.savePreferences.
        sharedPreferences = context.getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
        scheduleClient = new ScheduleClient(context.getApplicationContext());
        // Kept bound for the fragment's lifetime because planMoveButtonClicked may hand it to
        // prepareQuoteReminder.
        scheduleClient.doBindService();
        application = (RenvoTia) getActivity().getApplication();
        new DatabaseHelper(context).init();
        inventoryDatabaseHelper = new InventoryDatabaseHelper(context);
        inventoryDatabaseHelper.init();
    }

    /**
     * Builds the screen in this order: bind the views, apply the label texts, restore or reset the
     * values, attach the listeners, attach the ZIP lookup watcher, then fade in and set the focus.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_move_preferences, container, false);
        initUI(v);
        setLabels();
        RenvoTia.getInstance().mFirebaseAnalytics.setCurrentScreen(Objects.requireNonNull(getActivity()), "MoveDetailsPage - View", "MoveDetailsPage - View");
        // MovePreferences and QuoteFragment mean an existing move is being edited, so the saved
        // values are filled in. MainActivity and StartFreshMove start a new move, so the calendar
        // picker's stored selection is reset.
        if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
            setValuesToUI();
        } else if (navigatedFrom.equalsIgnoreCase("MainActivity") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
            clearCalendarSharedPrefs();
        }
        // Listeners are attached only after setValuesToUI(), so restoring the saved zip and city
        // does not fire them. That is why setValuesToUI() sets the padding, the labels and
        // the firstCharacterTyped flags itself and starts its own lookup.
        setListeners();
        // This second ZIP watcher runs after GenericTextWatcher and handles only the lookup. At
        // exactly five characters it starts a lookup thread. Below five it cancels the lookup and
        // fades out the resolved place.
        mEditZip.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // For example, typing the fifth digit of 90210 stores a new thread in
                // mThreadDecodeZIP. Any lookup still looping from an earlier thread sees the field
                // change and stops after its current pass.
                if (s.length() == 5) {

                    mThreadDecodeZIP = new Thread(new Runnable() {
                        public void run() {
                            // extractZIPinfo clears the field at its end when it still holds this
                            // thread, so a normal lookup makes one pass. A lookup that has been
                            // replaced exits after the pass it is in.
                            while (mThreadDecodeZIP == Thread.currentThread()) {
                                extractZIPinfo();
                            }
                        }
                    });
                    mThreadDecodeZIP.start();

                }
                if (s.length() < 5) {
                    // Nulling the field ends a running lookup's loop, and the ZIP counts as
                    // invalid until a new five-character lookup succeeds.
                    mThreadDecodeZIP = null;
                    mBoolValidZIP = false;
                    // Fades the place text out over 250 ms. It becomes GONE only when the
                    // animation ends, so it collapses after it is no longer visible.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mTextCityState, "alpha", 1f, 0f);
                    animator.setDuration(250);
                    animator.start();
                    animator.addListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mTextCityState.setVisibility(View.GONE);
                        }

                    });
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Runs after the values are restored, so the fade-in shows a filled form when an existing
        // move is being edited.
        animateInitInfo();
        // Put last so that focus lands on the first empty field after setValuesToUI has filled
        // what it can.
        requstFocus();
        return v;
    }

    /**
     * Must be called before the fragment is shown. onCreateView, setLabels and setListeners call
     * equalsIgnoreCase on navigatedFrom without checking it for null.
     */
    public void setNavigatedFrom(String navigatedFrom) {
        this.navigatedFrom = navigatedFrom;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("navigatedFrom", navigatedFrom);
    }

    /**
     * For a fresh move, sets the calendar picker's stored year, month and day, and its middle-page
     * year and month, to -1.
     */
    private void clearCalendarSharedPrefs() {
        CalendarSharedPrefs.setYearInMiddlePage(context, -1);
        CalendarSharedPrefs.setMonthInMiddlePage(context, -1);
        CalendarSharedPrefs.setSelectedYear(context, -1);
        CalendarSharedPrefs.setSelectedMonth(context, -1);
        CalendarSharedPrefs.setSelectedDay(context, -1);
    }


    /**
     * Binds the views and builds the two fixed date formats used when saving. From an edit, the
     * close icon is shown. From the quote screen, the background is semi-transparent and closes
     * the screen when tapped, the steps row is hidden and the button reads as save changes.
     */
    private void initUI(View v) {

        relativeLayoutParent = (RelativeLayout) v.findViewById(R.id.relativeParent);
        relativeState = (RelativeLayout) v.findViewById(R.id.relativeState);
        relativeFrom = (RelativeLayout) v.findViewById(R.id.relative_from);
        relativeSize = (RelativeLayout) v.findViewById(R.id.relative_size);
        relativeDate = (RelativeLayout) v.findViewById(R.id.relative_date);

        textViewHeading = (TextView) v.findViewById(R.id.textViewHeading);
        textViewDescription = (TextView) v.findViewById(R.id.textViewDescription);
        labelMovingFrom = (TextView) v.findViewById(R.id.labelMovingFrom);
        labelMovingDate = (TextView) v.findViewById(R.id.labelMovingDate);
        labelGoingToState = (TextView) v.findViewById(R.id.labelGoingToState);
        labelMovingSize = (TextView) v.findViewById(R.id.labelMovingSize);
        labelGoingToCity = (TextView) v.findViewById(R.id.labelGoingToCity);
        labelInvalidZip = (TextView) v.findViewById(R.id.textViewInvalidZip);
        labelInvalidState = (TextView) v.findViewById(R.id.textViewInvalidState);
        labelInvalidCity = (TextView) v.findViewById(R.id.textViewInvalidCity);
        labelInvalidSize = (TextView) v.findViewById(R.id.textViewInvalidSize);
        labelInvalidDate = (TextView) v.findViewById(R.id.textViewInvalidDate);

        mLinearMain = (LinearLayout) v.findViewById(R.id.linear_main);

        textViewMoveSize = (TextView) v.findViewById(R.id.textViewMoveSize);
        textViewState = (TextView) v.findViewById(R.id.textViewState);

        mEditZip = (EditText) v.findViewById(R.id.edit_from);
        mTextCityState = (TextView) v.findViewById(R.id.text_from_city_state);
        mAutoCompCity = (AutoCompleteTextView) v.findViewById(R.id.edit_to);
        mBtnPlanMove = (Button) v.findViewById(R.id.btn_plan_move);
        mTextDate = (TextView) v.findViewById(R.id.textViewDate);
        // MM/dd/yyyy is saved as dateServer and yyyy-MM-dd as dateISO. Both formats use the
        // default locale.
        mSimpleDateFormatForServer = new SimpleDateFormat("MM/dd/yyyy");
        mSimpleDateFormatIso = new SimpleDateFormat("yyyy-MM-dd");
        backgroundView = v.findViewById(R.id.image_init);
        linearLayoutSteps = (LinearLayout) v.findViewById(R.id.linearSteps);

        imageViewClose = (ImageView) v.findViewById(R.id.imageViewClose);
        // This is the only null check on navigatedFrom; when it is null, only the styling here is
        // skipped.
        if (navigatedFrom != null) {
            if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                imageViewClose.setVisibility(View.VISIBLE);
            }
            if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.semiTransparentBackground));
                mBtnPlanMove.setText(getResources().getString(R.string.text_save_changes));
                linearLayoutSteps.setVisibility(View.GONE);
                backgroundView.setOnClickListener(this);
            } else {
                backgroundView.setBackgroundDrawable(new BackgroundDrawable(context));
            }
        }
        // Both fonts are loaded from assets each time the view is created. The regular font goes
        // on the heading and the bold font on the button.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/titillium.ttf");
        Typeface tfB = Typeface.createFromAsset(context.getAssets(), "fonts/titilliumbold.ttf");

        textViewHeading.setTypeface(tf);
        mBtnPlanMove.setTypeface(tfB);

    }

    private void setListeners() {

        relativeLayoutParent.setOnClickListener(this);

        mEditZip.setOnClickListener(this);
        mAutoCompCity.setOnClickListener(this);
        mBtnPlanMove.setOnClickListener(this);

        mAutoCompCity.setOnItemClickListener(this);

        mEditZip.setOnFocusChangeListener(this);
        mAutoCompCity.setOnFocusChangeListener(this);
        relativeState.setOnClickListener(this);
        relativeFrom.setOnClickListener(this);
        relativeSize.setOnClickListener(this);
        relativeDate.setOnClickListener(this);

        // GenericTextWatcher handles only the labels and padding. The ZIP lookup watcher is added
        // separately in onCreateView, after this one.
        mEditZip.addTextChangedListener(new GenericTextWatcher(mEditZip));
        mAutoCompCity.addTextChangedListener(new GenericTextWatcher(mAutoCompCity));

        // The close icon gets a listener only while an existing move is being edited, matching
        // initUI, which shows it only in those cases.
        if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
            imageViewClose.setOnClickListener(this);
        }
    }

    /**
     * Each text comes from preferences and replaces the layout's default only when it is
     * non-empty. For example, an empty setupform_heading keeps the heading from the layout.
     */
    private void setLabels() {
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_heading", ""))) {
            textViewHeading.setText(sharedPreferences.getString("setupform_heading", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_description_text", ""))) {
            textViewDescription.setText(sharedPreferences.getString("setupform_description_text", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_from_zip", ""))) {
            mEditZip.setHint(sharedPreferences.getString("setupform_from_zip", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_to_state", ""))) {
            textViewState.setHint(sharedPreferences.getString("setupform_to_state", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_to_city", ""))) {
            mAutoCompCity.setHint(sharedPreferences.getString("setupform_to_city", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_size", ""))) {
            textViewMoveSize.setHint(sharedPreferences.getString("setupform_size", ""));
        }
        if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_date", ""))) {
            mTextDate.setHint(sharedPreferences.getString("setupform_date", ""));
        }
        // The custom submit text applies only when the screen is opened from MainActivity. From
        // the quote screen, initUI has already set the button to the save-changes text.
        if (navigatedFrom.equalsIgnoreCase("MainActivity")) {
            if (!TextUtils.isEmpty(sharedPreferences.getString("setupform_button_submit", ""))) {
                mBtnPlanMove.setText(sharedPreferences.getString("setupform_button_submit", ""));
            }
        }
    }

    /**
     * Fills the form from saved values. It starts its own lookup because the ZIP watcher is not
     * attached yet. It sets both typed flags so that the first later keystroke does not repeat the
     * label setup done here.
     */
    private void setValuesToUI() {
        mEditZip.setText(sharedPreferences.getString("zip", ""));
        firstCharacterTyped = true;
        firstCharacterTypedCity = true;
        mThreadDecodeZIP = new Thread(new Runnable() {
            public void run() {
                while (mThreadDecodeZIP == Thread.currentThread()) {
                    extractZIPinfo();
                }
            }
        });
        mThreadDecodeZIP.start();
        // 21dp top padding, the same as GenericTextWatcher applies on the first ZIP character,
        // leaving room for the floating label.
        mEditZip.setPadding(0, (int) (21 * density), 0, 0);
        showLabel(labelMovingFrom);
        selectedStatePosition = sharedPreferences.getInt("to_state_pos", -1);
        // The saved to_state_abr matches this state, so setState reloads the suggestions without
        // clearing the city field or forcing the keyboard open.
        setState(selectedStatePosition);
        String size = sharedPreferences.getString("size", "");
        selectedMoveSizePosition = Utils.getSelectedMoveSizePosition(getActivity());
        setMoveSize(selectedMoveSizePosition, size);
        // With no saved dateLong, the default 0 becomes the epoch instant, which setDate then
        // displays.
        long dateLong = sharedPreferences.getLong("dateLong", 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateLong);
        Date date = calendar.getTime();
        setDate(date);
        // Must follow setDate, because it reads movingDate.
        setCalendarSharedPrefs();
        // Set after setState, which rebuilds the adapter and, for a different state, clears this
        // field.
        mAutoCompCity.setText(sharedPreferences.getString("to_city", ""));
        // The 45dp left and 21dp top padding match what GenericTextWatcher applies after the first
        // city character.
        mAutoCompCity.setPadding((int) (45 * density), (int) (21 * density), 0, 0);
        showLabel(labelGoingToCity);
    }

    /**
     * Copies movingDate's day, month (zero-based, as Calendar gives it) and year into the calendar
     * picker's stored selection.
     */
    private void setCalendarSharedPrefs() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(movingDate);
        CalendarSharedPrefs.setSelectedDay(getActivity(), calendar.get(Calendar.DAY_OF_MONTH));
        CalendarSharedPrefs.setSelectedMonth(getActivity(), calendar.get(Calendar.MONTH));
        CalendarSharedPrefs.setSelectedYear(getActivity(), calendar.get(Calendar.YEAR));
    }

    /**
     * Keeps the saved day but sets hour, minute and second to zero, so that it can be compared by
     * day with getCurrentlySelectedDate.
     */
    private Calendar getPreviouslySelectedDate() {
        long dateLong = sharedPreferences.getLong("dateLong", 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateLong);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /**
     * Starts from the current time and replaces the year, month and day with movingDate's, then
     * sets the time of day to zero. This gives a day value that can be compared with
     * getPreviouslySelectedDate.
     */
    private Calendar getCurrentlySelectedDate() {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(movingDate);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR));
        toCalendar.set(Calendar.MONTH, fromCalendar.get(Calendar.MONTH));
        toCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.get(Calendar.DAY_OF_MONTH));
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        return toCalendar;
    }

    /**
     * Records the chosen day and shows it in dd MMM yyyy form, with the short month name in the
     * default locale. It also hides any date error that is showing.
     */
    public void setDate(Date date) {
        movingDate = date;
        mSimpleDateFormatDef = new SimpleDateFormat("dd MMM yyyy");
        mTextDate.setText(mSimpleDateFormatDef.format(date));
        mTextDate.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        mTextDate.setPadding(0, (int) (21 * density), 0, 0);
        showLabel(labelMovingDate);
        hideLabel(labelInvalidDate);
    }

    /**
     * arrIndex selects rooms and weights later in planMoveButtonClicked. sizeText is what is
     * displayed and what is saved as size.
     */
    public void setMoveSize(int arrIndex, String sizeText) {
        selectedMoveSizePosition = arrIndex;
        selectedMoveSize = sizeText;
        textViewMoveSize.setText(sizeText);
        textViewMoveSize.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        textViewMoveSize.setPadding((int) (45 * density), (int) (21 * density), 0, 0);
        showLabel(labelMovingSize);
    }

    public int getSelectedMoveSizePosition() {
        return selectedMoveSizePosition;
    }

    /**
     * arrIndex must be a valid index into mArrLStates. Its name is shown and its city list is
     * loaded. The three location collections are cleared first so a previous state's cities never
     * remain.
     */
    public void setState(int arrIndex) {
        selectedStatePosition = arrIndex;
        textViewState.setText(mArrLStates.get(arrIndex).getStateName());
        mListLocs.clear();
        unsortedLocs.clear();
        sortedLocs.clear();
        if (selectedStatePosition >= 0) {
            showLabel(labelGoingToState);
            hideLabel(labelInvalidState);
            textViewState.setPadding((int) (45 * density), (int) (21 * density), 0, 0);
            try {
                // Reads json/<state abbreviation in lower case>.json. Each key becomes a
                // suggestion weighted by its zips_cnt. A parse error is only logged and leaves the
                // map empty or partly filled.
                mJsonObjLocs = new JSONObject(loadJSONFromAsset(mArrLStates.get(selectedStatePosition).getStateAbbr().toLowerCase(Locale.US)));
                Iterator<String> iterator = mJsonObjLocs.keys();
                while (iterator.hasNext()) {
                    String zip = iterator.next();
                    JSONObject objLoc = mJsonObjLocs.getJSONObject(zip);
                    unsortedLocs.put(zip, objLoc.getInt("zips_cnt"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a state different from the saved to_state_abr clears the city and forces the
            // keyboard open. Choosing the saved state again keeps the city already typed.
            if (!sharedPreferences.getString("to_state_abr", "").equalsIgnoreCase(mArrLStates.get(selectedStatePosition).getStateAbbr())) {
                mAutoCompCity.setText("");
                mAutoCompCity.setSelection(mAutoCompCity.getText().length());
                mAutoCompCity.requestFocus();
                InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getWindow().getDecorView() != null) {
                    in.toggleSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
            // Orders the suggestions by count, so counts of {A:3, B:12} list B before A.
            sortedLocs = sortByComparator(unsortedLocs);
            mListLocs.addAll(sortedLocs.keySet());
            mAutoCompCity.setBackgroundColor(getResources().getColor(R.color.transparent));

            // A new adapter over the rebuilt list replaces the old one, so the autocomplete stops
            // offering the previous state's entries.
            mArrAdapLocs = new ArrayAdapter<>(context.getApplicationContext(), R.layout.autocomp_item, mListLocs);
            mAutoCompCity.setAdapter(mArrAdapLocs);
            mAutoCompCity.requestFocus();
        }
    }

    /**
     * Cancels any pending alarm for AlarmReceiver with request code 5, then sets a new alarm 48
     * hours of elapsed time from now that carries the extra notification=5.
     */
    private void prepareNotification() {

        Calendar notificationTimeCalendar = Calendar.getInstance();
        notificationTimeCalendar.set(Calendar.YEAR, CalendarSharedPrefs.getSelectedYear(getActivity()));
        notificationTimeCalendar.set(Calendar.MONTH, CalendarSharedPrefs.getSelectedMonth(getActivity()));
        notificationTimeCalendar.set(Calendar.DAY_OF_MONTH, CalendarSharedPrefs.getSelectedDay(getActivity()));

        AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(getActivity(), AlarmReceiver.class);
        // PendingIntent matching ignores extras, so this one matches the one built below by
        // component and request code, and cancel removes the earlier alarm.
        PendingIntent pi = PendingIntent.getBroadcast(getActivity(), 5, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pi);
        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        intent.putExtra("notification", 5);
        pi = PendingIntent.getBroadcast(getActivity(), 5, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts from boot and does not wake the device. INTERVAL_HOUR * 48 is
        // 172,800,000 ms.
        am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR * 48, pi);

    }

    /**
     * Without a network connection, only a toast appears. Otherwise each failing field shows its
     * error label, and the save runs only when all of them pass.
     */
    private void planMoveButtonClicked() {

        if (Utils.haveInternetAccess(context)) {
            if (mEditZip.getText().length() < 5 || !mBoolValidZIP) {
                showLabel(labelInvalidZip);
            }
            if (mAutoCompCity.getText().length() < 3) {
                showLabel(labelInvalidCity);
            }
            if (movingDate == null) {
                showLabel(labelInvalidDate);
            }
            if (selectedMoveSizePosition == -1) {
                showLabel(labelInvalidSize);
            }
            if (selectedStatePosition == -1) {
                showLabel(labelInvalidState);
            }

            // Passing requires a 5-character ZIP that resolved, a city of 3 or more characters, a
            // date shown on screen, and both a size and a state chosen.
            if (mAutoCompCity.getText().length() > 2 && mEditZip.getText().length() == 5 && mBoolValidZIP && mTextDate.getText().length() > 0
                    && selectedMoveSizePosition > -1 && selectedStatePosition > -1) {

                // Rooms and sizeWeight are written only for a fresh setup. Edits from
                // MovePreferences or QuoteFragment leave the existing inventory as it is.
                if (navigatedFrom.equalsIgnoreCase("MainActivity") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                    Functions.savePreferences("movePreferencesInitialized", true, getActivity());

                    // Position 0 adds the most rooms (14, with sizeWeight 15000). Each later
                    // position adds fewer rooms: 12, 10, 8, 6, then a single room with 2000 at
                    // position 5.
                    switch (selectedMoveSizePosition) {

                        case 0:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Children Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Bedroom 4", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Dining room", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Kitchen", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Living room", Constants.CATEGORY_LIVING);
                            inventoryDatabaseHelper.addRoom("Master Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Bathroom 3", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Garage", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Basement", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Garden", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Other 1", Constants.CATEGORY_OTHERS);
                            Functions.savePreferences("sizeWeight", "15000", context.getApplicationContext());

                            break;
                        case 1:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Children Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Dining room", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Kitchen", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Living room", Constants.CATEGORY_LIVING);
                            inventoryDatabaseHelper.addRoom("Master Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Garage", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Basement", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Garden", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Other 1", Constants.CATEGORY_OTHERS);
                            Functions.savePreferences("sizeWeight", "8750", context.getApplicationContext());

                            break;
                        case 2:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Dining room", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Kitchen", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Living room", Constants.CATEGORY_LIVING);
                            inventoryDatabaseHelper.addRoom("Master Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Guest Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Garden", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Garage", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Other 1", Constants.CATEGORY_OTHERS);
                            Functions.savePreferences("sizeWeight", "4550", context.getApplicationContext());

                            break;
                        case 3:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Dining room", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Kitchen", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Living room", Constants.CATEGORY_LIVING);
                            inventoryDatabaseHelper.addRoom("Master Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Garden", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Garage", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Other 1", Constants.CATEGORY_OTHERS);
                            Functions.savePreferences("sizeWeight", "2945", context.getApplicationContext());
                            break;
                        case 4:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            inventoryDatabaseHelper.addRoom("Kitchen", Constants.CATEGORY_KITCHEN_DINING);
                            inventoryDatabaseHelper.addRoom("Living room", Constants.CATEGORY_LIVING);
                            inventoryDatabaseHelper.addRoom("Master Bathroom", Constants.CATEGORY_BATHROOMS);
                            inventoryDatabaseHelper.addRoom("Garage", Constants.CATEGORY_GARDEN_GARAGE);
                            inventoryDatabaseHelper.addRoom("Other 1", Constants.CATEGORY_OTHERS);
                            Functions.savePreferences("sizeWeight", "2450", context.getApplicationContext());

                            break;
                        case 5:
                            inventoryDatabaseHelper.addRoom("Master Bedroom", Constants.CATEGORY_BEDROOMS);
                            Functions.savePreferences("sizeWeight", "2000", context.getApplicationContext());

                            break;

                        default:
                            break;
                    }

                }

                // sizeServer is written for every caller, unlike the rooms and sizeWeight above.
                switch (selectedMoveSizePosition) {

                    case 0:
                        Functions.savePreferences("sizeServer", "4 Bedroom, 11200 lbs", context.getApplicationContext());
                        break;
                    case 1:
                        Functions.savePreferences("sizeServer", "3 Bedroom, 8750 lbs", context.getApplicationContext());
                        break;
                    case 2:
                        Functions.savePreferences("sizeServer", "2 Bedroom, 6300 lbs", context.getApplicationContext());
                        break;
                    case 3:
                        Functions.savePreferences("sizeServer", "1 Bedroom, 3850 lbs", context.getApplicationContext());
                        break;
                    case 4:
                        Functions.savePreferences("sizeServer", "Studio, 2450 lbs", context.getApplicationContext());
                        break;
                    case 5:
                        Functions.savePreferences("sizeServer", "PartialHome, under 2000 lbs", context.getApplicationContext());
                        break;

                    default:
                        break;
                }

                // These keys are the ones setValuesToUI and setState read back when the screen is
                // opened again for editing.
                Functions.savePreferences("zip", mEditZip.getText().toString(), context.getApplicationContext());
                // loc joins the city and the state abbreviation, for example Austin, TX.
                // prepareQuoteReminder uses it in its text.
                Functions.savePreferences("loc", mAutoCompCity.getText().toString() + ", " + mArrLStates.get(selectedStatePosition).getStateAbbr(), context.getApplicationContext());
                Functions.savePreferences("to_city", mAutoCompCity.getText().toString(), context.getApplicationContext());
                Functions.savePreferences("to_state_abr", mArrLStates.get(selectedStatePosition).getStateAbbr(), context.getApplicationContext());
                Functions.savePreferences("to_state_pos", selectedStatePosition, context.getApplicationContext());
                Functions.savePreferences("date", mTextDate.getText().toString(), context.getApplicationContext());
                Functions.savePreferences("size", selectedMoveSize, context.getApplicationContext());

                // Read before dateLong is overwritten further down, so this is the previous move
                // date. When the two days differ as yyyyMMdd strings, timeLineInit is reset to
                // false.
                long dateLong = sharedPreferences.getLong("dateLong", 0);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateLong);
                Date date = calendar.getTime();

                SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
                if (!fmt.format(date).equals(fmt.format(movingDate))) {
                    Functions.savePreferences("timeLineInit", false, getActivity());
                }

                String dateServer = mSimpleDateFormatForServer.format(movingDate);
                String dateISO = mSimpleDateFormatIso.format(movingDate);

                Functions.savePreferences("dateServer", dateServer, context.getApplicationContext());
                Functions.savePreferences("dateISO", dateISO, context.getApplicationContext());

                // Not for MainActivity. When the day check returns false for the old and new days,
                // the 48-hour alarm is set again from now.
                if (!navigatedFrom.equalsIgnoreCase("MainActivity")) {
                    if (!Utils.checkIfThePreviouslySelectedDayIsToday(getPreviouslySelectedDate(), getCurrentlySelectedDate())) {
                        prepareNotification();
                    }
                }


                // Written only after the two comparisons above, which both need the old value.
                Functions.savePreferencesLong("dateLong", movingDate.getTime(), context.getApplicationContext());

                Functions.savePreferences("runOnce", true, context.getApplicationContext());

                // Until a quote has been sent at least once, the first-launch time is reset to now
                // and a reminder for one day later is scheduled. prepareQuoteReminder reads
                // dateFirstLaunch back.
                int quoteTimesSuccessfullySent = sharedPreferences.getInt("quoteTimesSuccessfullySent", 0);
                if (quoteTimesSuccessfullySent < 1) {
                    Functions.savePreferencesLong("dateFirstLaunch", System.currentTimeMillis(),
                            context.getApplicationContext());
                    prepareQuoteReminder(scheduleClient);
                }

                // From the quote screen, the fragment tagged Quote is refreshed and this screen is
                // popped. Any other caller gets the account screen added on top, passed the same
                // navigatedFrom value.
                if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                    QuoteFragment quoteFragment = (QuoteFragment) getFragmentManager().findFragmentByTag("Quote");
                    if (quoteFragment != null) {
                        quoteFragment.setMovePreferences();
                        quoteFragment.setMoveSize(selectedMoveSizePosition, selectedMoveSize);
                    }
                    getFragmentManager().popBackStack();
                } else {
                    AccountPreferencesFragment createAccountFragment = new AccountPreferencesFragment();
                    if (navigatedFrom.equalsIgnoreCase("MainActivity")) {
                        createAccountFragment.navigatedFrom("MainActivity");
                    } else if (navigatedFrom.equalsIgnoreCase("MovePreferences")) {
                        createAccountFragment.navigatedFrom("MovePreferences");

                    } else if (navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                        createAccountFragment.navigatedFrom("StartFreshMove");
                    }
                    createAccountFragment.setRetainInstance(false);
                    getFragmentManager()
                            .beginTransaction()
                            .add(R.id.frame_container, createAccountFragment, "AccountDetails")
                            .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_left_out, R.animator.card_flip_right_in,
                                    R.animator.card_flip_left_out).addToBackStack("AccountDetails").commit();
                }
            }

        } else {
            showToast("No internet connection");
        }
    }

    /**
     * Shows a long toast centred on screen, built with the application context.
     */
    public void showToast(String toast) {

        Toast toastNew = Toast.makeText(context.getApplicationContext(), toast, Toast.LENGTH_LONG);
        toastNew.setGravity(Gravity.CENTER, 0, 0);
        toastNew.show();

    }

    /**
     * Runs on a background thread. The first digit of the ZIP picks the asset file, e.g. "90210"
     * reads json/9.json, and the full ZIP is the key inside it. The place fields are saved first.
     * mBoolValidZIP becomes true only after every lookup above it succeeded, so a missing key or a
     * bad field leaves it false.
     */
    public void extractZIPinfo() {
        mBoolValidZIP = false;
        // Null once the user has left the screen: then nothing is shown.
        Activity activity = getActivity();
        try {
            JSONObject mJsonObjStates = new JSONObject(loadJSONFromAsset("states"));
            JSONObject mJsonObjZips = new JSONObject(loadJSONFromAsset(mEditZip.getText().toString().substring(0, 1)));
            final JSONObject loc = (JSONObject) mJsonObjZips.get(mEditZip.getText().toString());
            // The place fields are saved before validity is set, so they can hold values from this
            // ZIP even when a later lookup in this pass fails.
            Functions.savePreferences("pc_place_name", loc.getString("pc_place_name"), context.getApplicationContext());
            Functions.savePreferences("pc_admin1_name", loc.getString("pc_admin1_name"), context.getApplicationContext());
            Functions.savePreferences("pc_admin1_code", loc.getString("pc_admin1_code"), context.getApplicationContext());
            Functions.savePreferences("pc_latitude", loc.getString("pc_latitude"), context.getApplicationContext());
            Functions.savePreferences("pc_longitude", loc.getString("pc_longitude"), context.getApplicationContext());

            // These are the doubles of the same values that were saved as strings just above.
            mDoubLat = loc.getDouble("pc_latitude");
            mDoubLon = loc.getDouble("pc_longitude");

            String pc_admin1_code = loc.getString("pc_admin1_code");
            mBoolValidZIP = true;
            // UI changes are posted to the main thread. loc is final so that the runnable can read
            // it. The activity was captured at the start, so this posts to the activity that was
            // current then.
            if (activity != null) activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    mEditZip.setBackgroundColor(context.getResources().getColor(R.color.white));
                    try {
                        mTextCityState.setText(loc.getString("pc_place_name") + ", " + loc.getString("pc_admin1_code"));
                        mTextCityState.setVisibility(View.VISIBLE);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextCityState, "alpha", 0.3f, 1f);
                        animator.setDuration(250);
                        animator.start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

            // The state record is looked up by admin1 code only after mBoolValidZIP is already
            // true. A missing state entry therefore skips stateID but leaves the ZIP valid.
            JSONObject stateJsonObj = (JSONObject) mJsonObjStates.get(pc_admin1_code);
            Functions.savePreferences("stateID", stateJsonObj.getString("id"), context.getApplicationContext());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure, the error label and the hidden place text are posted to the UI thread,
        // unless the screen has been left.
        if (!mBoolValidZIP && activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    showLabel(labelInvalidZip);
                    mBoolValidZIP = false;
                    mTextCityState.setVisibility(View.GONE);
                }
            });
        }
        // Clearing the field ends the while loop in the thread that called this. A newer lookup's
        // thread is left in the field, so its loop still runs.
        if (mThreadDecodeZIP == Thread.currentThread()) mThreadDecodeZIP = null;

    }

    /**
     * With a single value, ObjectAnimator starts from the property's current alpha, so mLinearMain
     * fades from whatever the layout sets up to fully opaque over 3.5 s.
     */
    private void animateInitInfo() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLinearMain, "alpha", 1f);
        animator.setDuration(3500);
        animator.start();
    }

    /**
     * Reads json/<key>.json and returns its whole contents decoded as UTF-8, or null when an
     * IOException occurs. setState and extractZIPinfo pass the result to JSONObject.
     */
    private String loadJSONFromAsset(String key) {
        String json = null;
        try {

            InputStream is = context.getAssets().open("json/" + key + ".json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Builds a directions request URL with origin and destination as latitude,longitude pairs,
     * plus sensor=false and imperial units. For example, origin (1.5, 2.0) gives origin=1.5,2.0.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {

        // Origin of route
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        // Sensor flag and units
        String sensor = "sensor=false";
        String units = "units=imperial";

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + units;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;

        return url;
    }

    /**
     * Hides the keyboard once a city suggestion is picked. Picks from other adapter views are
     * ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> ad, View view, int position, long id) {
        if (ad.getId() == R.id.edit_to) {
            InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(mAutoCompCity.getWindowToken(), 0);
        }
    }

    /**
     * Returns a LinkedHashMap whose iteration order is by value, highest first. Collections.sort
     * is stable, so equal counts keep the input map's order, which is unspecified for the HashMap
     * passed in.
     */
    private static Map<String, Integer> sortByComparator(Map<String, Integer> unsortMap) {

        // Convert Map to List
        List<Map.Entry<String, Integer>> list = new LinkedList<>(unsortMap.entrySet());

        // Sort list with comparator, to compare the Map values
        Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                // Comparing o2 to o1 reverses the natural order, so counts 5 and 9 come out as 9
                // first.
                return (o2.getValue()).compareTo(o1.getValue());
            }
        });

        // Convert sorted map back to a Map
        Map<String, Integer> sortedMap = new LinkedHashMap<>();
        for (Iterator<Map.Entry<String, Integer>> it = list.iterator(); it.hasNext(); ) {
            Map.Entry<String, Integer> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    /**
     * Fires at the first-launch time of day, one calendar day later. Calendar is lenient, so the
     * last day of a month rolls into the next month's first day. Nothing is scheduled when no
     * first launch is saved. The QUOTE_NOTIFICATION_CODE id is passed to ScheduleClient unchanged.
     */
    public void prepareQuoteReminder(ScheduleClient scheduleClient) {

        NotificationInfo notificationInfo = new NotificationInfo();
        notificationInfo.setTitle("Compare Pro Movers!");
        // The text uses the saved loc, for example Move with ease to Austin, TX, and falls back to
        // your new home when loc is not saved.
        notificationInfo.setDescription("Move with ease to " + sharedPreferences.getString("loc", "your new home"));
        notificationInfo.setIconId(R.drawable.icon_truck);

        Calendar presetCalendar = Calendar.getInstance();
        long firstLaunch = sharedPreferences.getLong("dateFirstLaunch", 0);
        if (firstLaunch > 0) {
            presetCalendar.setTimeInMillis(firstLaunch);
            presetCalendar.set(presetCalendar.get(Calendar.YEAR), presetCalendar.get(Calendar.MONTH), presetCalendar.get(Calendar.DAY_OF_MONTH) + 1);

            scheduleClient.setAlarmForCustomNotification(presetCalendar, notificationInfo, Constants.QUOTE_NOTIFICATION_CODE);
        }
    }

    /**
     * Makes the label visible, then fades it from 0.3 to full alpha over 250 ms.
     */
    private void showLabel(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 0.3f, 1f);
        animator.setDuration(250);
        animator.start();
    }

    /**
     * Ends as INVISIBLE, which keeps the label's space in the layout, unlike the GONE used for
     * mTextCityState.
     */
    private void hideLabel(final TextView textView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        animator.setDuration(250);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                textView.setVisibility(View.INVISIBLE);
            }

        });

    }

    /**
     * An empty ZIP takes priority over an empty city. When both fields are filled, focus moves to
     * mLinearMain so that neither field keeps the cursor.
     */
    private void requstFocus() {
        if (TextUtils.isEmpty(mEditZip.getText()) || TextUtils.isEmpty(mAutoCompCity.getText())) {
            if (TextUtils.isEmpty(mEditZip.getText())) {
                mEditZip.requestFocus();
            } else if (TextUtils.isEmpty(mAutoCompCity.getText())) {
                mAutoCompCity.requestFocus();
            }

        } else {
            mLinearMain.requestFocus();
        }

    }

    /**
     * Releases the service binding made in onCreate. The null check covers the case where onCreate
     * did not reach the bind.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (scheduleClient != null) {
            scheduleClient.doUnbindService();
        }

    }

    /**
     * Each clickable area is identified by its view id. The picker screens are added, not
     * replaced, so this screen stays underneath them on the back stack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_plan_move:
                planMoveButtonClicked();
                break;
            case R.id.edit_from:
                mEditZip.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.imageViewClose:
                // From the quote screen, closing pops back to it. Any other caller ends the whole
                // activity.
                if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
                break;
            // Tapping the parent layout pops the back stack.
            case R.id.relativeParent:
                getFragmentManager().popBackStack();
                break;
            case R.id.relativeState:
                // The state picker goes into frame_container, or into the full-screen container
                // when this screen was opened from the quote screen. It is told MovePreferences or
                // QuoteFragment accordingly.
                StatesFragment statesFragment = new StatesFragment();
                if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("MainActivity") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                    statesFragment.setNavigatedFrom("MovePreferences");
                    getFragmentManager().beginTransaction().add(R.id.frame_container, statesFragment).addToBackStack(null).commit();
                } else if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                    statesFragment.setNavigatedFrom("QuoteFragment");
                    getFragmentManager().beginTransaction().add(R.id.frame_container_full_screen, statesFragment).addToBackStack(null).commit();
                }
                break;
            case R.id.relative_from:
                mEditZip.requestFocus();
                InputMethodManager in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                in.showSoftInput(mEditZip, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.relative_size:
                in = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(mAutoCompCity.getWindowToken(), 0);
                requstFocus();
                MoveSizeFragment moveSizeFragment = new MoveSizeFragment();
                if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("MainActivity") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                    // The size picker gets its own navigation tags, MovePreferencesFragment or
                    // QuoteFragmentPreferences, which differ from the values this screen checks
                    // for itself.
                    moveSizeFragment.setNavigatedFrom("MovePreferencesFragment");
                    getFragmentManager().beginTransaction().add(R.id.frame_container, moveSizeFragment).addToBackStack(null).commit();
                } else if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                    moveSizeFragment.setNavigatedFrom("QuoteFragmentPreferences");
                    getFragmentManager().beginTransaction().add(R.id.frame_container_full_screen, moveSizeFragment).addToBackStack(null).commit();
                }
                break;
            // Opens the calendar picker under the tag CalendarFragment, full-screen when opened
            // from the quote screen. The picker's starting selection comes from the calendar
            // values set or cleared earlier.
            case R.id.relative_date:
                requstFocus();
                mTextDate.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                    CalendarFragment calendarFragment = new CalendarFragment();
                    getFragmentManager().beginTransaction().add(R.id.frame_container_full_screen, calendarFragment, "CalendarFragment").addToBackStack(null).commit();
                } else {
                    CalendarFragment calendarFragment = new CalendarFragment();
                    getFragmentManager().beginTransaction().add(R.id.frame_container, calendarFragment, "CalendarFragment").addToBackStack(null).commit();
                }
                break;
        }

    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        // The ZIP event is tracked on both gaining and losing focus, because isFocused is not
        // checked for that field.
        switch (view.getId()) {
            case R.id.edit_from:
                RenvoTia.getInstance().trackEvent("Pickup zipcode - Click");
                break;
            case R.id.edit_to:
                // Focusing an empty city field while no state is chosen opens the state picker
                // first, since suggestions depend on the state.
                if (isFocused) {
                    if (selectedStatePosition == -1 && mAutoCompCity.getText().toString().length() < 1) {
                        mAutoCompCity.setBackgroundColor(getResources().getColor(R.color.transparent));
                        if (mAutoCompCity.getText().toString().length() < 1 && selectedStatePosition == -1) {
                            StatesFragment statesFragment = new StatesFragment();
                            if (navigatedFrom.equalsIgnoreCase("MovePreferences") || navigatedFrom.equalsIgnoreCase("MainActivity") || navigatedFrom.equalsIgnoreCase("StartFreshMove")) {
                                statesFragment.setNavigatedFrom("MovePreferences");
                                getFragmentManager().beginTransaction().add(R.id.frame_container, statesFragment).addToBackStack(null).commit();
                            } else if (navigatedFrom.equalsIgnoreCase("QuoteFragment")) {
                                statesFragment.setNavigatedFrom("QuoteFragment");
                                getFragmentManager().beginTransaction().add(R.id.frame_container_full_screen, statesFragment).addToBackStack(null).commit();
                            }
                        }
                    }
                    RenvoTia.getInstance().trackEvent("Going To City - Click");
                }
                break;
        }
    }

    /**
     * firstCharacterTyped is the ZIP field's flag and firstCharacterTypedCity the city field's.
     * Emptying a field resets its flag, and the floating label and 21dp top padding appear on the
     * first character.
     */
    private class GenericTextWatcher implements TextWatcher {

        /**
         * The field this watcher was attached to. onTextChanged switches on its id to choose which
         * flag and label to update.
         */
        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the field's text rather than s. Typing 9 into an empty ZIP shows the label and
            // adds padding once. Deleting back to empty resets the flag, removes the padding and
            // hides the label.
            switch (view.getId()) {
                case R.id.edit_from:
                    if (mEditZip.getText().length() == 1 && !firstCharacterTyped) {
                        firstCharacterTyped = true;
                        mEditZip.setPadding(0, (int) (21 * density), 0, 0);
                        showLabel(labelMovingFrom);
                        hideLabel(labelInvalidZip);
                    } else if (mEditZip.getText().length() == 0) {
                        firstCharacterTyped = false;
                        mEditZip.setPadding(0, 0, 0, 0);
                        hideLabel(labelMovingFrom);
                    } else if (mEditZip.getText().length() < 5) {
                        hideLabel(labelInvalidZip);
                    }
                    break;
                case R.id.edit_to:
                    if (mAutoCompCity.getText().length() == 1 && !firstCharacterTypedCity) {
                        firstCharacterTypedCity = true;
                        mAutoCompCity.setPadding((int) (45 * density), (int) (21 * density), 0, 0);
                        showLabel(labelGoingToCity);
                        hideLabel(labelInvalidCity);
                    } else if (mAutoCompCity.getText().length() == 0) {
                        firstCharacterTypedCity = false;
                        // The city field keeps its 45dp left padding when emptied, and only the
                        // top padding for the label is removed.
                        mAutoCompCity.setPadding((int) (45 * density), 0, 0, 0);
                        hideLabel(labelGoingToCity);
                    }
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
