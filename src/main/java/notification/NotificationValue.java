/*
 * Wraps an error; the private constructor makes error(Throwable) the only way to build one.
 */
package notification;

/**
 * The value of an error signal.
 */
public final class NotificationValue {
    public final Throwable error;

    private NotificationValue(Throwable error) {
        this.error = error;
    }

    public static NotificationValue error(Throwable error) {
        return new NotificationValue(error);
    }
}
