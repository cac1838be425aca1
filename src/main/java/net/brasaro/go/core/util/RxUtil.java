package net.brasaro.go.core.util;

import java.util.concurrent.TimeUnit;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Func0;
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

    /** Calls onNoObservers when the last observer of the composed observable unsubscribes. */
    public static class NoObserversTransformer<T> implements Observable.Transformer<T, T> {
        private final Func0<Void> onNoObservers;
        private final AtomicInteger observers = new AtomicInteger();

        public NoObserversTransformer(Func0<Void> onNoObservers) {
            this.onNoObservers = onNoObservers;
        }

        @Override
        public Observable<T> call(Observable<T> source) {
            return source.doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    observers.incrementAndGet();
                }
            }).doOnUnsubscribe(new Action0() {
                @Override
                public void call() {
                    if (observers.decrementAndGet() == 0) {
                        onNoObservers.call();
                    }
                }
            });
        }
    }

    /**
     * Passes the first item at once and debounces the later ones by the given timeout, so the
     * first state shows without delay and after it only settled states.
     */
    public static class DebounceFromNthTransformer<T> implements Observable.Transformer<T, T> {
        private final long timeout;
        private final TimeUnit unit;

        public DebounceFromNthTransformer(long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public Observable<T> call(Observable<T> source) {
            return source.publish(shared -> Observable.merge(shared.take(1), shared.skip(1).debounce(timeout, unit)));
        }
    }
}
