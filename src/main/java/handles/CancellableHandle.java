package handles;

/**
 * A request in flight that can be cancelled.
 */
public interface CancellableHandle {
    void cancel();
}
