package com.brirodex.temperature.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirodex.temperature.room.RoomActivity;

/**
 * Alarms do not survive a reboot: after boot this sets the daily 21:30 reminder again, as
 * RoomActivity does on its first start.
 */
public class ReBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            RoomActivity.scheduleEveningReminder(context);
        }
    }
}
