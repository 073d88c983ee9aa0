// Stand-in for AndroidX's NotificationCompat.BigTextStyle: the text a notification shows expanded.
package notification;

/**
 * The big-text style of a notification: text shows in full when it is expanded.
 */
public final class ExpandedTextStyle {
    public CharSequence text;
}
