package platform;

/**
 * Called before a notification channel is made; the platform classes need no preparation.
 */
public final class NotificationSupport {

    public static void ensure() {
    }
}
