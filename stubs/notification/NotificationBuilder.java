// Stand-in for AndroidX's NotificationCompat.Builder: collects the parts and builds a platform notification.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's parts; icon, sound and audio attributes are set on notification
 * itself, and build() makes the platform notification from all of them.
 */
public final class NotificationBuilder {
    public final Context context;
    public String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public ExpandedTextStyle style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence toText(CharSequence text) {
        return text;
    }

    public final void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public final void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    /**
     * The reminder's default behaviour: tapping it dismisses it.
     */
    public final void applyDefaults() {
        autoCancel = true;
    }

    public final Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon).setLargeIcon(largeIcon).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentIntent).setAutoCancel(autoCancel)
                .setSound(notification.sound, notification.audioAttributes);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        return builder.build();
    }
}
