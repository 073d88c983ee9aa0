package schedulers;

import java.util.concurrent.Executors;

import reactive.WorkScheduler;

/**
 * Schedulers for blocking work.
 */
public final class SchedulerPool {
    /** A pool of daemon threads for network calls. */
    public static final WorkScheduler worker = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "worker");
        thread.setDaemon(true);
        return thread;
    })::execute;
}
