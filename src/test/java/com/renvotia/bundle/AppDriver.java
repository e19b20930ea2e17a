package com.renvotia.bundle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvotia.bundle.services.ScheduleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** Runs the app's screens as a user meets them: starts activities and follows the ones they start. */
public final class AppDriver {

    /** The controller of each screen started here, for recreate. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppDriver() {
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return startController(activityClass, intent).get();
    }

    /** As start, with the controller that re-creates or destroys the screen as the system does. */
    public static <T extends Activity> ActivityController<T> startController(Class<T> activityClass, Intent intent) {
        return startController(activityClass, intent, null);
    }

    private static <T extends Activity> ActivityController<T> startController(Class<T> activityClass, Intent intent, Bundle state) {
        // Home's header slideshow runs as long as Home lives: frames run only as the test moves the clock on.
        ShadowChoreographer.setPaused(true);
        bindServices();
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        controllers.put(controller.get(), controller);
        if (state == null) {
            controller.setup();
        } else {
            controller.setup(state);
        }
        idle();
        return controller;
    }

    /**
     * Turns the screen as a user does: the system saves its state, destroys it and starts a new one
     * from that state. (Robolectric's own recreate needs frames to run at once, which the paused
     * Choreographer does not allow.) The screen is one that start or follow opened.
     */
    public static Activity recreate(Activity activity) {
        return recreate(controllers.get(activity)).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> recreate(ActivityController<T> controller) {
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        T old = controller.get();
        return startController((Class<T>) old.getClass(), old.getIntent(), state);
    }

    /** How many fragments the activity holds in the given container. */
    public static int fragmentsIn(Activity activity, int containerId) {
        int count = 0;
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.getId() == containerId) {
                count++;
            }
        }
        return count;
    }

    /** The app's preferences, where the setup forms keep what a user entered. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("move_advisor_pref", Context.MODE_PRIVATE);
    }

    /**
     * The prefs a finished setup (move form, then account form) leaves: New York 10001 to Los Angeles CA,
     * 2 bedrooms, moving on {@code moveDate}, contact Ann Smith. Not committed yet: a caller puts what it
     * needs otherwise, then commits.
     */
    public static SharedPreferences.Editor finishedSetup(Calendar moveDate) {
        return prefs().edit()
                .putBoolean("runOnce", true)
                .putBoolean("movePreferencesInitialized", true)
                .putBoolean("accountPreferencesInitialized", true)
                .putString("zip", "10001")
                .putString("pc_place_name", "New York")
                .putString("pc_admin1_name", "New York")
                .putString("pc_admin1_code", "NY")
                .putString("stateID", "33")
                .putString("loc", "Los Angeles, CA")
                .putString("to_city", "Los Angeles")
                .putString("to_state_abr", "CA")
                .putInt("to_state_pos", 4)
                .putString("size", "2 Bedrooms")
                .putString("sizeServer", "2 Bedroom, 6300 lbs")
                .putString("sizeWeight", "4550")
                .putString("date", new SimpleDateFormat("dd MMM yyyy").format(moveDate.getTime()))
                .putString("dateServer", new SimpleDateFormat("MM/dd/yyyy").format(moveDate.getTime()))
                .putString("dateISO", new SimpleDateFormat("yyyy-MM-dd").format(moveDate.getTime()))
                .putLong("dateLong", moveDate.getTimeInMillis())
                .putString("name", "Ann Smith")
                .putString("eMail", "ann@mail.example")
                .putString("mobileTel", "2125550100");
    }

    /** Robolectric binds no service by itself: hand ScheduleService's binder out, as the system does. */
    private static void bindServices() {
        Application application = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(application, ScheduleService.class);
        ScheduleService service = Robolectric.setupService(ScheduleService.class);
        shadowOf(application).setComponentNameAndServiceForBindService(name, service.onBind(new Intent(application, ScheduleService.class)));
    }

    /** Starts the activity that {@code from} (or the application) asked for last, as the system would. */
    public static Activity follow(Activity from) {
        return followController(from).get();
    }

    public static ActivityController<? extends Activity> followController(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<? extends Activity> target = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return startController(target, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until {@code condition} holds: background tasks post their results there. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs what is due on the main looper, and a few frames (layout, animations). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts a user sees on the activity, one per line, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0) {
                shown = ((TextView) view).getHint();
            }
            if (shown != null && shown.toString().trim().length() > 0) {
                text.append(shown.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
