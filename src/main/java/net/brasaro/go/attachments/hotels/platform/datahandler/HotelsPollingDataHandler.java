/*
 * Deduplicates and caches hotel accommodation and price polls, keyed by the client's current
 * market, locale and currency plus the search config. Each get method checks the timed cache
 * first, then the map of in-flight observables, and only otherwise subscribes to the client,
 * relaying results through a one-item ReplaySubject shared by callers with the same key. When the
 * client completes, the last result is cached and the in-flight entry removed; on error the entry
 * is removed without caching; when the last observer leaves, the client subscription is cancelled
 * and the entry removed.
 */
package net.brasaro.go.attachments.hotels.platform.datahandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsErrorEvent;
import net.brasaro.go.core.util.RxUtil;
import net.brasaro.go.platform.datahandler.polling.LocalizedWrapper;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.subjects.ReplaySubject;

public class HotelsPollingDataHandler {

    private static final String TAG = "HotelsPollingDataHandler";

    private final HotelsAccommodationsClientRx accommodationsClient;

    private final HotelsPricesClientRx pricesClient;

    /**
     * In-flight polls, kept in a concurrent map since entries are removed from the client's
     * terminal callbacks and the no-observer callback as well as here.
     */
    private Map<AccommodationKey, Observable<AccommodationsResult>> activeAccommodationPolls;

    private Map<PriceKey, Observable<PricesResult>> activePricePolls;

    /**
     * Finished results, bounded by cacheSize entries and expiring after the configured time as
     * measured by the given CurrentTime.
     */
    private TimedCache<AccommodationKey, AccommodationsResult> cachedAccommodationPolls;

    private TimedCache<PriceKey, PricesResult> cachedPricePolls;

    public HotelsPollingDataHandler(HotelsAccommodationsClientRx accommodationsClient, HotelsPricesClientRx pricesClient,
                                    CurrentTime currentTimeProvider, int cacheSize, long cacheExpirationMinutes) {
        this.accommodationsClient = accommodationsClient;
        this.pricesClient = pricesClient;

        activeAccommodationPolls = new ConcurrentHashMap<>();
        activePricePolls = new ConcurrentHashMap<>();

        // Minutes are converted to milliseconds for TimedCache, e.g. 15 becomes 900000; both
        // caches share the same size and expiry.
        long expirationMilliseconds = TimeUnit.MILLISECONDS.convert(cacheExpirationMinutes, TimeUnit.MINUTES);
        cachedAccommodationPolls = new TimedCache<>(cacheSize, expirationMilliseconds, currentTimeProvider);
        cachedPricePolls = new TimedCache<>(cacheSize, expirationMilliseconds, currentTimeProvider);
    }

    public Observable<AccommodationsResult> getAccommodations(AccommodationConfig accommodationConfig) {
        final AccommodationKey key = getKey(accommodationConfig);

        // A cache hit returns a one-item observable that completes at once, with no client call.
        AccommodationsResult cachedPoll = cachedAccommodationPolls.get(key);
        if (cachedPoll != null) {
            SLOG.d(TAG, "Accommodations poll has cached result for: " + key);
            return Observable.just(cachedPoll);
        }

        // Callers whose keys are equal share one in-flight client call and see its replayed
        // results.
        Observable<AccommodationsResult> activePoll = activeAccommodationPolls.get(key);
        if (activePoll != null) {
            SLOG.d(TAG, "Accommodations poll has active poll for: " + key);
            return activePoll;
        }

        SLOG.d(TAG, "Accommodations initing poll for: " + key);

        // Holds only the newest result, so a late subscriber first receives the latest partial
        // result and then any that follow.
        final ReplaySubject<AccommodationsResult> accommodationsSubject = ReplaySubject.createWithSize(1);
        // Set by either terminal callback; needed because the client may finish during subscribe,
        // before the observable is put in the map below.
        final AtomicBoolean accommodationsFinished = new AtomicBoolean(false);
        // The client call starts here, before any caller subscribes to the returned observable.
        final Subscription accommodationsSubscription = accommodationsClient.searchAccommodations(accommodationConfig)
                .subscribe(new Action1<AccommodationsResult>() {
                    @Override
                    public void call(AccommodationsResult result) {
                        SLOG.d(TAG, "Accommodations result for: " + key);
                        accommodationsSubject.onNext(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        SLOG.d(TAG, "Accommodations error for: " + key, throwable);

                        if (throwable != null) {
                            // SkyException errors take their severity from ErrorSeverityMap by
                            // error code; any other throwable is logged as Unknown.
                            ErrorSeverity severity = ErrorSeverity.Unknown;
                            if (throwable instanceof SkyException) {
                                severity = HotelsErrorEvent.ErrorSeverityMap.get(((SkyException) throwable).getErrorCode());
                            }
                            HotelsErrorEvent.create(throwable, AppErrorType.HotelsSDKError, TAG)
                                    .withSeverity(severity)
                                    .withDescription("Hotels accommodations poll error for: " + key).log();
                        }

                        // Removing the entry before onError means a subscriber that reacts to the
                        // error by calling again starts a new poll rather than receiving this
                        // failed one; nothing is cached, so the next call retries.
                        accommodationsFinished.set(true);
                        activeAccommodationPolls.remove(key);
                        accommodationsSubject.onError(throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Only the last emitted result is cached; earlier partial results are
                        // dropped.
                        AccommodationsResult accommodationsResult = accommodationsSubject.getValue();
                        SLOG.d(TAG, "Accommodations caching poll result for: " + key);
                        // Caching before removing the active entry leaves no moment where a
                        // concurrent caller finds neither and starts a duplicate poll.
                        cachedAccommodationPolls.put(key, accommodationsResult);
                        accommodationsFinished.set(true);
                        activeAccommodationPolls.remove(key);
                        accommodationsSubject.onCompleted();
                    }
                });

        // Stops the underlying poll once the last observer has gone
        Observable<AccommodationsResult> activeObservable = accommodationsSubject
                .compose(new RxUtil.NoObserversTransformer<AccommodationsResult>(new Func0<Void>() {
                    @Override
                    public Void call() {
                        SLOG.d(TAG, "Stopping Accommodations poll because no observers found on " + key);
                        // Nothing is cached on this path, so a later call with the same key starts
                        // a fresh poll.
                        accommodationsSubscription.unsubscribe();
                        activeAccommodationPolls.remove(key);
                        return null;
                    }
                }));

        activeAccommodationPolls.put(key, activeObservable);
        // Without this check a poll that finished synchronously would stay registered as active
        // after it ended.
        if (accommodationsFinished.get()) {
            activeAccommodationPolls.remove(key);
        }

        return activeObservable;
    }

    /**
     * Same steps as getAccommodations, applied to the prices client, the price cache and the price
     * in-flight map.
     */
    public Observable<PricesResult> getPrices(PricesConfig pricesConfig) {
        final PriceKey key = getKey(pricesConfig);

        PricesResult cachedPoll = cachedPricePolls.get(key);
        if (cachedPoll != null) {
            SLOG.d(TAG, "Pricing poll has cached result for: " + key);
            return Observable.just(cachedPoll);
        }

        Observable<PricesResult> activePoll = activePricePolls.get(key);

        if (activePoll != null) {
            SLOG.d(TAG, "Prices poll has active poll for: " + key);
            return activePoll;
        }

        SLOG.d(TAG, "Prices initing poll for: " + key);

        final ReplaySubject<PricesResult> pricesSubject = ReplaySubject.createWithSize(1);
        final AtomicBoolean pricesFinished = new AtomicBoolean(false);
        final Subscription pricesSubscription = pricesClient.fetchPrices(pricesConfig).subscribe(new Action1<PricesResult>() {
            @Override
            public void call(PricesResult result) {
                SLOG.d(TAG, "Prices result for: " + key);
                pricesSubject.onNext(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                SLOG.d(TAG, "Prices error for: " + key, throwable);

                if (throwable != null) {
                    ErrorSeverity severity = ErrorSeverity.Unknown;
                    if (throwable instanceof SkyException) {
                        severity = HotelsErrorEvent.ErrorSeverityMap.get(((SkyException) throwable).getErrorCode());
                    }
                    HotelsErrorEvent.create(throwable, AppErrorType.HotelsSDKError, TAG)
                            .withSeverity(severity)
                            .withDescription("Hotels prices poll error for: " + key).log();
                }


                // As above, the entry goes before onError so a retry from an error handler begins
                // a new poll.
                pricesFinished.set(true);
                activePricePolls.remove(key);
                pricesSubject.onError(throwable);
            }
        }, new Action0() {
            @Override
            public void call() {
                PricesResult pricesResult = pricesSubject.getValue();
                SLOG.d(TAG, "Prices caching poll result for: " + key);
                // As with accommodations, the cache is filled before the active entry is removed.
                cachedPricePolls.put(key, pricesResult);
                pricesFinished.set(true);
                activePricePolls.remove(key);
                pricesSubject.onCompleted();
            }
        });

        // Stops the underlying poll once the last observer has gone
        Observable<PricesResult> activeObservable = pricesSubject
                .compose(new RxUtil.NoObserversTransformer<PricesResult>(new Func0<Void>() {
                    @Override
                    public Void call() {
                        SLOG.d(TAG, "Stopping Prices poll because no observers found on " + key);
                        pricesSubscription.unsubscribe();
                        activePricePolls.remove(key);
                        return null;
                    }
                }));

        activePricePolls.put(key, activeObservable);
        // Covers a prices poll that completed or failed during subscribe.
        if (pricesFinished.get()) {
            activePricePolls.remove(key);
        }

        return activeObservable;
    }

    private AccommodationKey getKey(AccommodationConfig accommodationConfig) {
        // Culture settings are read on every call, so after a market, locale or currency change,
        // earlier cached and in-flight entries no longer match.
        CultureSettings settings = accommodationsClient.getCultureSettings();
        return new AccommodationKey(settings.getMarket(), settings.getLocale(), settings.getCurrency(), accommodationConfig);
    }

    private PriceKey getKey(PricesConfig pricesConfig) {
        CultureSettings settings = pricesClient.getCultureSettings();
        return new PriceKey(settings.getMarket(), settings.getLocale(), settings.getCurrency(), pricesConfig);
    }

    /**
     * Separate key types for accommodations and prices, each wrapping the culture values with its
     * own config type.
     */
    private static class AccommodationKey extends LocalizedWrapper<AccommodationConfig> {
        AccommodationKey(String market, String locale, String currency, AccommodationConfig travelParams) {
            super(locale, market, currency, travelParams);
        }
    }

    private static class PriceKey extends LocalizedWrapper<PricesConfig> {
        PriceKey(String market, String locale, String currency, PricesConfig travelParams) {
            super(locale, market, currency, travelParams);
        }
    }

}
