package alarm;

/**
 * The reminder alarm's state value, which ReminderReceiver reads.
 */
public final class AlarmState {
    public static int value;
}
