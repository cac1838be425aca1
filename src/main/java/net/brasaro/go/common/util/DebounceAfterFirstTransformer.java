/*
 * Lets the first takeCount items of a stream pass straight through and debounces every later item.
 * apply publishes the upstream once, and debounceRemaining splits that shared stream into a take
 * branch and a skip-then-debounce branch, then merges them.
 */
package net.brasaro.go.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

/**
 * Passes the first takeCount items through and debounces all items after them with the specified delay
 */
public class DebounceAfterFirstTransformer<T> implements ObservableTransformer<T, T> {
    private long debounceDelay;
    private TimeUnit debounceUnit;
    private int takeCount;

    public DebounceAfterFirstTransformer(int takeCount, long delay, TimeUnit unit) {
        this.takeCount = takeCount;
        this.debounceDelay = delay;
        this.debounceUnit = unit;
    }

    /**
     * Defaults to letting only the first item through undebounced.
     */
    public DebounceAfterFirstTransformer(long delay, TimeUnit unit) {
        this(1, delay, unit);
    }

    private Observable debounceRemaining(Observable source) throws Exception {
        // With takeCount 1 and 300 ms, the first item is emitted at once. A burst after it yields
        // only its last item, once 300 ms pass with no new item.
        return source.take(takeCount).mergeWith(source.skip(takeCount).debounce(debounceDelay, debounceUnit));
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Through publish, the two branches share one upstream subscription instead of subscribing
        // twice.
        return upstream.publish(observable -> debounceRemaining(observable));
    }
}
