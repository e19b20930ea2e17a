package com.renvotia.bundle.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.renvotia.bundle.R;
import com.renvotia.bundle.activities.HomeActivity;
import com.renvotia.bundle.activities.WhiteBarActivity;
import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.utilities.AlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Sets the alarms of the timeline reminders (through ScheduleClient, which binds to it). Each
 * alarm goes to AlarmReceiver carrying the notification it is to post.
 *
 * Request codes, also the notification ids, never meet AlarmReceiver's own 1-5:
 * - a task reminder: TASK_REQUEST_CODE_BASE + the task number, so a new reminder for the same
 *   task replaces the old one;
 * - a week's tasks: WEEK_REQUEST_CODE_BASE + the user week, one alarm per week;
 * - a custom reminder: the id its caller gives (1001 for the quote reminder).
 */
public class ScheduleService extends Service {

    private static final int TASK_REQUEST_CODE_BASE = 2000;
    private static final int WEEK_REQUEST_CODE_BASE = 3000;

    private final IBinder mBinder = new ServiceBinder();

    public class ServiceBinder extends Binder {
        public ScheduleService getService() {
            return ScheduleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * A reminder for one timeline task at c. A tap opens the timeline on that task.
     */
    public void setAlarm(Calendar c, NotificationInfo nInfo) {
        int requestCode = TASK_REQUEST_CODE_BASE + nInfo.getNumber();

        Intent timelineIntent = new Intent(this, WhiteBarActivity.class);
        timelineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        timelineIntent.putExtra("NavigatedFrom", "Notification");
        timelineIntent.putExtra("Timeline", "Timeline");
        timelineIntent.putExtra("timeNotifNumber", nInfo.getNumber());

        Notification notification = buildNotification(sentenceCase(nInfo.getTitle()), nInfo.getDescription(),
                nInfo.getIconId(), c, timelineIntent, requestCode)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(nInfo.getDescription()))
                .build();
        setAlarmWithNotification(c, notification, requestCode);
    }

    /**
     * One reminder at c listing a week's tasks. A tap opens the timeline.
     */
    public void setAlarmForExpanded(Calendar c, ArrayList<NotificationInfo> lstNotifs) {
        int requestCode = WEEK_REQUEST_CODE_BASE + lstNotifs.get(0).getUserWeek();

        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("Timeline", "Timeline");

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (NotificationInfo nInfo : lstNotifs) {
            inboxStyle.addLine(sentenceCase(nInfo.getTitle()));
        }
        String text = getString(R.string.notification_week_text, lstNotifs.size());
        inboxStyle.setSummaryText(text);

        Notification notification = buildNotification(getString(R.string.notification_week_title), text,
                0, c, homeIntent, requestCode)
                .setNumber(lstNotifs.size())
                .setStyle(inboxStyle)
                .build();
        setAlarmWithNotification(c, notification, requestCode);
    }

    /**
     * A reminder at c with the title, text and icon of nInfo, under the given id. A tap opens the
     * quote screen.
     */
    public void setAlarmForCustom(Calendar c, NotificationInfo nInfo, int id) {
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("Quote", "Yes");

        Notification notification = buildNotification(nInfo.getTitle(), nInfo.getDescription(),
                nInfo.getIconId(), c, homeIntent, id)
                .build();
        setAlarmWithNotification(c, notification, id);
    }

    private NotificationCompat.Builder buildNotification(String title, String text, int iconId, Calendar c,
                                                         Intent tapIntent, int requestCode) {
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, AlarmReceiver.CHANNEL_ID)
                .setSmallIcon(iconId != 0 ? iconId : R.drawable.icon_truck)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(c.getTimeInMillis())
                .setShowWhen(true)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    /**
     * An alarm with the same request code replaces the one set before.
     */
    private void setAlarmWithNotification(Calendar c, Notification notification, int requestCode) {
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        alarmIntent.putExtra(AlarmReceiver.EXTRA_SCHEDULED_NOTIFICATION, notification);
        alarmIntent.putExtra(AlarmReceiver.EXTRA_SCHEDULED_NOTIFICATION_ID, requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
    }

    /**
     * Task titles are stored in upper case; the timeline shows them in sentence case.
     */
    private static String sentenceCase(String title) {
        if (title == null || title.isEmpty()) {
            return title;
        }
        return title.substring(0, 1).toUpperCase(Locale.US) + title.substring(1).toLowerCase(Locale.US);
    }
}
