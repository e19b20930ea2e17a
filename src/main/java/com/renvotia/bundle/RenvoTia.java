/*
 * Application subclass that sets up crash reporting, the Facebook SDK and Firebase Analytics for
 * the whole process and exposes itself through a static accessor. Crash reporting is configured in
 * attachBaseContext, which the platform calls before onCreate; onCreate then starts the two SDKs
 * and registers for activity lifecycle callbacks, where only resume does work. trackEvent sends
 * named events through the same analytics instance.
 */
package com.renvotia.bundle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.acra.ACRA;
import org.acra.BuildConfig;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.HttpSenderConfigurationBuilder;
import org.acra.data.StringFormat;

public class RenvoTia extends Application implements Application.ActivityLifecycleCallbacks {
    private static final String PROPERTY_ID = "YOUR_ANALYTICS_PROPERTY_ID";
    /**
     * Set at the start of onCreate; getInstance returns null before then.
     */
    private static RenvoTia instance = null;
    public FirebaseAnalytics mFirebaseAnalytics;

    public static RenvoTia getInstance() {
        return instance;
    }

    public void onCreate() {
        instance = this;
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Registered last so that mFirebaseAnalytics is already assigned when onActivityResumed
        // first uses it.
        registerActivityLifecycleCallbacks(this);
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        // Screen name and class both take the simple class name, so an activity of class
        // a.b.HomeActivity is reported as "HomeActivity" twice.
        this.mFirebaseAnalytics.setCurrentScreen(activity, activity.getClass().getSimpleName(), activity.getClass().getSimpleName());
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Every call attaches the same three fixed parameter values; only the event name passed in
     * changes between events.
     */
    public void trackEvent(String eventName) {
        Bundle params = new Bundle();
        params.putString("item_id", "1");
        params.putString("item_name", "eventName");
        params.putString("content_type", "type");
        this.mFirebaseAnalytics.logEvent(eventName, params);
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ACRA.init(this, new CoreConfigurationBuilder().withBuildConfigClass(BuildConfig.class).withReportFormat(StringFormat.JSON).withPluginConfigurations(new HttpSenderConfigurationBuilder().withUri("https://reports.example/app/submit.php").withBasicAuthLogin("YOUR_REPORT_LOGIN").withBasicAuthPassword("YOUR_REPORT_PASSWORD").build()));
    }
}
