/*
 * Bridges callback-based tasks to RxJava Observables while delegating culture settings to a
 * wrapped base. Each toObservable or toSessionObservable call draws an id, and subscribing runs
 * the provider, records the task under that id in a concurrent map, and attaches a callback or
 * listener that emits to the subscriber. The final success or error removes the entry; disposing
 * first cancels the recorded task through doOnDispose. One-shot tasks emit one value then
 * complete, while session tasks emit a SessionResult per partial result and complete on the
 * finished one.
 */
package net.brasaro.go.network.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.network.async.ProgressListener;
import net.brasaro.go.network.async.ProgressTask;
import net.brasaro.go.network.async.ResultCallback;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.Task;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Base class that provides a mechanism to bridge from a non-Rx networking stack to Rx's Observer pattern.
 * Also exposes common fields.
 *
 * @param <T> - Any user-defined base class that will store common parameters. This will be wrapped.
 */
public abstract class ObservableRequestBase<T extends CultureSettingsRepository> implements CultureSettingsRepository {

    /**
     * Receives every culture-settings get and set made on this wrapper.
     */
    protected T base;
    /**
     * Tasks not yet finished or disposed, keyed by request id.
     */
    private ConcurrentHashMap<Integer, Task<?, ?>> pendingRequests;
    /**
     * Starts at 0; getAndIncrement hands out 0, 1, 2 and so on, one per Observable built.
     */
    private AtomicInteger requestIds;

    public ObservableRequestBase(T base) {
        this.base = base;
        this.pendingRequests = new ConcurrentHashMap<>();
        this.requestIds = new AtomicInteger(0);
    }

    private void trackRequest(int reqId, Task<?, ?> task) {
        pendingRequests.put(reqId, task);
    }

    private void runRequest(RequestProvider requestProvider, final int reqId, final ObservableEmitter emitter) throws Exception {
        ResultTask task;
        try {
            // The provider runs at subscription time; if it throws, the error reaches the
            // subscriber and nothing is tracked.
            task = requestProvider.create();
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
            return;
        }
        // Recorded before the callback is attached, so a callback that fires at once still finds
        // and removes its entry.
        trackRequest(reqId, task);
        task.setCallback(new ResultCallback<Object, SkyException>() {
            @Override
            public void onSuccess(Object result) {
                if (!emitter.isDisposed()) {
                    // RxJava rejects a null onNext value, so a null result becomes an error
                    // instead.
                    if (result != null) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new RuntimeException("Null success value from pendingResult"));
                    }
                }
                // Runs even after disposal, so the map does not keep finished tasks.
                removePending(reqId);
            }

            @Override
            public void onError(SkyException error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
                removePending(reqId);
            }
        });
    }

    private void cancelRequest(int reqId) throws Exception {
        cancelPending(reqId);
    }

    private void runSessionRequest(SessionRequestProvider sessionRequestProvider, final int reqId, final ObservableEmitter emitter) throws Exception {
        ProgressTask task;
        try {
            task = sessionRequestProvider.create();
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
            return;
        }
        trackRequest(reqId, task);
        task.setListener(new ProgressListener<Object, Object, SkyException>() {
            @Override
            public void onPartialResult(Object mResult, Object mSession, boolean finished) {
                if (!emitter.isDisposed()) {
                    // The finished flag becomes the SessionResult's success value; partial results
                    // false, false, true give three emissions and then completion.
                    emitter.onNext(new SessionResult<>(mResult, mSession, finished));
                    if (finished) {
                        emitter.onComplete();
                    }
                }
                // Kept until the last result, so a dispose in between still cancels the task.
                if (finished) {
                    removePending(reqId);
                }
            }

            @Override
            public void onError(SkyException error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
                removePending(reqId);
            }
        });
    }

    private void cancelSessionRequest(int reqId) throws Exception {
        cancelPending(reqId);
    }

    private void cancelPending(int reqId) {
        // A missing entry means the task already ended, so disposing afterwards cancels nothing.
        Task pending = pendingRequests.get(reqId);
        if (pending != null) {
            pending.cancel();
            pendingRequests.remove(reqId);
        }
    }

    private void removePending(int reqId) {
        // Drops the entry without cancelling, since the task has already delivered its final
        // result.
        Task pending = pendingRequests.get(reqId);
        if (pending != null) {
            pendingRequests.remove(reqId);
        }
    }

    @Override
    public void setCultureSettings(CultureSettings cultureSettings) {
        this.base.setCultureSettings(cultureSettings);
    }

    @Override
    public CultureSettings getCultureSettings() {
        return this.base.getCultureSettings();
    }

    /**
     * Converts a future result to an Observable object
     *
     * @param requestProvider The request provider that will generate the underlying task.
     * @param <TV>            the type of the emitted result
     * @return an observable result
     */
    protected <TV> Observable<TV> toObservable(final RequestProvider<TV, SkyException> requestProvider) {
        // Drawn when the Observable is built, not per subscription, so every subscription of one
        // Observable uses the same id.
        final int reqId = requestIds.getAndIncrement();
        // create defers runRequest until subscription, and doOnDispose routes disposal to
        // cancellation of the recorded task.
        return Observable.<TV>create(emitter -> runRequest(requestProvider, reqId, emitter))
                .doOnDispose(() -> cancelRequest(reqId));
    }

    /**
     * Converts a future result to an Observable object
     *
     * @param requestProvider The request provider that will generate the underlying task.
     * @return an observable result
     */
    protected <T, S> Observable<SessionResult<T, S>> toSessionObservable(final SessionRequestProvider<T, S, SkyException> requestProvider) {
        final int reqId = requestIds.getAndIncrement();
        // Same flow as toObservable, but the task reports progress through a listener and may emit
        // many times.
        return Observable.<SessionResult<T, S>>create(emitter -> runSessionRequest(requestProvider, reqId, emitter))
                .doOnDispose(() -> cancelSessionRequest(reqId));
    }

    public interface SessionRequestProvider<T, S, E> {
        ProgressTask<T, S, E> create();
    }

    public interface RequestProvider<T, E> {
        ResultTask<T, E> create();
    }
}
