package mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.WorkScheduler;

/**
 * Schedulers on Android's own threads.
 */
public final class AndroidSchedulers {
    /** Posts each task to the main looper. */
    public static WorkScheduler mainThread() {
        return task -> new Handler(Looper.getMainLooper()).post(task);
    }
}
