/*
 * Wraps a callback-based client as RxJava 1 observables whose unsubscribe cancels the underlying
 * request. Each of the three protected factory methods defers to a private overload that takes a
 * fresh id per subscription, asks a provider for a pending result, files it in a shared concurrent
 * map under that id and forwards its callbacks to the subscriber. The callbacks drop the map entry
 * once the result is final, and doOnUnsubscribe looks the id up to cancel whatever is still filed.
 * Culture settings are not kept here but passed straight to the wrapped client.
 */
package net.brasaro.go.sdk.common.clients.base;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.common.repository.ClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.Listener;
import net.brasaro.go.sdk.common.polling.PendingPollResult;
import net.brasaro.go.sdk.common.polling.PendingResult;
import net.brasaro.go.sdk.common.polling.PendingResultBase;
import net.brasaro.go.sdk.common.polling.PollingListener;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.common.polling.SimplePollingListener;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;

/**
 * Base class for the Rx client wrappers
 * Supports proper Pending Result cancellation upon calling unsubscribe()
 *
 * @param <T> wrapped client
 */
public abstract class RxClientBase<T extends ClientBase> implements ClientBase {

    /**
     * Protected so subclasses can reach the wrapped client when building the pending results their
     * providers return.
     */
    protected T wrappedClient;

    // Map storing all the pending results to cancel if needed
    private ConcurrentHashMap<Integer, PendingResultBase<?, ?>> pendingResultMap;

    /**
     * Source of subscription ids: getAndIncrement hands out 0, 1, 2 and so on, and after
     * Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, so an id repeats only after 2^32
     * subscriptions.
     */
    private AtomicInteger idCounter;

    public RxClientBase(T wrappedClient) {
        this.wrappedClient = wrappedClient;
        this.pendingResultMap = new ConcurrentHashMap<>();
        this.idCounter = new AtomicInteger(0);
    }

    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        wrappedClient.updateCultureSettings(cultureSettings);
    }

    @Override
    public CultureSettings getCultureSettings() {
        return wrappedClient.getCultureSettings();
    }

    /**
     * put replaces any entry already under the same id, and because every subscription draws its
     * own id, the map holds at most one pending result per subscription.
     */
    private void addPendingResult(int resultId, PendingResultBase<?, ?> pendingResult) {
        pendingResultMap.put(resultId, pendingResult);
    }

    /**
     * Called from doOnUnsubscribe. If the id is absent, for example because the provider threw
     * before anything was stored, nothing is cancelled.
     */
    private void removeAndCancelPendingResult(int resultId) {
        PendingResultBase<?, ?> pendingResult = pendingResultMap.get(resultId);
        if (pendingResult != null) {
            pendingResult.cancel();
            pendingResultMap.remove(resultId);
        }
    }

    /**
     * Removes without cancelling, because it runs once a result is final and the request has
     * already finished.
     */
    private void removePendingResult(int resultId) {
        PendingResultBase<?, ?> pendingResult = pendingResultMap.get(resultId);
        if (pendingResult != null) {
            pendingResultMap.remove(resultId);
        }
    }

    protected <TV> Observable<TV> createObservableFromPendingResult(final PendingResultProvider<TV, SkyException> pendingResultProvider) {
        // Each subscription takes its own id, so one subscriber's unsubscribe cancels only its own
        // request.
        return Observable.defer(new Func0<Observable<TV>>() {
            @Override
            public Observable<TV> call() {
                // getAndIncrement returns the old value, so the first subscriber gets id 0 and the
                // second gets id 1.
                return createObservableFromPendingResult(pendingResultProvider, idCounter.getAndIncrement());
            }
        });
    }

    /**
     * Runs once per subscription. The provider is called at subscribe time, not when the
     * observable is built, so a provider that throws reaches only that subscriber as onError and
     * leaves nothing in the map.
     */
    private <TV> Observable<TV> createObservableFromPendingResult(final PendingResultProvider<TV, SkyException> pendingResultProvider, final int resultId) {
        return Observable.create(new Observable.OnSubscribe<TV>() {
            @Override
            public void call(final Subscriber<? super TV> subscriber) {
                PendingResult<TV, SkyException> pendingResult;
                try {
                    pendingResult = pendingResultProvider.providePendingResult();
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                    return;
                }
                // Stored before the callback is attached, so a callback that fires at once still
                // finds the entry to remove.
                addPendingResult(resultId, pendingResult);
                pendingResult.setResultCallback(new Listener<TV, SkyException>() {
                    @Override
                    public void onSuccess(TV result) {
                        // Checking isUnsubscribed keeps a result that arrives after cancellation
                        // from reaching a subscriber that has left; the entry is removed either
                        // way.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                        removePendingResult(resultId);
                    }

                    @Override
                    public void onError(SkyException ex) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(ex);
                        }
                        // An error is final too, so the entry goes whether or not the subscriber
                        // is still listening.
                        removePendingResult(resultId);
                    }
                });
            }
        }).doOnUnsubscribe(new Action0() {
            // Runs when the downstream subscription is unsubscribed, cancelling the pending result
            // for this id if it is still filed.
            @Override
            public void call() {
                // If subscriber unsubscribes, delete request
                removeAndCancelPendingResult(resultId);
            }
        });
    }

    /**
     * Uses the same per-subscription id scheme as createObservableFromPendingResult, for pending
     * results that report a series of values before finishing.
     */
    protected <TV> Observable<TV> createObservableFromSimplePollPendingResult(final SimplePendingPollResultProvider<TV, SkyException> pendingPollResultProvider) {
        return Observable.defer(new Func0<Observable<TV>>() {
            @Override
            public Observable<TV> call() {
                return createObservableFromSimplePollPendingResult(pendingPollResultProvider, idCounter.getAndIncrement());
            }
        });
    }

    /**
     * Unlike the single-result version, this can emit many onNext calls, and onCompleted follows
     * only the call whose isCompleted flag is true.
     */
    private <TV> Observable<TV> createObservableFromSimplePollPendingResult(final SimplePendingPollResultProvider<TV, SkyException> pendingPollResultProvider, final int resultId) {
        return Observable.create(new Observable.OnSubscribe<TV>() {
            @Override
            public void call(final Subscriber<? super TV> subscriber) {
                SimplePendingPollResult<TV, SkyException> pendingResult;
                try {
                    pendingResult = pendingPollResultProvider.provideSimplePendingPollResult();
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                    return;
                }
                addPendingResult(resultId, pendingResult);
                pendingResult.setResultCallback(new SimplePollingListener<TV, SkyException>() {
                    @Override
                    public void onPollResult(TV result, boolean isCompleted) {
                        if (!subscriber.isUnsubscribed()) {
                            // For example, three polls with isCompleted false, false, true give
                            // three onNext calls followed by one onCompleted.
                            subscriber.onNext(result);
                            if (isCompleted) {
                                subscriber.onCompleted();
                            }
                        }
                        // Polling goes on after a partial result, so the entry stays until the
                        // last one and an unsubscribe meanwhile still cancels it.
                        if (isCompleted) {
                            removePendingResult(resultId);
                        }
                    }

                    @Override
                    public void onError(SkyException ex) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(ex);
                        }
                        removePendingResult(resultId);
                    }
                });
            }
        }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // If subscriber unsubscribes, delete request
                removeAndCancelPendingResult(resultId);
            }
        });
    }


    /**
     * Creates an observable from a PendingPollResult
     */
    protected <T, S> Observable<PollResult<T, S>> createObservableFromPollPendingResult(final PendingPollResultProvider<T, S, SkyException> pendingPollResultProvider) {
        // Uses the same deferral as the other two factory methods. The method's own T and S shadow
        // the class's T, so here T is the type of the first polled value, not the wrapped client.
        return Observable.defer(new Func0<Observable<PollResult<T, S>>>() {
            @Override
            public Observable<PollResult<T, S>> call() {
                return createObservableFromPollPendingResult(pendingPollResultProvider, idCounter.getAndIncrement());
            }
        });
    }

    /**
     * Each poll delivers two values, which are paired into one PollResult per onNext. Completion
     * and removal follow the isCompleted flag, as in the simple poll version.
     */
    private <T, S> Observable<PollResult<T, S>> createObservableFromPollPendingResult(final PendingPollResultProvider<T, S, SkyException> pendingPollResultProvider, final int resultId) {
        return Observable.create(new Observable.OnSubscribe<PollResult<T, S>>() {
            @Override
            public void call(final Subscriber<? super PollResult<T, S>> subscriber) {
                PendingPollResult<T, S, SkyException> pendingPollResult;
                try {
                    pendingPollResult = pendingPollResultProvider.providePendingPollResult();
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                    return;
                }
                addPendingResult(resultId, pendingPollResult);
                pendingPollResult.setResultCallback(new PollingListener<T, S, SkyException>() {
                    @Override
                    public void onPollResult(T firstResult, S secondResult, boolean isCompleted) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new PollResult<>(firstResult, secondResult));
                            if (isCompleted) {
                                subscriber.onCompleted();
                            }
                        }
                        // Polling goes on after a partial result, so the entry stays until the
                        // last one and an unsubscribe meanwhile still cancels it.
                        if (isCompleted) {
                            removePendingResult(resultId);
                        }
                    }

                    @Override
                    public void onError(SkyException ex) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(ex);
                        }
                        removePendingResult(resultId);
                    }
                });
            }
        }).doOnUnsubscribe(new Action0() {
            @Override
            public void call() {
                // If subscriber unsubscribes, delete request
                removeAndCancelPendingResult(resultId);
            }
        });
    }

    /**
     * Supplies the pending result lazily, once per subscription; an exception thrown here becomes
     * the subscriber's onError.
     */
    public interface PendingResultProvider<T, E> {

        PendingResult<T, E> providePendingResult();

    }

    /**
     * Single-value polling counterpart of PendingResultProvider.
     */
    public interface SimplePendingPollResultProvider<T, E> {

        SimplePendingPollResult<T, E> provideSimplePendingPollResult();

    }

    /**
     * Two-value polling counterpart; its results reach subscribers as PollResult pairs.
     */
    public interface PendingPollResultProvider<T, S, E> {

        PendingPollResult<T, S, E> providePendingPollResult();

    }
}
