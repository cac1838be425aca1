/*
 * Runs at most one quote poll per key, where a key combines the client's current locale, market
 * and currency with a search config. Partial and final results go to every listener registered for
 * the key. Each listener gets the result filtered with its own filter set, on the computation
 * scheduler, and receives it on the Android main thread. Three maps are shared: running polls, a
 * size- and time-bounded cache of completed polls, and listeners per key. Completion moves a
 * record from running to cache, notifies listeners and then drops them. An error drops the running
 * record and the listeners without caching anything, so the next listQuotes call starts over.
 */
package net.brasaro.go.attachment.carhire.platform.core.polling;

import com.google.common.base.Optional;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.attachment.carhire.platform.core.analytics.CarHireErrorEvent;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.common.polling.SimplePollingListener;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarHirePollingDataHandlerImpl implements CarHirePollingDataHandler {

    private static final String TAG = "CarHirePollingDataHandlerImpl";
    private final CarHireClient carHireClient;
    private final CarHireFilterExecutor carHireFilterExecutor;

    /**
     * Holds completed poll records only. A hit in listQuotes answers from the stored result
     * without polling or registering a listener.
     */
    private final Cache<QuoteKey, QuotePollRecord> cachedQuotePolls;
    /**
     * Holds records of polls in flight. onPollResult ignores results for a key that is no longer
     * here, so removing a key silences its poll.
     */
    private final Map<QuoteKey, QuotePollRecord> activeQuotePolls;

    /**
     * Listener sets per key. An entry is dropped when its poll completes, fails or is cancelled,
     * so callers must call listQuotes again to hear about a later poll.
     */
    final Map<QuoteKey, Set<QuoteListener>> quotePollListeners;

    /**
     * Severity used when a poll error is logged. An error type missing from this map yields null
     * from get, and that null is passed on to withSeverity as is.
     */
    private Map<SkyErrorType, ErrorSeverity> errorSeverityMap = new ImmutableMap.Builder<SkyErrorType, ErrorSeverity>()
            .put(SkyErrorType.INVALID_ARGUMENT, ErrorSeverity.Critical)
            .put(SkyErrorType.JSON_DESERIALIZATION, ErrorSeverity.Critical)
            .put(SkyErrorType.NETWORK, ErrorSeverity.High)
            .put(SkyErrorType.POLL_TIMEOUT, ErrorSeverity.High)
            .put(SkyErrorType.SERVICE, ErrorSeverity.Critical)
            .put(SkyErrorType.SESSION_STILL_BEING_CREATED, ErrorSeverity.Critical)
            .put(SkyErrorType.SOCKET_TIMEOUT, ErrorSeverity.High)
            .put(SkyErrorType.UNKNOWN_ERROR, ErrorSeverity.Critical).build();

    /**
     * cachedPollResultCapacity caps how many completed polls are kept, and
     * cachedPollResultExpireAfter is in minutes since last read. For example, 10 and 30 keep at
     * most ten finished searches, each dropped 30 minutes after it was last looked up.
     */
    public CarHirePollingDataHandlerImpl(CarHireClient carHireClient, long cachedPollResultCapacity, long cachedPollResultExpireAfter, CarHireFilterExecutor carHireFilterExecutor) {
        this.carHireClient = carHireClient;
        this.carHireFilterExecutor = carHireFilterExecutor;
        this.quotePollListeners = new ConcurrentHashMap<>();
        this.activeQuotePolls = new ConcurrentHashMap<>();
        this.cachedQuotePolls = CacheBuilder.newBuilder()
                .maximumSize(cachedPollResultCapacity)
                .expireAfterAccess(cachedPollResultExpireAfter, TimeUnit.MINUTES)
                .build();
    }

    /**
     * Takes one of three paths. On a cache hit it filters the finished result once, with isCached
     * true. If a poll is running, it re-registers the listener and filters any partial result now.
     * Otherwise it registers the listener and starts a poll.
     */
    public void listQuotes(CarHireSearchConfig config, FilterValueSet filterValues, PollingDataHandlerListener<CarHireQueryResult, SkyException> listener) {
        QuoteKey quoteKey = getKey(config);

        // Check the cache for already completed poll result
        QuotePollRecord existingCachedPoll = this.cachedQuotePolls.getIfPresent(quoteKey);
        if (existingCachedPoll != null) {
            // Poll already finished
            SLOG.d(TAG, "Quote poll has cached result for: " + quoteKey);

            // Records enter the cache only after their token is cleared, so this is true on every
            // cache hit, and latestResult is present because it is set just before caching.
            boolean isResultComplete = existingCachedPoll.isComplete();

            // Ensure filters are executed on a worker thread
            filterResultsAsync(existingCachedPoll.latestResult.get(), filterValues, isResultComplete, true, listener);
            // Don't start another poll; we will return here
        } else {
            // Check if we already have a poll running
            QuotePollRecord existingPoll = this.activeQuotePolls.get(quoteKey);
            // remove old listeners and relace them by new one
            if (this.quotePollListeners.containsKey(quoteKey)) {
                // Drops earlier registrations of the same polling listener, so a repeat call with
                // new filters replaces the old filter set instead of adding a second one.
                this.quotePollListeners.get(quoteKey).removeAll(getQuoteListenersForListener(listener, quoteKey));
            }

            // Add listener
            addListener(quoteKey, new QuoteListener(listener, filterValues));

            // existingPoll was read before the listener was added. A poll is started only when
            // none was running for this key.
            if (existingPoll == null) {
                // poll not currently running, start it
                SLOG.d(TAG, "New Quote poll started for: " + quoteKey);
                // The returned value is ignored; startQuotePolling returns null.
                startQuotePolling(quoteKey);
            } else {
                // A quote poll is already running
                // Filter its in-progress results, if any, for the new listener
                if (existingPoll.latestResult.isPresent()) {
                    // Without this step, a listener joining a running poll would see nothing until
                    // the next partial or final result arrives.
                    SLOG.d(TAG, "Quote poll is running and containts a result for: \" " + quoteKey);
                    boolean isResultComplete = existingPoll.isComplete();

                    // isCached is false here even for a complete result, because the record was
                    // found among running polls.
                    filterResultsAsync(existingPoll.latestResult.get(), filterValues, isResultComplete, false, listener);
                }
            }
        }
    }

    /**
     * Returns the quote listeners registered for the given key that wrap the given polling listener.
     */
    private List<QuoteListener> getQuoteListenersForListener(PollingDataHandlerListener<CarHireQueryResult, SkyException> listener, QuoteKey quoteKey) {
        // Collects matches into a separate list so the caller can removeAll without changing the
        // set while iterating it. Callers must ensure the key is present, since get on a missing
        // key gives null.
        List<QuoteListener> listeners = new ArrayList<>();
        for (QuoteListener quoteListener : this.quotePollListeners.get(quoteKey)) {
            if (quoteListener.getPollingListener().equals(listener)) {
                listeners.add(quoteListener);
            }
        }
        return listeners;
    }

    /**
     * The poll's token is cancelled only when a poll is running and not complete. The key's
     * listeners are removed in every case, while a cached result for the key is left in place.
     */
    public void cancelPolling(CarHireSearchConfig config) {
        QuoteKey key = getKey(config);

        QuotePollRecord existingPoll = this.activeQuotePolls.get(key);
        if (existingPoll == null || existingPoll.isComplete()) {
            SLOG.d(TAG, "Not canceling pricing polling (session not present or completed) for:" + key);
        } else {
            SLOG.d(TAG, "Canceling pricing polling for: " + key);
            // token.get() cannot fail here, because isComplete returned false, which means the
            // token is present.
            existingPoll.token.get().cancel();
            activeQuotePolls.remove(key);
        }

        // After this, any later result for the key finds no listeners to notify.
        this.quotePollListeners.remove(key);
    }

    /**
     * Does nothing when the key has no listener set. Otherwise removal relies on QuoteListener
     * equality.
     */
    public void removeListener(CarHireSearchConfig config, QuoteListener listener) {
        QuoteKey key = getKey(config);
        if (this.quotePollListeners.containsKey(key)) {
            this.quotePollListeners.get(key).remove(listener);
        }
    }

    /**
     * Asks the client for a quote poll, stores its token in a new record and registers the record
     * as running. It always returns null.
     */
    private SimplePendingPollResult<CarHireQueryResult, SkyException> startQuotePolling(final QuoteKey quoteKey) {
        final CarHireSearchConfig config = quoteKey.wrapped;
        SimplePendingPollResult<CarHireQueryResult, SkyException> asyncInitToken = carHireClient.getCarHireQueryResultClient().listQuotes(config);

        final QuotePollRecord quotePollRecord = new QuotePollRecord();
        quotePollRecord.token = Optional.<SimplePendingPollResult<CarHireQueryResult, SkyException>>of(asyncInitToken);

        // The record must be registered before the callback is attached, because onPollResult
        // drops any result whose key has no running record.
        this.activeQuotePolls.put(quoteKey, quotePollRecord);

        asyncInitToken.setResultCallback(new SimplePollingListener<CarHireQueryResult, SkyException>() {
            @Override
            public void onPollResult(CarHireQueryResult result, boolean isComplete) {
                // As long as the poll is active notify about results
                QuotePollRecord existingPoll = CarHirePollingDataHandlerImpl.this.activeQuotePolls.get(quoteKey);
                // A null here means the poll was cancelled or has failed, so late results are
                // discarded.
                if (existingPoll != null) {
                    existingPoll.latestResult = Optional.of(result);
                    if (isComplete) {
                        SLOG.d(TAG, "Price poll completed for: " + quoteKey);
                        // Clearing the token is what marks the record complete, since isComplete
                        // only checks for token absence.
                        existingPoll.token = Optional.absent();

                        // put the completed poll into the cache and  notify interested listeners about final results
                        cachedQuotePolls.put(quoteKey, existingPoll);
                        activeQuotePolls.remove(quoteKey);

                        // Listeners are notified before they are cleared. Each filtering job keeps
                        // its own listener reference, so the dispatched deliveries still arrive
                        // after clearListeners.
                        notifyQuoteListenersAboutResult(quoteKey, result, true);
                        clearListeners(quoteKey);
                    } else {
                        SLOG.d(TAG, "Price poll result for: " + quoteKey);
                        notifyQuoteListenersAboutResult(quoteKey, result, false);
                    }
                }
            }

            @Override
            public void onError(SkyException skyException) {
                // The failed poll is not cached and its record is removed below, so the next
                // listQuotes call for this key starts a new poll.
                CarHireErrorEvent.create(skyException, AppErrorType.CarHireSDKError, TAG)
                        .withSeverity(errorSeverityMap.get(skyException.getErrorType()))
                        .withSubCategory("CarHirePollingError")
                        .log();

                // stop listening to this poll
                activeQuotePolls.remove(quoteKey);

                // Errors are not filtered and reach listeners on whichever thread runs this
                // callback, with no switch to the main thread.
                notifyQuoteListenersAboutError(quoteKey, skyException);
                clearListeners(quoteKey);
            }
        });

        return null;
    }

    /**
     * Creates the set on the first listener for a key. The HashSet drops a second listener that is
     * equal to one already present.
     */
    private void addListener(QuoteKey key, QuoteListener listener) {
        // Manual merge
        Set<QuoteListener> existingListeners = this.quotePollListeners.get(key);
        if (existingListeners == null) {
            Set<QuoteListener> newListeners = new HashSet<>();
            newListeners.add(listener);
            this.quotePollListeners.put(key, newListeners);
        } else {
            existingListeners.add(listener);
        }
    }

    private void clearListeners(QuoteKey quoteKey) {
        this.quotePollListeners.remove(quoteKey);
    }

    /**
     * Each listener gets its own filtered copy built from its own filter values, so two listeners
     * on one poll can see different groups.
     */
    private void notifyQuoteListenersAboutResult(QuoteKey key, CarHireQueryResult queryResult, boolean isComplete) {
        Set<QuoteListener> pollListeners = this.quotePollListeners.get(key);
        if (pollListeners != null) {
            for (QuoteListener currListener : pollListeners) {
                // Dispatch new filtered results
                filterResultsAsync(queryResult, currListener.filterValues, isComplete, false, currListener.pollingListener);
            }
        }
    }

    private void notifyQuoteListenersAboutError(QuoteKey key, final SkyException skyException) {
        Set<QuoteListener> pollListeners = this.quotePollListeners.get(key);
        if (pollListeners != null) {
            for (QuoteListener currListener : pollListeners) {
                currListener.pollingListener.onPollError(skyException);
            }
        }
    }

    /**
     * Filters on the computation scheduler and delivers on the Android main thread. onNext passes
     * both the filtered and the unfiltered result, together with the complete and cached flags.
     */
    private Subscription filterResultsAsync(final CarHireQueryResult unfilteredQueryResult, FilterValueSet filterValues, final boolean isComplete, final boolean isCached, final PollingDataHandlerListener<CarHireQueryResult, SkyException> listener) {
        SLOG.d(TAG, "filterResultsAsync");
        return carHireFilterExecutor.filter(unfilteredQueryResult, filterValues)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarHireQueryResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        CarHireErrorEvent.create(e, AppErrorType.CarHireSDKError, TAG)
                                .withSeverity(ErrorSeverity.High)
                                .withSubCategory("FilterResultsAsyncError")
                                .log();

                        // Only a SkyException reaches the listener. Any other throwable from
                        // filtering is logged and nothing more.
                        if (e instanceof SkyException) {
                            listener.onPollError((SkyException) e);
                        }
                    }

                    @Override
                    public void onNext(CarHireQueryResult result) {
                        listener.onPollResult(result, unfilteredQueryResult, isComplete, isCached);

                    }
                });
    }

    /**
     * The key takes the culture settings in force when this is called. For example, the same
     * config searched in two currencies gives two separate polls and cache entries.
     */
    private QuoteKey getKey(CarHireSearchConfig config) {
        CultureSettings cultureSettings = carHireClient.getCultureSettings();
        return new QuoteKey(cultureSettings.getLocale(), cultureSettings.getMarket(), cultureSettings.getCurrency(), config);
    }

    /**
     * Equality and hash code cover all four fields, with null matching only null; whether two
     * configs are equal is left to the wrapped value's own equals.
     */
    private static class LocalizedWrapper<T> {
        String language;
        String market;
        String currency;
        T wrapped;

        public LocalizedWrapper(String language, String market, String currency, T wrapped) {
            this.language = language;
            this.market = market;
            this.currency = currency;
            this.wrapped = wrapped;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Because of the getClass check, a plain wrapper and a QuoteKey holding the same
            // fields are not equal.
            if (o == null || getClass() != o.getClass()) return false;

            LocalizedWrapper<?> that = (LocalizedWrapper<?>) o;

            if (language != null ? !language.equals(that.language) : that.language != null) return false;
            if (market != null ? !market.equals(that.market) : that.market != null) return false;
            if (currency != null ? !currency.equals(that.currency) : that.currency != null) return false;
            return !(wrapped != null ? !wrapped.equals(that.wrapped) : that.wrapped != null);
        }

        @Override
        public int hashCode() {
            // Null fields contribute 0, which keeps the hash consistent with equals for null
            // fields.
            int result = language != null ? language.hashCode() : 0;
            result = 31 * result + (market != null ? market.hashCode() : 0);
            result = 31 * result + (currency != null ? currency.hashCode() : 0);
            result = 31 * result + (wrapped != null ? wrapped.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "{" + language + "," + market + "," + currency + "'" +
                    "," + wrapped + "}";
        }
    }

    /**
     * Key type for the running map, the cache and the listener map.
     */
    static class QuoteKey extends LocalizedWrapper<CarHireSearchConfig> {
        public QuoteKey(String language, String market, String currency, CarHireSearchConfig carHireSearchConfig) {
            super(language, market, currency, carHireSearchConfig);
        }
    }

    /**
     * A record keeping the pending poll token (absent once the poll is complete), plus the latest returned result.
     */
    private static class QuotePollRecord {
        Optional<SimplePendingPollResult<CarHireQueryResult, SkyException>> token = Optional.absent();
        Optional<CarHireQueryResult> latestResult = Optional.absent();

        /**
         * A new record starts without a token and so reads as complete. startQuotePolling sets the
         * token before registering the record, so running records read as incomplete until the
         * final result clears it.
         */
        public boolean isComplete() {
            return !this.token.isPresent();
        }
    }
}
