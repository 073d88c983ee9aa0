package disposables;

/**
 * Receives one result or one error; once disposed, nothing more is delivered to it.
 */
public abstract class DisposableSingleCallback {
    private volatile boolean disposed;

    public abstract void onSuccess(Object value);

    public abstract void onError(Throwable error);

    public final void dispose() {
        disposed = true;
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
