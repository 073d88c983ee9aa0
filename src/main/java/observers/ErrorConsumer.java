/*
 * Receives an error typed as Object, not Throwable; see ErrorGuard.
 */
package observers;

public interface ErrorConsumer {
    void onError(Object error);
}
