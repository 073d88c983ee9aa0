/*
 * Shows a daily reminder notification when its broadcast arrives, then logs the reminder time and
 * the same time one day later. onReceive stores the context, app name and message in fields,
 * decodes the large icon and hands off to showNotification, which reads those fields. On API 26
 * and later, showNotification registers a channel before the notification is built, because the
 * build targets that channel. The icon, texts, expanded style, sound and tap intent are set on the
 * builder and its Notification, then it is posted under a random id.
 */
package com.brirodex.temperature.reminder;

import com.brirodex.temperature.R;

import compat.ChannelHelper;

import notification.ExpandedTextStyle;
import notification.NotificationBuilder;

import alarm.AlarmState;

import platform.NotificationSupport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.brirodex.temperature.room.SplashActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Both strings are reloaded from resources on every broadcast; showNotification uses appName
     * as the title, so it must run after onReceive has assigned it.
     */
    public String appName = "", message = "";
    public long triggerTime = 0;

    /**
     * Assigned at the start of onReceive; showNotification dereferences it, so calling it first on
     * a fresh receiver throws a NullPointerException.
     */
    public Context mContext;
    public String CHANNEL_NAME;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("Evening Receiver:", "Evening Receiver called!");

        mContext = context;
        appName = mContext.getResources().getString(R.string.app_name);

        message = mContext.getResources().getString(R.string.reminder_message);
        // Decoding and posting share one try block, so any failure in either is logged and
        // swallowed, and the trigger-time logging below still runs.
        try {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_large);
            showNotification(message, largeIcon);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Notification:", "Exception in Notification!");
        }

        // the value is read but not used here
        int alarmState = AlarmState.value;

        // When the sender put no "evening_trigger_time" extra, the current time is used instead.
        triggerTime = intent.getLongExtra("evening_trigger_time", System.currentTimeMillis());

        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(triggerTime);

        Log.e("Evening Trigger Time 1:", String.valueOf(formatter.format(calendar.getTime())));

        // Adds a fixed 86,400,000 ms, so a 20:00 trigger logs as 20:00 the next day, except across
        // a daylight-saving change, where the wall-clock time shifts by an hour.
        triggerTime += TimeUnit.DAYS.toMillis(1);

        DateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(triggerTime);

        Log.e("Evening Trigger Time 2:", String.valueOf(formatter2.format(calendar2.getTime())));

    }

    public final void showNotification(String messageBody, Bitmap largeIcon) {
        CHANNEL_NAME = "FCM Channel";
        // The id falls in 0 to 999, so successive reminders usually stack as separate
        // notifications; two equal draws replace the earlier one.
        int notificationId = (int) (1000 * Math.random());
        NotificationBuilder notificationBuilder = new NotificationBuilder(mContext, CHANNEL_NAME);

        // Notification channels exist only from API 26. Creating a channel whose id is already
        // registered does not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationSupport.ensure();
            NotificationChannel channel = ChannelHelper.createChannel(CHANNEL_NAME);
            ChannelHelper.prepareChannel(channel);
            ChannelHelper.completeChannel(channel);
            mNotificationManager.createNotificationChannel(channel);
            // The channel id and its display name are the same string.
            notificationBuilder.channelId = CHANNEL_NAME;
        }


        final Intent intent = new Intent(mContext, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are cleared and it is
        // brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0 with an equal intent, so they all share one
        // PendingIntent.
        final int requestID = 0;
        PendingIntent resultPendingIntent;
        // FLAG_IMMUTABLE exists from API 23. Older devices get a one-shot activity PendingIntent
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultPendingIntent = PendingIntent.getActivity(mContext, requestID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(mContext, requestID, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationBuilder.setLargeIcon(largeIcon);
        Notification n = notificationBuilder.notification;
        n.icon = R.drawable.ic_notification;
        notificationBuilder.contentTitle = NotificationBuilder.toText(appName);
        notificationBuilder.contentText = NotificationBuilder.toText(messageBody);
        ExpandedTextStyle bigText = new ExpandedTextStyle();
        bigText.text = NotificationBuilder.toText(messageBody);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.applyDefaults();
        n.sound = defaultSoundUri;
        // -1 is the value of Notification.STREAM_DEFAULT; the audio attributes on the next line
        // describe how the sound plays.
        n.audioStreamType = -1;
        n.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        notificationBuilder.contentIntent = resultPendingIntent;

        // Posted under the random id drawn at the start, using the system service from the same
        // context.
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);

    }

}
