package observers;

import disposables.DisposableSingleCallback;
import reactive.WorkScheduler;

/**
 * Hands a result or error on to downstream on the given scheduler, unless downstream has been
 * disposed by then.
 */
public final class ObserveOnObserver {
    public final DisposableSingleCallback downstream;
    public final WorkScheduler scheduler;

    public ObserveOnObserver(DisposableSingleCallback downstream, WorkScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public final void onSuccess(Object value) {
        deliver(value, null);
    }

    public final void onError(Throwable error) {
        deliver(null, error);
    }

    private void deliver(Object value, Throwable error) {
        scheduler.execute(() -> {
            if (downstream.isDisposed()) {
                return;
            }
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onSuccess(value);
            }
        });
    }
}
