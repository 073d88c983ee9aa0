// Stand-in for AndroidX's NotificationChannelCompat helpers: makes and sets up a platform notification channel.
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The reminder's notification channel (API 26 and up).
 */
public final class ChannelHelper {

    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void prepareChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
    }

    public static void completeChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
