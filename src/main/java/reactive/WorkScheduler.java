package reactive;

import java.util.concurrent.Executor;

/**
 * Where a piece of async work runs: a worker pool (SchedulerPool.worker) or the main looper
 * (AndroidSchedulers.mainThread()).
 */
public interface WorkScheduler extends Executor {
}
