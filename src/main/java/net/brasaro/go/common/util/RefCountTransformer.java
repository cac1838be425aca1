/*
 * Counts live subscriptions to the transformed Observable and runs onLastRelease when the count
 * falls back to zero. doOnSubscribe increments the count, and doFinally decrements it on
 * completion, error or disposal.
 */
package net.brasaro.go.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Calls a callback method when the last subscription to the returned Observable source ends
 */
public class RefCountTransformer<T> implements ObservableTransformer<T, T> {
    /**
     * Shared by every Observable this instance is applied to, so the count spans all of them.
     */
    AtomicInteger activeCount;
    Action onLastRelease;

    public RefCountTransformer(Action onLastRelease) {
        this.onLastRelease = onLastRelease;
        this.activeCount = new AtomicInteger(0);
    }

    private void onSubscribed(Disposable d) throws Exception {
        activeCount.incrementAndGet();
    }

    private void onFinished() throws Exception {
        // Two subscribers raise the count to 2. When the first ends it drops to 1 and nothing
        // runs; when the second ends it reaches 0 and the action runs. A later subscription starts
        // the cycle again, so the action can run more than once.
        if (activeCount.decrementAndGet() == 0) {
            onLastRelease.run();
        }
    }

    @Override
    public ObservableSource<T> apply(Observable<T> source) {
        return source
                .doOnSubscribe(disposable -> onSubscribed(disposable))
                .doFinally(() -> onFinished());
    }
}
