/*
 * Receives the end of a stream, which carries no value.
 */
package stream;

public interface CompletionObserver {
    void onComplete();
}
