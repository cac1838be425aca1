package net.brasaro.go.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 helpers.
 */
public final class RxUtil {

    private static final Scheduler IMMEDIATE_MAIN_THREAD_SCHEDULER = Schedulers.from(new Executor() {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // On the main thread the work runs at once; from any other thread it is posted there.
            if (isMainThread()) {
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }
        }
    });

    private RxUtil() {
    }

    /**
     * A scheduler on the main thread that does not wait for the next loop when already on it.
     */
    public static Scheduler getImmediateMainThreadScheduler() {
        return IMMEDIATE_MAIN_THREAD_SCHEDULER;
    }

    /**
     * Whether the calling thread is the main thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
