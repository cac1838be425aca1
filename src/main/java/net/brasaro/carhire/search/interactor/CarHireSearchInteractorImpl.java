/*
 * Runs at most one car hire quote poll at a time and delivers each result, filtered separately per
 * listener, to every listener registered under the same search key. search builds a key from the
 * culture settings and form data, then takes one of three paths. A completed session still held in
 * pollingCache is replayed at once with cached true. A running poll for the same key gets the new
 * listener, which also receives its latest partial result. Otherwise the previous poll is stopped
 * and a new one is started. The poll callbacks ignore events whose key no longer matches the
 * current session. Completion stores the session in pollingCache, while an error notifies
 * listeners without caching; both then drop the key's listeners. The polling, initialFetch and
 * listenersByKey fields carry the state shared between these steps.
 */
package net.brasaro.carhire.search.interactor;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.domain.model.CarHireErrorEvent;
import net.brasaro.carhire.domain.model.CarHireFiltersState;
import net.brasaro.carhire.domain.model.CarHireQueryResult;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.quotes.CarHireQuotes;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.log.LogUtils;

/**
 * Search Interactor.
 *
 * <p/>
 * Is responsible of polling, local polling cache management and notifying listeners of results.
 * Filtering of the results is delegated to the result filter.
 */
public class CarHireSearchInteractorImpl implements CarHireSearchInteractor {

    /**
     * Source of the quote stream; startPolling subscribes to queryQuotes and routes its result,
     * error and completion events to the onPoll methods.
     */
    private final CarHireQuotes queryService;
    private final ResultFilter resultFilter;
    /**
     * Logs each newly started poll and supplies the search GUID sent in the quote request.
     */
    private final CarHireAnalyticsLogger searchTracker;

    /**
     * Subscribers per search key. A key's entry is removed when its poll completes, fails or is
     * cancelled, so later results reach a listener only after it calls search again.
     */
    final Map<SearchCacheKey, Set<SearchSubscriber>> listenersByKey;

    /**
     * Completed sessions, with their final result, kept for the cache interval so that a repeated
     * search is answered without polling.
     */
    private final TimedCache<SearchCacheKey, PollingSession> pollingCache;

    /**
     * The one running session, or null when no poll is active; findSession compares incoming poll
     * events against it.
     */
    private PollingSession polling;
    /**
     * Set in startPolling and cleared after the first result is passed to listeners, so only that
     * first delivery carries forceLoad true.
     */
    private boolean initialFetch; // flag to indicate first time queryService polling

    /**
     * Severity used when logging poll errors, looked up by the SkyException category.
     */
    private Map<SkyErrorKind, ErrorSeverity> severityByError = buildSeverityMap();


    public CarHireSearchInteractorImpl(
            final CarHireQuotes queryService,
            final CarHireAnalyticsLogger searchTracker,
            final long cacheIntervalMin,
            final ResultFilter resultFilter,
            final CurrentTime currentTime) {

        this.queryService = queryService;
        this.resultFilter = resultFilter;
        this.searchTracker = searchTracker;


        listenersByKey = new ConcurrentHashMap<>();

        // The cache lifetime is converted from minutes to milliseconds, so a cacheIntervalMin of
        // 30 gives 1,800,000 ms.
        pollingCache = new TimedCache<>(1, TimeUnit.MILLISECONDS.convert(cacheIntervalMin, TimeUnit.MINUTES), currentTime);
    }

    /**
     * Creates the key's set on first use. The set compares subscribers by listener only, so adding
     * a listener that is already present keeps the old entry and its old filter; search removes
     * the old entry first for that reason.
     */
    private void addListener(SearchCacheKey key, SearchSubscriber listener) {

        Set<SearchSubscriber> subscribers = listenersByKey.get(key);

        if (subscribers == null) {
            subscribers = new HashSet<>();
            subscribers.add(listener);
            listenersByKey.put(key, subscribers);
        } else {
            subscribers.add(listener);
        }
    }

    private Map<SkyErrorKind, ErrorSeverity> buildSeverityMap() {

        Map<SkyErrorKind, ErrorSeverity> map = new HashMap<>();

        map.put(SkyErrorKind.INVALID_ARGUMENT, ErrorSeverity.Critical);
        map.put(SkyErrorKind.JSON_DESERIALIZATION, ErrorSeverity.Critical);
        map.put(SkyErrorKind.NETWORK, ErrorSeverity.High);
        map.put(SkyErrorKind.POLL_TIMEOUT, ErrorSeverity.High);
        map.put(SkyErrorKind.SERVICE, ErrorSeverity.Critical);
        map.put(SkyErrorKind.SESSION_STILL_BEING_CREATED, ErrorSeverity.Critical);
        map.put(SkyErrorKind.SOCKET_TIMEOUT, ErrorSeverity.High);
        map.put(SkyErrorKind.UNKNOWN_ERROR, ErrorSeverity.Critical);

        // Returned read-only, so the severity table cannot change after construction.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Clearing polling makes findSession return null for the old key, so any poll callback still
     * arriving for it is ignored.
     */
    private void stopPolling() {

        if (polling != null) {
            polling.dispose();
            polling = null;
        }
    }

    /**
     * Drops the whole subscriber set for the key, not one listener.
     */
    private void removeListeners(final SearchCacheKey key) {

        listenersByKey.remove(key);
    }


    /**
     * This method filters the result and notifies the observer's result.
     *
     * @param result       the response result from api call
     * @param filterConfig filter options
     * @param isDone       the complete status of an api call, true if its the last poll, false if polling is not yet finished
     * @param forceLoad    true if it's the first api call, false the rest of calls that are polling calls
     * @param observer     the observer
     */
    private void filterAsync(final CarHireQueryResult result,
                             final CarHireFiltersState filterConfig,
                             final boolean isDone,
                             final boolean forceLoad,
                             final boolean cached,
                             final ResultListener<CarHireQueryResult, SkyException> observer) {

        // The filter returns a Single, and no filtering runs until the subscribe call below.
        final Single<CarHireQueryResult> result$ = this.resultFilter.filter(result, filterConfig);

        LogUtils.debug("CarHireSearchAndFilterInteractorImpl", "filterResultsAsync");

        // Filtering runs on the computation scheduler, and every listener callback from here is
        // delivered on the Android main thread.
        result$.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CarHireQueryResult>() {
                    // The Disposable is not kept, so a delivery already in flight still reaches
                    // the listener even after it has been removed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // no-op
                    }

                    @Override
                    public void onSuccess(CarHireQueryResult filteredResult) {
                        // Hands over both the filtered and the unfiltered result so that the
                        // listener can tell what the filter hid.
                        observer.onResult(filteredResult, result, isDone, forceLoad, cached);
                    }

                    @Override
                    public void onError(Throwable e) {

                        CarHireErrorEvent.create(e, AppErrorType.CarHireSDKError, "CarHireSearchAndFilterInteractorImpl")
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("FilterResultsAsyncError")
                                .log();

                        // A SkyException reaches the observer as is. Any other failure is logged and
                        // passed on wrapped as UNKNOWN_ERROR.
                        if (e instanceof SkyException) {
                            observer.onError((SkyException) e);
                        } else {
                            observer.onError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, e));
                        }
                    }
                });
    }

    /**
     * Matches only the current session. An event from a session that was stopped or replaced gets
     * null here, and its callback returns without effect.
     */
    private PollingSession findSession(SearchCacheKey key) {

        if (this.polling != null && this.polling.key.equals(key)) {
            return this.polling;
        } else {
            return null;
        }
    }

    /**
     * Two searches share a poll or a cache entry only when locale, market, currency and the form
     * data are all equal.
     */
    private SearchCacheKey buildKey(final CarHireSearchFormData config, final CultureSettings cultureSettings) {

        return new SearchCacheKey(
                cultureSettings.getLocale(),
                cultureSettings.getMarket(),
                cultureSettings.getCurrency(),
                config);
    }

    /**
     * Collects the entries in the key's set whose listener equals the given one. The set itself is
     * left unchanged; search uses the returned list to remove those entries.
     */
    private List<SearchSubscriber> findListenersFor(final ResultListener<CarHireQueryResult, SkyException> listener, final SearchCacheKey key) {

        final Set<SearchSubscriber> subscriberSet = listenersByKey.get(key);
        final List<SearchSubscriber> subscribersToRemove = new ArrayList<>();

        if (subscriberSet != null) {
            // find subscribers with same listener
            for (final SearchSubscriber subscriber : subscriberSet) {
                if (subscriber.getListener().equals(listener)) {
                    subscribersToRemove.add(subscriber);
                }
            }
        }

        return subscribersToRemove;
    }

    /**
     * Handles a query result.
     *
     * @param key         the search cache key
     * @param queryResult the query result
     */
    private void onPollResult(final SearchCacheKey key, final CarHireQueryResult queryResult) throws Exception {

        // Ignores results from a session that is no longer the active one.
        final PollingSession session = findSession(key);

        if (session == null) {
            return;
        }

        // update the session result
        session.result = queryResult;
        // Storing the latest result in the session lets a listener that joins later receive it
        // from search. The result's own completeness is passed on as isDone.
        notifyListeners(key, queryResult, queryResult.isComplete(), initialFetch);
        initialFetch = false;
    }

    /**
     * Handles a query error.
     *
     * @param key   the search cache key
     * @param error the error
     */
    private void onPollError(final SearchCacheKey key, final Throwable error) throws Exception {

        final PollingSession session = findSession(key);

        if (session == null) {
            return;
        }

        // Failures that are not SkyException are wrapped as UNKNOWN_ERROR, which the severity map
        // logs as Critical.
        SkyException skyException;
        if (error instanceof SkyException) {
            skyException = (SkyException) error;
        } else {
            skyException = new SkyException(SkyErrorKind.UNKNOWN_ERROR, error);
        }

        CarHireErrorEvent.create(error, AppErrorType.CarHireSDKError, "CarHireSearchAndFilterInteractorImpl")
                .withSeverity(severityByError.get(skyException.getCategory()))
                .withSubCategory("CarHirePollingError")
                .log();

        // The failed session is not stored in pollingCache, so the next search for this key starts
        // a new poll.
        polling = null;

        notifyErrors(key, skyException);
        // Listeners receive the error first and are removed afterwards, so each one is told
        // exactly once.
        removeListeners(key);
    }

    /**
     * Handles a polling completion.
     *
     * @param key the search cache key
     */
    private void onPollComplete(final SearchCacheKey key) throws Exception {

        final PollingSession session = findSession(key);

        if (session == null) {
            return;
        }

        // A null subscription is what isComplete checks, so a replay of this cached session
        // reports isDone true.
        session.subscription = null;
        // Cached under its key for the interval given to the constructor.
        pollingCache.put(key, session);
        polling = null;

        // Notify results
        if (session.result != null && !session.result.isComplete()) {
            // Listeners are sent a final delivery only when the last result was not itself
            // complete. For example, if the stream emits an incomplete result and then completes,
            // listeners receive that result again with isDone true.
            notifyListeners(key, session.result, true, initialFetch);
        }

        // tidy up
        removeListeners(key);
    }

    /**
     * Errors are passed on unfiltered, to every subscriber of the key.
     */
    private void notifyErrors(final SearchCacheKey key, final SkyException error) {

        final Set<SearchSubscriber> subscriberSet = listenersByKey.get(key);

        if (subscriberSet != null) {
            for (final SearchSubscriber subscriber : subscriberSet) {
                subscriber.getListener().onError(error);
            }
        }
    }

    /**
     * Each subscriber gets its own filtering run with its own filter. cached is always false here
     * because this data comes from a live poll.
     */
    private void notifyListeners(final SearchCacheKey key,
                                 final CarHireQueryResult result,
                                 final boolean isComplete,
                                 final boolean initialFetch) {

        final Set<SearchSubscriber> subscriberSet = listenersByKey.get(key);

        if (subscriberSet != null) {
            for (final SearchSubscriber subscriber : subscriberSet) {
                filterAsync(result,
                        subscriber.filter,
                        isComplete,
                        initialFetch,
                        false,
                        subscriber.listener);
            }
        }
    }

    /**
     * Starts the polling to the queryService service asynchronously.
     *
     * @param key the search cache key
     */
    private void startPolling(final SearchCacheKey key) {

        // The form data is taken from the key, so the request matches exactly what later searches
        // compare against.
        final CarHireSearchFormData config = key.value;
        final PollingSession session = new PollingSession();
        session.key = key;
        // The session is made current before subscribing, so that events the stream emits
        // synchronously during subscribe already pass findSession.
        polling = session;
        initialFetch = true;

        // only logging search on 1st fetch.
        searchTracker.logSearch(config);

        // Request takes market before locale, the reverse of the key's order.
        final CarHireQuotes.Request queryRequest = new CarHireQuotes.Request(
                key.market,
                key.locale,
                key.currency,
                config.getPickUpPlaceId(),
                config.getDropOffPlaceId(),
                config.getPickUpDate(),
                config.getDropOffDate(),
                config.getDriverAge(),
                searchTracker.getSearchGuid()
        );

        // start search poll
        session.subscription = queryService.queryQuotes(queryRequest).subscribe(
                carHireQueryResult -> onPollResult(key, carHireQueryResult),
                error -> onPollError(key, error),
                () -> onPollComplete(key));
    }

    /**
     * Starts a search or adds a new listener to a running one.
     *
     * @param config         the search configuration
     * @param cultureSettings the culture settings
     * @param filter         the filter to apply to the returned result
     * @param listener       the result listener
     */
    @Override
    public void search(final CarHireSearchFormData config,
                       final CultureSettings cultureSettings,
                       final CarHireFiltersState filter,
                       final ResultListener<CarHireQueryResult, SkyException> listener) {

        // Checking the cache comes first, and a hit skips all polling and listener registration.
        final SearchCacheKey key = buildKey(config, cultureSettings);
        final PollingSession cache = pollingCache.get(key);

        if (cache == null) {
            // A non-null session means a poll for this exact key is already running and the new
            // listener can join it.
            final PollingSession session = findSession(key);

            // If no poll runs for this key, any poll for another key is stopped; when nothing is
            // running at all, stopPolling does nothing.
            if (session == null) {
                // Stop the previous search
                stopPolling();
            }

            // clear the cache
            pollingCache.clear();

            // remove existing subscribers of this listener for the same key
            final Set<SearchSubscriber> subscribers = listenersByKey.get(key);

            if (subscribers != null) {
                // Removes the listener's earlier entry so that the entry added next carries the
                // new filter, instead of being refused as an equal element.
                subscribers.removeAll(findListenersFor(listener, key));
            }

            // Registered before startPolling so that results arriving during the subscribe call
            // reach this listener.
            addListener(key, new SearchSubscriber(listener, filter));

            // if no running polling, then create one
            if (session == null) {
                // Starting a new poll sets initialFetch, so the first result reaches listeners
                // with forceLoad true.
                startPolling(key);
            } else if (session.result != null) {
                // the search is running, return current result
                final boolean isComplete = session.isComplete();
                // A joining listener gets the latest partial result with forceLoad false. If the
                // poll has no result yet, it waits for the next poll event instead.
                filterAsync(session.result,
                        filter,
                        isComplete,
                        false,
                        false,
                        listener);
            }

            // Returns here so that the cached-result path below runs only on a cache hit.
            return;
        }

        // A cached session has a null subscription, so isComplete is true, and the result is
        // delivered with cached true.
        final boolean isComplete = cache.isComplete();
        filterAsync(cache.result,
                filter,
                isComplete,
                false,
                true,
                listener);
    }

    /**
     * Removal goes by SearchSubscriber equality, which compares the listener only, so the filter
     * in the argument does not matter. The running poll is not stopped.
     */
    @Override
    public void removeListener(
            final CarHireSearchFormData config,
            final CultureSettings cultureSettings,
            final SearchSubscriber listener) {

        final SearchCacheKey key = buildKey(config, cultureSettings);
        final Set<SearchSubscriber> subscribers = listenersByKey.get(key);

        if (null != subscribers) {
            subscribers.remove(listener);
        }
    }

    /**
     * Cancels the polling for this config.
     *
     * @param config         the search configuration
     * @param cultureSettings the culture settings
     */
    @Override
    public void cancelPolling(final CarHireSearchFormData config,
                              final CultureSettings cultureSettings) {

        final SearchCacheKey key = buildKey(config, cultureSettings);

        // Stops the poll only when it belongs to this key; a different running poll is left alone
        // and a debug line is logged.
        if (this.polling != null && this.polling.key.equals(key)) {
            this.polling.dispose();
            this.polling = null;
        } else {
            LogUtils.debug("CarHireSearchAndFilterInteractorImpl",
                    "Not canceling pricing polling (session not present or completed) for:" + key);
        }

        // The key's listeners are removed in both cases, even when no poll was stopped.
        listenersByKey.remove(key);
    }

    /**
     * Remove all cached data and stop polling.
     */
    @Override
    public void reset() {

        // Stops the running poll and empties the result cache, but leaves listenersByKey as it is.
        stopPolling();

        // Remove all cached data
        pollingCache.clear();
    }

    /**
     * Value key made of three culture strings and one payload, used both as the listener map key
     * and as the cache key.
     */
    private static class CacheKeyBase<T> {
        String locale;
        String market;
        String currency;
        T value;

        CacheKeyBase(
                final String locale,
                final String market,
                final String currency,
                final T value) {

            this.locale = locale;
            this.market = market;
            this.currency = currency;
            this.value = value;
        }

        @Override
        public boolean equals(final Object o) {

            if (this == o) {
                return true;
            }

            // Because the classes must match exactly, an instance of a different subclass is never
            // equal, even when all four fields match.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final CacheKeyBase that = (CacheKeyBase) o;

            if (!Objects.equals(this.locale, that.locale)) {
                return false;
            }
            if (!Objects.equals(this.market, that.market)) {
                return false;
            }
            if (!Objects.equals(this.currency, that.currency)) {
                return false;
            }
            return Objects.equals(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // Combines the same four fields that equals compares, with null counted as 0 and a
            // multiplier of 31, so equal keys always hash alike.
            int result = null != this.locale ? this.locale.hashCode() : 0;
            result = 31 * result + (null != this.market ? this.market.hashCode() : 0);
            result = 31 * result + (null != this.currency ? this.currency.hashCode() : 0);
            result = 31 * result + (null != this.value ? this.value.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "{" + this.locale + "," + this.market + "," + this.currency + "'," + this.value + "}";
        }
    }

    static class SearchCacheKey extends CacheKeyBase<CarHireSearchFormData> {
        SearchCacheKey(
                final String locale,
                final String market,
                final String currency,
                final CarHireSearchFormData value) {

            super(locale, market, currency, value);
        }
    }

    /**
     * Holds the key, the live subscription and the latest result of one poll; a null subscription
     * marks the poll as finished.
     */
    private static class PollingSession {

        SearchCacheKey key;
        Disposable subscription = null;
        CarHireQueryResult result = null;

        /**
         * The subscription reference is left in place after dispose, so isComplete stays false for
         * a disposed session.
         */
        void dispose() {

            if (this.subscription != null) {

                this.subscription.dispose();
            }
        }

        /**
         * Also true for a new session whose subscription has not been assigned yet.
         */
        boolean isComplete() {
            return this.subscription == null;
        }
    }
}
