package com.brirodex.temperature.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Alarms do not survive a reboot: after boot this sets the daily 21:30 reminder again, as
 * RoomActivity does on its first start (same request code, intent and extra).
 */
public class ReBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            setReminder(context);
        }
    }

    public static void setReminder(Context context) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 21);
        time.set(Calendar.MINUTE, 30);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (Calendar.getInstance().after(time)) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent eveningIntent = new Intent(context, ReminderReceiver.class)
                .putExtra("evening_trigger_time", time.getTimeInMillis());
        PendingIntent operation = PendingIntent.getBroadcast(context, 5678, eveningIntent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, operation);
    }
}
