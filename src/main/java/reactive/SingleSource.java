package reactive;

import disposables.DisposableSingleCallback;
import mainthread.AndroidSchedulers;
import observers.ObserveOnObserver;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import schedulers.SchedulerPool;

/**
 * One HTTP call that yields a single value: a successful body, or an HttpException for any other
 * status, or the failure itself.
 */
public final class SingleSource<T> {
    public final Call<T> call;
    /** Where the call runs. */
    public final WorkScheduler scheduler;

    public SingleSource(Call<T> call, WorkScheduler scheduler) {
        this.call = call;
        this.scheduler = scheduler;
    }

    public final SingleSource<T> subscribeOn(WorkScheduler scheduler) {
        return new SingleSource<>(call, scheduler);
    }

    /** Runs the call on the worker pool and hands its outcome to callback on the main thread. */
    public final DisposableSingleCallback subscribeWith(DisposableSingleCallback callback) {
        subscribeOn(SchedulerPool.worker).subscribeActual(new ObserveOnObserver(callback, AndroidSchedulers.mainThread()));
        return callback;
    }

    public final void subscribeActual(ObserveOnObserver observer) {
        scheduler.execute(() -> {
            try {
                Response<T> response = call.execute();
                if (response.isSuccessful()) {
                    observer.onSuccess(response.body());
                } else {
                    observer.onError(new HttpException(response));
                }
            } catch (Throwable e) {
                observer.onError(e);
            }
        });
    }
}
