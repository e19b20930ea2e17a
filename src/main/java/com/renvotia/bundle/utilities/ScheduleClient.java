package com.renvotia.bundle.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renvotia.bundle.components.NotificationInfo;
import com.renvotia.bundle.services.ScheduleService;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * This is an helper class to communicate with the schedule service. The class abstracts
 * us from the mechanism of setting or canceling an alarm in the schedule service.
 *
 */
public class ScheduleClient {

    private ScheduleService mBoundService;
    private Context mContext;
    private boolean mIsBound;

    /**
     * Constructor of the schedule client.
     *
     * @param context Context of the activity.
     */
    public ScheduleClient(Context context) {
        mContext = context;
    }

    /**
     * Bind this activity to the schedule service.
     */
    public void doBindService() {
        mContext.bindService(new Intent(mContext,
                ScheduleService.class), mConnection, Context.BIND_AUTO_CREATE);
        // The flag is set as soon as the bind is requested, not when the connection arrives. It
        // only guards the unbind call below.
        mIsBound = true;
    }

    /**
     * Connection with the task schedule service.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            // This cast requires ScheduleService's onBind to return its ServiceBinder.
            mBoundService = ((ScheduleService.ServiceBinder) service).getService();
        }

        public void onServiceDisconnected(ComponentName className) {
            // The set methods below have no service until onServiceConnected runs again.
            mBoundService = null;
        }
    };

    /**
     * Call this method to set task alarm.
     *
     * @param c the calendar instance containing the full date.
     */
    public void setAlarmForNotification(Calendar c, NotificationInfo nInfo) {
        // Callers must wait until the service is connected, because mBoundService is null until
        // onServiceConnected has run.
        mBoundService.setAlarm(c,nInfo);
    }

    public void setAlarmForCustomNotification(Calendar c, NotificationInfo nInfo, int notificationId) {
        mBoundService.setAlarmForCustom(c,nInfo,notificationId);
    }

    /**
     * Call this method to set general alarm.
     *
     * @param c the calendar instance containing the full date.
     */
    public void setAlarmForExpandedNotification(Calendar c, ArrayList<NotificationInfo> lstNotifs) {
        mBoundService.setAlarmForExpanded(c,lstNotifs);
    }

    /**
     * Disconnect from the connection with the task service.
     */
    public void doUnbindService() {
        // The flag makes a second unbind call do nothing.
        if (mIsBound) {
            mContext.unbindService(mConnection);
            mIsBound = false;
        }
    }

}
