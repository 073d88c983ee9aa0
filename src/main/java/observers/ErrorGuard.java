package observers;

/**
 * What an ErrorConsumer checks before an error: while flags.enabled is false the error is not
 * accepted.
 */
public final class ErrorGuard {
    public final Flags flags = new Flags();
    public Object target;

    public static final class Flags {
        public boolean enabled;
    }
}
