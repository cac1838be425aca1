package net.brasaro.go.core.util;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;

/** RxJava 1 helpers (written from HotelsPollingDataHandler, its caller). */
public final class RxUtils {

    private RxUtils() {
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
}
