// Stand-in for the ad SDK's executors; both run a task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Je {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
