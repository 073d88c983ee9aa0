/*
 * Checks the evening reminder under Robolectric. Starting RoomActivity must leave exactly one
 * daily alarm for ReminderReceiver at the next 21:30. Firing that alarm must post a notification
 * on "FCM Channel" whose tap opens SplashActivity. After the alarm is cancelled, a boot broadcast
 * must set it again. Before each test the preferences singleton is cleared, the network is removed
 * and a battery reading is sent, so the main screen starts offline.
 */
package com.brirodex.temperature.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.thermometer.ui.PreferencesHolder;

import com.brirodex.temperature.room.RoomActivity;
import com.brirodex.temperature.room.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;

    @Before
    public void startMainScreenTwice() {
        // The holder is static, so resetting it makes this test read preferences from its own
        // application.
        PreferencesHolder.instance = null;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Sent sticky, so the battery temperature is already there when RoomActivity registers for
        // it during setup.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 250));
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        Robolectric.buildActivity(RoomActivity.class).setup();
        // The second start checks that scheduling again adds no alarm, since onlyAlarm asserts a
        // count of exactly 1.
        Robolectric.buildActivity(RoomActivity.class).setup();
    }

    /** The one alarm set: daily, at the next 21:30, for ReminderReceiver. */
    private ShadowAlarmManager.ScheduledAlarm onlyAlarm() {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        // Expected trigger: today at 21:30:00.000, or the same time tomorrow when that has passed.
        // For example, at 22:00 the next trigger is 21:30 on the following day.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 21);
        next.set(Calendar.MINUTE, 30);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Uses a fresh "now", so a run that starts before 21:30 keeps today's date.
        if (next.before(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(next.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), intent.getComponent().getClassName());
        // The receiver's intent carries the same trigger time in its "evening_trigger_time" extra;
        // 0 is the default when the extra is missing.
        assertEquals(next.getTimeInMillis(), intent.getLongExtra("evening_trigger_time", 0));
        return alarm;
    }

    @Test
    public void alarmPostsReminderThatOpensLaunchScreen() {
        // Idling the main looper after firing lets the receiver's posted work run before the
        // notifications are read.
        alarms.fireAlarm(onlyAlarm());
        ShadowLooper.idleMainLooper();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("FCM Channel", notification.getChannelId());
        // The channel must also be registered on the manager, not only named on the notification.
        assertEquals("FCM Channel", manager.getNotificationChannel("FCM Channel").getId());
        String message = "Check the temperature in your room tonight.";
        assertEquals("Thermometer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(message, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The plain text and the big text must carry the same message.
        assertEquals(message, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootCompletedSetsAlarmAgain() {
        AlarmManager manager = app.getSystemService(AlarmManager.class);
        // Cancelling with the alarm's own PendingIntent empties the list. The onlyAlarm call after
        // the boot broadcast then shows that a fresh alarm with the same time and target was set.
        manager.cancel(onlyAlarm().operation);
        assertEquals(0, alarms.getScheduledAlarms().size());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        onlyAlarm();
    }
}
