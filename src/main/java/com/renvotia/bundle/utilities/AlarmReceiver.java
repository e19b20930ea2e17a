package com.renvotia.bundle.utilities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;

/**
 * Posts the app's reminders when their alarms go off.
 * - Extra "notification" 1-4 (HomeActivity, the days after the first launch): a reminder to get
 *   a moving quote; a tap opens HomeActivity with "Quote". QuoteFragment cancels these after a
 *   quote is sent.
 * - Extra "notification" 5 (MovePreferencesFragment, two days after the move date changed): asks
 *   for a review of the movers; a tap opens HomeActivity with "OpenWebFragment"="Yes".
 * Both set "shouldShow", which shows the badge of the home screen.
 * - ScheduleService's alarms carry the notification to post, ready built, under
 *   EXTRA_SCHEDULED_NOTIFICATION and its id under EXTRA_SCHEDULED_NOTIFICATION_ID.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "moving_reminders";
    public static final String EXTRA_SCHEDULED_NOTIFICATION = "scheduledNotification";
    public static final String EXTRA_SCHEDULED_NOTIFICATION_ID = "scheduledNotificationId";

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotificationChannel(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification scheduledNotification = intent.getParcelableExtra(EXTRA_SCHEDULED_NOTIFICATION);
        if (scheduledNotification != null) {
            notificationManager.notify(intent.getIntExtra(EXTRA_SCHEDULED_NOTIFICATION_ID, 0), scheduledNotification);
            return;
        }

        int notificationNumber = intent.getIntExtra("notification", 0);
        Intent homeIntent = new Intent(context, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String title;
        String text;
        switch (notificationNumber) {
            case 1:
                title = context.getString(R.string.notification_quote_title);
                text = context.getString(R.string.notification_quote_text_1);
                homeIntent.putExtra("Quote", "Yes");
                break;
            case 2:
                title = context.getString(R.string.notification_quote_title);
                text = context.getString(R.string.notification_quote_text_2);
                homeIntent.putExtra("Quote", "Yes");
                break;
            case 3:
                title = context.getString(R.string.notification_quote_title);
                text = context.getString(R.string.notification_quote_text_3);
                homeIntent.putExtra("Quote", "Yes");
                break;
            case 4:
                title = context.getString(R.string.notification_quote_title);
                text = context.getString(R.string.notification_quote_text_4);
                homeIntent.putExtra("Quote", "Yes");
                break;
            case 5:
                title = context.getString(R.string.notification_review_title);
                text = context.getString(R.string.notification_review_text);
                homeIntent.putExtra("OpenWebFragment", "Yes");
                break;
            default:
                return;
        }

        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationNumber, homeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_truck)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        notificationManager.notify(notificationNumber, notification);

        Functions.savePreferences("shouldShow", true, context.getApplicationContext());
    }

    /**
     * The channel all the app's reminders are posted on (Android 8 and later).
     */
    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }
}
