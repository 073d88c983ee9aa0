// Stand-in for ObjectBox: a query subscription. The observer gets the results now and after each
// change of the box, on the main thread; changes close together are delivered once.
package io.objectbox.reactive;

import android.os.Handler;
import android.os.Looper;

import io.objectbox.query.Query;

import listener.ResultListener;

public class DataSubscription implements Runnable {
    private final Query<?> query;
    private ResultListener listener;
    private boolean scheduled;
    private boolean canceled;

    public DataSubscription(Query<?> query) {
        this.query = query;
    }

    public DataSubscription observer(ResultListener listener) {
        this.listener = listener;
        query.box.subscribe(this);
        return this;
    }

    public synchronized void schedule() {
        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    @Override
    public void run() {
        synchronized (this) {
            scheduled = false;
        }
        if (!canceled) {
            listener.onResult(query.find());
        }
    }

    public void cancel() {
        canceled = true;
        query.box.unsubscribe(this);
    }
}
