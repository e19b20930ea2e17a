/*
 * Runs the home screen: a looping pan-and-zoom slideshow over five images sits above a grid of
 * buttons that open other activities, overlay fragments or the phone dialer. onCreate wires views,
 * labels and listeners, builds one animator set per slide and schedules the first-run alarms. The
 * slideshow only gets its real start and end values in onLayoutChange, once the scroll view has a
 * size, and each finished set starts the next one through onAnimationEnd. The "move_advisor_pref"
 * preferences are the shared state read throughout. Once the rating overlay is shown, the content
 * area's height stays frozen for later layout passes, and onDestroy cancels the sets and releases
 * the bound service and the static notification view.
 */
package com.renvotia.bundle.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.renvotia.bundle.RenvoTia;
import com.renvotia.bundle.R;
import com.renvotia.bundle.fragments.ConfirmFragment;
import com.renvotia.bundle.fragments.RatingFragment;
import com.renvotia.bundle.fragments.TimelinePopUpFragment;
import com.renvotia.bundle.utilities.AlarmReceiver;
import com.renvotia.bundle.utilities.AsyncTaskAccountDetails;
import com.renvotia.bundle.utilities.DatabaseHelper;
import com.renvotia.bundle.utilities.FileCache;
import com.renvotia.bundle.utilities.Functions;
import com.renvotia.bundle.utilities.InventoryDatabaseHelper;
import com.renvotia.bundle.utilities.MemoryCache;
import com.renvotia.bundle.utilities.ScheduleClient;
import com.renvotia.bundle.utilities.TimelineCalculator;
import com.renvotia.bundle.utilities.Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * The activity is its own animator, click, layout-change and touch listener, so one instance
 * handles every button and every slide set.
 */
public class HomeActivity extends FragmentActivity implements Animator.AnimatorListener, View.OnClickListener,
        View.OnLayoutChangeListener, View.OnTouchListener {

    private RelativeLayout contentView;
    private ImageView imageView;

    /**
     * Opened once in onCreate. clearDBs opens the same file again by name, so both see one store
     * of labels, flags and counters.
     */
    private SharedPreferences sharedPreferences;
    private LinearLayout linearStartFreshMove, linearTapToCall, linearHomeInventory, linearCalculate, linearMoversAround, linearMoveTimeline;
    private LinearLayout linearMovePreferences, linearEmailInformation, linearAdvertise, linearAbout;
    private TextView textViewNumberToCall, textViewInventory, textViewMore;
    /**
     * Static so setTextViewNotificationVisibility can reach it without an instance. It holds the
     * view of the most recently created HomeActivity until that instance is destroyed, and is null
     * while none is alive.
     */
    private static TextView textViewNotification;
    private ImageView imageViewInventory, imageViewMovers, imageViewTimeLine, imageViewCalc;
    private ImageView imageViewMovePreferences, imageViewEmailInformation, imageViewStartAFreshMove, imageViewAbout, imageViewAdvertise;
    private TextView textViewMovePreferences, textViewEmailInformation, textViewStartAFreshMove, textViewAbout, textViewAdvertise, textViewMovers, textViewTimeline, textViewCalculate;

    /**
     * Bound in onCreate and unbound in onDestroy. callTimelineFragment hands it to
     * TimelineCalculator, so it is only used while the binding is held.
     */
    private ScheduleClient mScheduleClient;

    /**
     * Parallel arrays filled by loadArraysWithValues. Entry i of images, translateValues,
     * scaleValues and durations all describe slide i, so all four must keep the same length as
     * transitions.
     */
    private int[] images;
    private float[] translateValues, scaleValues;
    private long[] durations;
    /**
     * One AnimatorSet per slide, each holding a translationX, a scaleX and a scaleY animator on
     * imageView, in that order.
     */
    private ArrayList<AnimatorSet> transitions;
    /**
     * Index of the slide now showing, shared by onAnimationEnd and onLayoutChange. It stays within
     * 0 to images.length - 1 because onAnimationEnd wraps it.
     */
    private int currentPosition = 0;

    /**
     * Set by presentRatingFragment when the rating overlay appears. From then on, onLayoutChange
     * holds contentView at contentViewHeight instead of recomputing it from the scroll view.
     */
    private boolean layoutPresented = false;
    /**
     * Set on the first ACTION_DOWN on any button and never cleared. After that, layout changes no
     * longer start the current slide set.
     */
    private boolean touchDownEventOccured = false;
    /**
     * Height of contentView captured at the moment the rating overlay is presented.
     */
    private int contentViewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_edited);

        sharedPreferences = getSharedPreferences("move_advisor_pref", MODE_PRIVATE);

        mScheduleClient = new ScheduleClient(this.getApplicationContext());
        mScheduleClient.doBindService();

        // initUI must run first, because setLabels, setListeners and setNotifications all use the
        // view fields it fills.
        initUI();
        setLabels();
        setListeners();

        // The arrays must exist before setTransitions, which loops over images.length and reads
        // durations by the same index.
        loadArraysWithValues();
        setTransitions();
        setNotifications();

        final FrameLayout layout = (FrameLayout) findViewById(R.id.frame_container);
        // The listener removes itself on its first call. That way presentRatingFragment runs once
        // per creation, and only after the frame has been laid out, so contentView.getHeight()
        // returns a measured size rather than 0.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presentRatingFragment();
            }
        });

        // openWebFragment reads getExtras() directly, which is why it is only called when the
        // intent carries extras.
        navigateFromNotification();
        if (getIntent().getExtras() != null)
            openWebFragment();
    }

    private ScrollView scrollView;
    private View viewSeparator;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which openWebFragment reads. Without
        // it, the extras of the intent that first created the activity would be checked again.
        setIntent(intent);
        if (getIntent().getExtras() != null)
            openWebFragment();
        // Rebuilds the movers label from the current pc_place_name.
        setMoversLabel();
    }

    private void initUI() {

        imageView = (ImageView) findViewById(R.id.imageViewAnimation);
        contentView = (RelativeLayout) findViewById(R.id.contentView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        viewSeparator = findViewById(R.id.viewSeparator);

        linearHomeInventory = (LinearLayout) findViewById(R.id.linearHomeInventory);
        linearStartFreshMove = (LinearLayout) findViewById(R.id.linearStartAFreshMove);
        linearTapToCall = (LinearLayout) findViewById(R.id.linearTapToCall1);

        linearMovePreferences = (LinearLayout) findViewById(R.id.linearMovePreferences);
        linearEmailInformation = (LinearLayout) findViewById(R.id.linearEmailInformation);
        linearAbout = (LinearLayout) findViewById(R.id.linearAbout);
        linearAdvertise = (LinearLayout) findViewById(R.id.linearAdvertise);

        linearCalculate = (LinearLayout) findViewById(R.id.linearCalculate);
        linearMoversAround = (LinearLayout) findViewById(R.id.linearMoversAround);
        linearMoveTimeline = (LinearLayout) findViewById(R.id.linearMoveTimeline);

        textViewMore = (TextView) findViewById(R.id.textViewMore);
        textViewNotification = (TextView) findViewById(R.id.textViewNotification);

        imageViewInventory = (ImageView) findViewById(R.id.imageViewInventory);
        imageViewMovers = (ImageView) findViewById(R.id.imageViewMovers);
        imageViewTimeLine = (ImageView) findViewById(R.id.imageViewTimeLine);
        imageViewCalc = (ImageView) findViewById(R.id.imageViewCalc);
        imageViewMovePreferences = (ImageView) findViewById(R.id.imageViewMovePreferences);
        imageViewEmailInformation = (ImageView) findViewById(R.id.imageViewEmailInformation);
        imageViewStartAFreshMove = (ImageView) findViewById(R.id.imageViewStartAFreshMove);
        imageViewAbout = (ImageView) findViewById(R.id.imageViewAbout);
        imageViewAdvertise = (ImageView) findViewById(R.id.imageViewAdvertise);

        textViewMovePreferences = (TextView) findViewById(R.id.textViewMovePreferences);
        textViewEmailInformation = (TextView) findViewById(R.id.textViewEmailInformation);
        textViewStartAFreshMove = (TextView) findViewById(R.id.textViewStartAFreshMove);
        textViewAbout = (TextView) findViewById(R.id.textViewAbout);
        textViewAdvertise = (TextView) findViewById(R.id.textViewAdvertise);
        textViewCalculate = (TextView) findViewById(R.id.textViewCalculate);
        textViewMovers = (TextView) findViewById(R.id.textViewMovers);
        textViewTimeline = (TextView) findViewById(R.id.textViewTimeline);
        textViewInventory = (TextView) findViewById(R.id.textViewInventory);

        textViewNumberToCall = (TextView) findViewById(R.id.tv_number_to_call);
    }

    /**
     * Each button takes its text from preferences only when a non-empty value is stored there.
     * Otherwise the text from the layout stays.
     */
    private void setLabels() {

        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_inventory", "")))
            textViewInventory.setText(sharedPreferences.getString("home_screen_button_inventory", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_movers", "")))
            textViewMovers.setText(sharedPreferences.getString("home_screen_button_movers", ""));


        // onResume runs after onCreate and calls setMoversLabel, which replaces this text with the
        // resource string, a space and the place name.
        String moversAroundText = textViewMovers.getText().toString() + sharedPreferences.getString("pc_place_name", "");
        textViewMovers.setText(moversAroundText);


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_quote", "")))
            textViewCalculate.setText(sharedPreferences.getString("home_screen_button_quote", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_preferences", "")))
            textViewMovePreferences.setText(sharedPreferences.getString("home_screen_button_preferences", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_email_info", "")))
            textViewEmailInformation.setText(sharedPreferences.getString("home_screen_button_email_info", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_reset", "")))
            textViewStartAFreshMove.setText(sharedPreferences.getString("home_screen_button_reset", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_advertise", "")))
            textViewAdvertise.setText(sharedPreferences.getString("home_screen_button_advertise", ""));


        if (!TextUtils.isEmpty(sharedPreferences.getString("home_screen_button_about", "")))
            textViewAbout.setText(sharedPreferences.getString("home_screen_button_about", ""));


        // The number shown on the call button comes from Functions.matchPhoneNumberToCountryCode.
        // Tapping the button goes to Functions.dialNumber in onClick.
        String phone_number_to_call = Functions.matchPhoneNumberToCountryCode(this);
        textViewNumberToCall.setText(phone_number_to_call);
    }

    /**
     * Called from onResume and onNewIntent, so the movers button ends with the latest
     * pc_place_name. A stored home_screen_button_movers value is not used here, and an empty place
     * name leaves a trailing space.
     */
    public void setMoversLabel() {
        textViewMovers.setText(getResources().getString(R.string.movers_around) + " " + sharedPreferences.getString("pc_place_name", ""));
    }

    /**
     * Nine buttons get both a click and a touch listener. linearTapToCall gets only a click
     * listener, so it never shows the pressed colors. The scroll view's layout changes drive the
     * slideshow setup in onLayoutChange.
     */
    private void setListeners() {
        linearHomeInventory.setOnClickListener(this);
        linearCalculate.setOnClickListener(this);
        linearTapToCall.setOnClickListener(this);
        linearMovePreferences.setOnClickListener(this);
        linearStartFreshMove.setOnClickListener(this);
        linearMoversAround.setOnClickListener(this);
        linearMoveTimeline.setOnClickListener(this);
        linearEmailInformation.setOnClickListener(this);
        linearAdvertise.setOnClickListener(this);
        linearAbout.setOnClickListener(this);

        scrollView.addOnLayoutChangeListener(this);

        linearMovePreferences.setOnTouchListener(this);
        linearEmailInformation.setOnTouchListener(this);
        linearStartFreshMove.setOnTouchListener(this);
        linearAbout.setOnTouchListener(this);
        linearAdvertise.setOnTouchListener(this);
        linearHomeInventory.setOnTouchListener(this);
        linearMoversAround.setOnTouchListener(this);
        linearMoveTimeline.setOnTouchListener(this);
        linearCalculate.setOnTouchListener(this);
    }

    /**
     * "Timeline" is checked before "Quote", so an intent carrying both opens the timeline. The
     * timeline branch navigates only once callTimelineFragment has set timeLineInit.
     * timeNotifNumber is forwarded as -1 when the extra is absent.
     */
    private void navigateFromNotification() {

        //From Timeline
        if (getIntent().getStringExtra("Timeline") != null) {

            //if timeline not initialized
            if (!sharedPreferences.getBoolean("timeLineInit", false))
                return;

            Intent i = new Intent(HomeActivity.this, WhiteBarActivity.class);
            i.putExtra("NavigatedFrom", "MoveTimeline");
            i.putExtra("Timeline", getIntent().getStringExtra("Timeline"));
            i.putExtra("timeNotifNumber", getIntent().getIntExtra("timeNotifNumber", -1));
            startActivity(i);

            //From Calculate
        } else if (getIntent().getStringExtra("Quote") != null) {

            Intent i = new Intent(HomeActivity.this, WhiteBarActivity.class);
            i.putExtra("NavigatedFrom", "CalculateMyMove");
            startActivity(i);

        }
    }

    /**
     * Only the value "Yes", in any letter case, opens the web screen; any other value or a missing
     * key does nothing. FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
     * WhiteBarActivity in the task before it receives the intent.
     */
    private void openWebFragment() {
        Bundle extras = getIntent().getExtras();
        String openWebFragment = extras.getString("OpenWebFragment");

        if (openWebFragment != null && openWebFragment.equalsIgnoreCase("Yes")) {
            Intent intent = new Intent(HomeActivity.this, WhiteBarActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("NavigatedFrom", "OpenWebFragment");
            startActivity(intent);
        }
    }

    /**
     * The four follow-up alarms are scheduled only while firstLaunch is unset. The flag is then
     * saved as true, so later creations skip scheduling. The notification text visibility is
     * refreshed on every call.
     */
    private void setNotifications() {

        if (!sharedPreferences.getBoolean("firstLaunch", false)) {

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

            //Set day one notification
            Intent dayOneIntent = new Intent(this, AlarmReceiver.class);
            dayOneIntent.putExtra("notification", 1);
            // Each alarm uses its own request code (1 to 4) on the same receiver, so the four
            // PendingIntents stay distinct and none replaces another. ELAPSED_REALTIME_WAKEUP
            // counts time since boot, including sleep, and wakes the device. INTERVAL_DAY * 3, for
            // example, fires 72 hours after this call.
            PendingIntent dayOnePending = PendingIntent.getBroadcast(this, 1, dayOneIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY, dayOnePending);
            //Set day two notification
            Intent dayTwoIntent = new Intent(this, AlarmReceiver.class);
            dayTwoIntent.putExtra("notification", 2);
            PendingIntent dayTwoPending = PendingIntent.getBroadcast(this, 2, dayTwoIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY * 2, dayTwoPending);
            //Set day three notification
            Intent dayThreeIntent = new Intent(this, AlarmReceiver.class);
            dayThreeIntent.putExtra("notification", 3);
            PendingIntent dayThreePending = PendingIntent.getBroadcast(this, 3, dayThreeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY * 3, dayThreePending);
            //Set day four notification
            Intent dayFourIntent = new Intent(this, AlarmReceiver.class);
            dayFourIntent.putExtra("notification", 4);
            PendingIntent dayFourPending = PendingIntent.getBroadcast(this, 4, dayFourIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_DAY * 4, dayFourPending);

        }

        //Mark first launch as done
        Functions.savePreferences("firstLaunch", true, this);

        //Show or hide the notification text
        if (sharedPreferences.getBoolean("shouldShow", false))
            textViewNotification.setVisibility(View.VISIBLE);
        else
            textViewNotification.setVisibility(View.GONE);
    }

    /**
     * Pressed look for the flat buttons: the caller's white icon, white text and a green
     * background color. onTouchActionUp restores black text on a white background with the
     * caller's green icon.
     */
    private void onTouchActionDown(View view, ImageView imageView, TextView textView, int drawableId) {

        imageView.setImageResource(drawableId);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        int color = ContextCompat.getColor(this, R.color.green);
        view.setBackgroundColor(color);
    }

    private void onTouchActionUp(View view, ImageView imageView, TextView textView, int drawableId) {

        imageView.setImageResource(drawableId);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        int color = ContextCompat.getColor(this, R.color.white);
        view.setBackgroundColor(color);
    }

    /**
     * Pressed look for the rounded buttons. It swaps in a green rounded drawable rather than a
     * plain color so the corners stay rounded. The up variant restores green text on the plain
     * rounded drawable.
     */
    private void onTouchActionDownRoundedCorners(View view, ImageView imageView, TextView textView, int drawableId) {

        imageView.setImageResource(drawableId);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rectangle_rounded_corners_green);
        view.setBackground(drawable);
    }

    private void onTouchActionUpRoundedCorners(View view, ImageView imageView, TextView textView, int drawableId) {

        imageView.setImageResource(drawableId);
        textView.setTextColor(ContextCompat.getColor(this, R.color.green));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rectangle_rounded_corners);
        view.setBackground(drawable);
    }

    /**
     * A positive translate value pans the slide rightward into place, a negative one pans it
     * leftward from center, and 0 holds it still. Each scale value is the zoom reached at the end.
     * Durations are in milliseconds: 7 s for slides 0, 1 and 4, and 4 s for slides 2 and 3.
     */
    private void loadArraysWithValues() {
        images = new int[]{R.drawable.init1, R.drawable.init2, R.drawable.init3, R.drawable.init4, R.drawable.init5};
        translateValues = new float[]{0.1f, -0.1f, 0.1f, -0.1f, 0.f};
        scaleValues = new float[]{1.4f, 1.4f, 1.35f, 1.35f, 1.4f};
        durations = new long[]{7000L, 7000L, 4000L, 4000L, 7000L};
    }

    /**
     * Each animator is created here with the single value 0f. onLayoutChange calls
     * adjustTransitions, which writes start and end values from contentView's width, before it
     * starts any set.
     */
    private void setTransitions() {
        transitions = new ArrayList<AnimatorSet>();
        for (int i = 0; i < images.length; i++) {
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 0f);
            xAnimator.setInterpolator(new LinearInterpolator());
            ObjectAnimator xScaleAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 0f);
            xScaleAnimator.setInterpolator(new LinearInterpolator());
            ObjectAnimator yScaleAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 0f);
            yScaleAnimator.setInterpolator(new LinearInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.play(xAnimator).with(xScaleAnimator).with(yScaleAnimator);
            set.setDuration(durations[i]);
            // Registering this activity on every set is what chains the slides together through
            // onAnimationEnd.
            set.addListener(this);
            transitions.add(set);
        }
    }

    /**
     * Reads the three children by index, relying on the play/with order in setTransitions to list
     * them as translationX, scaleX, scaleY. It runs on every scroll-view layout change, so the
     * values follow the current content width.
     */
    private void adjustTransitions() {

        for (int i = 0; i < transitions.size(); i++) {
            ArrayList<Animator> animators = transitions.get(i).getChildAnimations();

            ObjectAnimator xAnimator = (ObjectAnimator) animators.get(0);
            ObjectAnimator xScaleAnimator = (ObjectAnimator) animators.get(1);
            ObjectAnimator yScaleAnimator = (ObjectAnimator) animators.get(2);

            float translateMultiplier = translateValues[i];
            float scaleMultiplier = scaleValues[i];

            float xAnimatorStart = 0.f;
            float xAnimatorEnd = 0.f;
            float xScaleAnimatorStart;
            float xScaleAnimatorEnd;
            float yScaleAnimatorStart = 1.f;
            float yScaleAnimatorEnd = 1.f;

            // Trace for slide 0 (translate 0.1, scale 1.4) with a content width of 1000 px:
            // translationX runs from -100 to 0, scaleX from 1.1 to 1.54, and scaleY from 1 to 1.4.
            // Slide 2 (0.1, 1.35) ends scaleX at 1.485 instead.
            if (translateMultiplier > 0) {
                if (scaleMultiplier > 0) {
                    xAnimatorStart = -contentView.getWidth() * translateMultiplier;
                    xScaleAnimatorStart = 1 + translateMultiplier;
                    xScaleAnimatorEnd = xScaleAnimatorStart * scaleMultiplier;
                    yScaleAnimatorEnd = scaleMultiplier;
                } else {
                    xAnimatorStart = contentView.getWidth() * translateMultiplier * scaleMultiplier;
                    xScaleAnimatorStart = (1 - translateMultiplier * scaleMultiplier);
                    xScaleAnimatorEnd = 1 + translateMultiplier;
                    yScaleAnimatorStart = -scaleMultiplier;
                    yScaleAnimatorEnd = 1;
                }
            } else {
                // only a negative translation moves the image horizontally
                if (translateMultiplier < 0) {
                    // Trace for slide 1 (translate -0.1, scale 1.4) at 1000 px: translationX runs
                    // from 0 to -140, and scaleX starts at 1 - (-0.1) = 1.1 and ends at 1.54.
                    // Slide 4 (translate 0, scale 1.4) keeps translationX at 0 and scales both
                    // axes from 1 to 1.4.
                    if (scaleMultiplier > 0)
                        xAnimatorEnd = contentView.getWidth() * translateMultiplier * scaleMultiplier;
                    else
                        xAnimatorEnd = contentView.getWidth() * translateMultiplier;
                }
                if (scaleMultiplier > 0) {
                    xScaleAnimatorStart = 1 - translateMultiplier;
                    xScaleAnimatorEnd = xScaleAnimatorStart * scaleMultiplier;
                    yScaleAnimatorEnd = scaleMultiplier;
                } else {
                    xScaleAnimatorStart = (1 + translateMultiplier * scaleMultiplier);
                    xScaleAnimatorEnd = 1 - translateMultiplier;
                    yScaleAnimatorStart = -scaleMultiplier;
                    yScaleAnimatorEnd = 1;
                }

            }

            // The new values are written into the existing animators, so the transitions list
            // itself is never rebuilt.
            xAnimator.setFloatValues(xAnimatorStart, xAnimatorEnd);
            xScaleAnimator.setFloatValues(xScaleAnimatorStart, xScaleAnimatorEnd);
            yScaleAnimator.setFloatValues(yScaleAnimatorStart, yScaleAnimatorEnd);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every set has this listener, so each finished set starts the next one and the slideshow
        // loops until onDestroy. The index wraps from the last image back to 0.
        currentPosition++;
        if (currentPosition == transitions.size()) {
            currentPosition = 0;
        }
        // The image is switched before the next set starts, so each slide's picture begins from
        // its own start transform.
        imageView.setImageResource(images[currentPosition]);
        transitions.get(currentPosition).start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Each button either opens another activity with a "NavigatedFrom" extra naming the target
     * screen, or adds an overlay fragment to frame_container on the back stack so Back removes it.
     * Events are tracked before navigating.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearAbout:
                RenvoTia.getInstance().trackEvent("About - Click");

                Intent aboutIntent = new Intent(HomeActivity.this, GreenBarActivity.class);
                aboutIntent.putExtra("NavigatedFrom", "About");
                startActivity(aboutIntent);
                break;
            case R.id.linearAdvertise:
                RenvoTia.getInstance().trackEvent("Advertise - Click");

                Intent advertiseIntent = new Intent(HomeActivity.this, GreenBarActivity.class);
                advertiseIntent.putExtra("NavigatedFrom", "Advertise");
                startActivity(advertiseIntent);
                break;
            case R.id.linearCalculate:
                // The quote and movers screens need a connection. Without one, only a toast is
                // shown and no event is tracked.
                if (Utils.haveInternetAccess(this)) {
                    RenvoTia.getInstance().trackEvent("GetQuoteHome - Click");

                    Intent calculateIntent = new Intent(HomeActivity.this, WhiteBarActivity.class);
                    calculateIntent.putExtra("NavigatedFrom", "CalculateMyMove");
                    startActivity(calculateIntent);
                } else
                    Utils.showToast(this, getResources().getString(R.string.no_internet));
                break;
            case R.id.linearEmailInformation:
                RenvoTia.getInstance().trackEvent("EmailMoveInfo - Click");

                Intent emailIntent = new Intent(HomeActivity.this, GreenBarActivity.class);
                emailIntent.putExtra("NavigatedFrom", "EmailMyMoveInfo");
                startActivity(emailIntent);
                break;
            case R.id.linearHomeInventory:
                RenvoTia.getInstance().trackEvent("HomeInventory - Click");

                Intent inventoryIntent = new Intent(HomeActivity.this, WhiteBarActivity.class);
                inventoryIntent.putExtra("NavigatedFrom", "HomeInventory");
                startActivity(inventoryIntent);
                break;
            case R.id.linearMovePreferences:
                RenvoTia.getInstance().trackEvent("MovePreferences - Click");

                Intent prefIntent = new Intent(HomeActivity.this, PreferencesActivity.class);
                prefIntent.putExtra("NavigatedFrom", "MovePreferences");
                startActivity(prefIntent);
                break;
            case R.id.linearMoveTimeline:
                RenvoTia.getInstance().trackEvent("MoveTimeline - Click");

                // Until callTimelineFragment has set timeLineInit, the pop-up fragment is shown
                // instead of the timeline screen.
                if (sharedPreferences.getBoolean("timeLineInit", false)) {
                    Intent timelineIntent = new Intent(HomeActivity.this, WhiteBarActivity.class);
                    timelineIntent.putExtra("NavigatedFrom", "MoveTimeline");
                    startActivity(timelineIntent);
                } else {

                    //show popup fragment
                    TimelinePopUpFragment fragment = new TimelinePopUpFragment();
                    getFragmentManager().beginTransaction().add(R.id.frame_container, fragment, "PopUpTimeline").addToBackStack(null).commit();

                }
                break;
            case R.id.linearMoversAround:

                if (Utils.haveInternetAccess(this)) {
                    RenvoTia.getInstance().trackEvent("MoversAround - Click");

                    Intent moversIntent = new Intent(HomeActivity.this, WhiteBarActivity.class);
                    moversIntent.putExtra("NavigatedFrom", "MoversAround");
                    startActivity(moversIntent);
                } else
                    Utils.showToast(this, getResources().getString(R.string.no_internet));
                break;

            case R.id.linearStartAFreshMove:
                RenvoTia.getInstance().trackEvent("StartFreshMove - Click");

                ConfirmFragment confirmFragment = new ConfirmFragment();
                // The confirm overlay is told which button opened it.
                confirmFragment.setNavigatedFrom("StartFreshMove");
                getFragmentManager().beginTransaction().add(R.id.frame_container, confirmFragment, "ConfirmFragment").addToBackStack(null).commit();
                break;
            case R.id.linearTapToCall1:
                Functions.dialNumber(this);
                break;
        }

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the scroll view's layout changes are handled.
        if (v.getId() == R.id.scrollView) {
            if (!layoutPresented) {
                // Before the overlay appears, the content area fills the scroll view minus the
                // call bar and the home_bottom dimension. For example, a 1600 px tall scroll view,
                // a 200 px call bar and a 100 px margin give 1300 px.
                int height = bottom - top - linearTapToCall.getLayoutParams().height - (int) getResources().getDimension(R.dimen.home_bottom);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(right - left, height);
                // The params are replaced only when the width or height differs. setLayoutParams
                // requests a new layout, which would call this listener again on every pass.
                if (height != contentView.getLayoutParams().height || (right - left) != contentView.getLayoutParams().width) {
                    contentView.setLayoutParams(layoutParams);
                }
            } else
                contentView.getLayoutParams().height = contentViewHeight;

            // The image is reset to the slide of the set started below.
            adjustTransitions();
            imageView.setImageResource(images[currentPosition]);
            // The image is made 1.5 times the scroll view's width and height, or the content
            // area's height once the overlay is shown. A 1000 px width, for example, gives a 1500
            // px image.
            imageView.getLayoutParams().width = (int) ((right - left) * 1.5f);
            if (!layoutPresented)
                imageView.getLayoutParams().height = (int) ((bottom - top) * 1.5f);
            else
                imageView.getLayoutParams().height = (int) ((contentView.getBottom() - contentView.getTop()) * 1.5f);
            // Before any button has been touched, every layout pass starts the current slide's
            // set.
            if (!touchDownEventOccured) {

                transitions.get(currentPosition).start();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Down switches the touched button to its pressed look, and up or cancel restores it.
        // linearTapToCall never reaches here because it has no touch listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownEventOccured = true;
            switch (view.getId()) {
                case R.id.linearAbout:
                    onTouchActionDown(linearAbout, imageViewAbout, textViewAbout, R.drawable.dr_aboutw);
                    break;
                case R.id.linearAdvertise:
                    onTouchActionDown(linearAdvertise, imageViewAdvertise, textViewAdvertise, R.drawable.dr_advertisew);
                    break;
                case R.id.linearCalculate:
                    onTouchActionDownRoundedCorners(linearCalculate, imageViewCalc, textViewCalculate, R.drawable.home_quote_white);
                    break;
                case R.id.linearEmailInformation:
                    onTouchActionDown(linearEmailInformation, imageViewEmailInformation, textViewEmailInformation, R.drawable.dr_mailw);
                    break;
                case R.id.linearHomeInventory:
                    onTouchActionDownRoundedCorners(linearHomeInventory, imageViewInventory, textViewInventory, R.drawable.home_inventory_white);
                    break;
                case R.id.linearMovePreferences:
                    onTouchActionDown(linearMovePreferences, imageViewMovePreferences, textViewMovePreferences, R.drawable.dr_prefw);
                    break;
                case R.id.linearMoveTimeline:
                    onTouchActionDownRoundedCorners(linearMoveTimeline, imageViewTimeLine, textViewTimeline, R.drawable.home_timeline_white);
                    break;
                case R.id.linearMoversAround:
                    onTouchActionDownRoundedCorners(linearMoversAround, imageViewMovers, textViewMovers, R.drawable.home_movers_white);
                    break;
                case R.id.linearStartAFreshMove:
                    onTouchActionDown(linearStartFreshMove, imageViewStartAFreshMove, textViewStartAFreshMove, R.drawable.dr_newmovew);
                    break;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            switch (view.getId()) {
                case R.id.linearAbout:
                    onTouchActionUp(linearAbout, imageViewAbout, textViewAbout, R.drawable.dr_aboutg);
                    break;
                case R.id.linearAdvertise:
                    onTouchActionUp(linearAdvertise, imageViewAdvertise, textViewAdvertise, R.drawable.dr_advertiseg);
                    break;
                case R.id.linearCalculate:
                    onTouchActionUpRoundedCorners(linearCalculate, imageViewCalc, textViewCalculate, R.drawable.home_quote);
                    break;
                case R.id.linearEmailInformation:
                    onTouchActionUp(linearEmailInformation, imageViewEmailInformation, textViewEmailInformation, R.drawable.dr_mailg);
                    break;
                case R.id.linearHomeInventory:
                    onTouchActionUpRoundedCorners(linearHomeInventory, imageViewInventory, textViewInventory, R.drawable.home_inventory);
                    break;
                case R.id.linearMovePreferences:
                    onTouchActionUp(linearMovePreferences, imageViewMovePreferences, textViewMovePreferences, R.drawable.dr_prefg);
                    break;
                case R.id.linearMoveTimeline:
                    onTouchActionUpRoundedCorners(linearMoveTimeline, imageViewTimeLine, textViewTimeline, R.drawable.home_timeline);
                    break;
                case R.id.linearMoversAround:
                    onTouchActionUpRoundedCorners(linearMoversAround, imageViewMovers, textViewMovers, R.drawable.home_movers);
                    break;
                case R.id.linearStartAFreshMove:
                    onTouchActionUp(linearStartFreshMove, imageViewStartAFreshMove, textViewStartAFreshMove, R.drawable.dr_newmoveg);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still processes it and onClick
        // fires on release.
        return false;
    }

    /**
     * Only ever makes the notification text visible. When shouldShow is false, the visibility set
     * earlier by setNotifications or setTextViewNotificationVisibility is left unchanged. The
     * movers label is rebuilt on every resume.
     */
    @Override
    protected void onResume() {
        //Show new notification
        if (sharedPreferences.getBoolean("shouldShow", false)) {
            //Show notification text
            if (sharedPreferences.getBoolean("shouldShow", false))
                textViewNotification.setVisibility(View.VISIBLE);
            else
                textViewNotification.setVisibility(View.GONE);


        }
        setMoversLabel();
        super.onResume();
    }

    /**
     * Stops the slideshow, which would otherwise go on restarting itself, unbinds the service and
     * lets go of this instance's notification view.
     */
    @Override
    protected void onDestroy() {
        // Listeners are removed before cancel because cancelling a set calls onAnimationEnd on its
        // listeners, which would otherwise start the next slide on a destroyed activity.
        for (AnimatorSet set : transitions) {
            set.removeAllListeners();
            set.cancel();
        }
        mScheduleClient.doUnbindService();
        // The static view is cleared only if it still belongs to this instance, so a newer
        // HomeActivity that already replaced it keeps its view.
        if (textViewNotification == findViewById(R.id.textViewNotification))
            textViewNotification = null;
        super.onDestroy();
    }

    /**
     * Does nothing while no HomeActivity is alive.
     */
    public static void setTextViewNotificationVisibility(int visibility) {
        if (textViewNotification != null)
            textViewNotification.setVisibility(visibility);
    }

    /**
     * Deletes the files directly inside the "rooms" folder of external storage. Nested folders are
     * not descended into, File.delete fails on a non-empty folder, and each result is ignored.
     * list() returns null on an I/O error, hence the check.
     */
    private void deleteRoomImages() {

        String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String targetPath = ExternalStorageDirectoryPath + "/rooms";
        File targetDirector = new File(targetPath);
        if (targetDirector.isDirectory()) {
            String[] children = targetDirector.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(targetDirector, children[i]).delete();
                }
            }
        }
    }

    /**
     * Resets stored move data: both databases, both image caches, the room images and all
     * preferences. firstLaunch, name, eMail and mobileTel are kept; keeping firstLaunch stops
     * setNotifications from scheduling the alarms again on the next creation.
     */
    public void clearDBs() {

        //Clear DB
        new DatabaseHelper(this).clearDB();
        new InventoryDatabaseHelper(this).clearDB();

        //Clear image Cache
        new MemoryCache().clear();
        new FileCache(getApplicationContext()).clear();

        deleteRoomImages();

        SharedPreferences prefs = getSharedPreferences("move_advisor_pref", MODE_PRIVATE);

        // These values must be read before the clear below, or they would come back as their
        // defaults.
        boolean firstLaunch = prefs.getBoolean("firstLaunch", false);
        String name = prefs.getString("name", "");
        String phone = prefs.getString("mobileTel", "");
        String email = prefs.getString("eMail", "");

        //Clear shared preferences, keeping the user's contact details
        prefs.edit().clear().commit();

        // commit() above writes synchronously, so the clear is finished before the kept values are
        // saved again.
        Functions.savePreferences("firstLaunch", firstLaunch, this);
        Functions.savePreferences("name", name, this);
        Functions.savePreferences("eMail", email, this);
        Functions.savePreferences("mobileTel", phone, this);

        AsyncTaskAccountDetails confirmAsync = new AsyncTaskAccountDetails(this);
        // execute() returns at once and the task runs in the background, so routeDLcancel is saved
        // while it may still be running.
        confirmAsync.execute();

        Functions.savePreferences("routeDLcancel", false, getApplicationContext());

    }

    /**
     * Computes the timeline from now to the stored move date, dateLong, which defaults to now when
     * unset and so gives a zero span. It passes the given notification number and the bound
     * client. It then sets timeLineInit, so later timeline taps and timeline notifications go
     * straight to the timeline screen.
     */
    public void callTimelineFragment(int notificationNumber) {

        TimelineCalculator timelineCalculator = new TimelineCalculator(getApplicationContext(), System.currentTimeMillis(), sharedPreferences.getLong("dateLong", System.currentTimeMillis()), notificationNumber, mScheduleClient);
        timelineCalculator.calculate();

        Functions.savePreferences("timeLineInit", true, this);

        //after calculation redirect to timeline
        Intent timelineIntent = new Intent(HomeActivity.this, WhiteBarActivity.class);
        timelineIntent.putExtra("NavigatedFrom", "MoveTimeline");
        startActivity(timelineIntent);
    }

    /**
     * Shows the rating overlay when launchCounter is a multiple of 5 (0, 5, 10 and so on) and
     * rated is false; an unset counter reads as 0 and qualifies. The height is captured and
     * layoutPresented set before the fragment is added, so the next onLayoutChange keeps
     * contentView at its current size.
     */
    private void presentRatingFragment() {

        if (sharedPreferences.getInt("launchCounter", 0) % 5 == 0 && !sharedPreferences.getBoolean("rated", false)) {
            contentViewHeight = contentView.getHeight();
            layoutPresented = true;
            // A re-created Home already holds the restored overlay.
            if (getFragmentManager().findFragmentByTag("RatingFragment") == null)
                getFragmentManager().beginTransaction().add(R.id.frame_container, new RatingFragment(), "RatingFragment").addToBackStack(null).commit();
        }
    }
}
