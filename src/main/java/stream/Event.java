package stream;

/**
 * One signal of a stream, holding a value from notification.NotificationValue.
 */
public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
