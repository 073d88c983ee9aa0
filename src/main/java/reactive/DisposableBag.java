package reactive;

import java.util.ArrayList;
import java.util.List;

import disposables.DisposableSingleCallback;

/**
 * Keeps callbacks so that they can be disposed together; one added after dispose() is disposed
 * at once.
 */
public final class DisposableBag {
    private final List<DisposableSingleCallback> callbacks;
    private boolean disposed;

    public DisposableBag(int capacity) {
        callbacks = new ArrayList<>(capacity);
    }

    public final synchronized void add(DisposableSingleCallback callback) {
        if (disposed) {
            callback.dispose();
        } else {
            callbacks.add(callback);
        }
    }

    public final synchronized void dispose() {
        disposed = true;
        for (DisposableSingleCallback callback : callbacks) {
            callback.dispose();
        }
        callbacks.clear();
    }
}
