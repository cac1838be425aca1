/*
 * Runs flight price searches and booking-detail lookups against the prices client, sharing one
 * in-flight poll per search and caching the final result of each finished poll. Each request is
 * keyed by its options plus the locale, market and currency read from the client. A lookup checks
 * the timed cache, then the map of active polls, and only then starts a network poll whose results
 * reach every caller through a size-1 ReplaySubject. Booking details wait for a list-prices result
 * that contains the requested legs, then book against that result's session using leg ids
 * rewritten by LegIdCorrector. List results also feed LegIdCorrector, the local estimated-price
 * cache and the session key.
 */
package net.brasaro.go.platform.flights.datahandler.polling;

import android.annotation.SuppressLint;
import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.datahandler.general.FlightsPollingCacheFactory;
import net.brasaro.go.common.util.RefCountTransformer;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.FlightOptions;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.PriceCacheKey;
import net.brasaro.go.platform.flights.datahandler.polling.booking.BookingOptions;
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions;
import net.brasaro.go.platform.flights.parameter.LocalizedWrapper;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLogger;
import net.brasaro.go.sdk.flightssdk.internal.services.prices.SessionType;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.Leg;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.enums.StopType;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.log.LogUtils;

/**
 * The poll, time and id maps are ConcurrentHashMaps, because list-prices callbacks run on the
 * computation scheduler rather than on the calling thread. Error events are posted to mainHandler
 * instead of being logged on the callback thread.
 */
@SuppressLint("NoRx1Usage")
public class FlightsPollingDataHandlerImpl implements FlightsPollingDataHandler {

    /**
     * Active list-prices polls by key. Each value is the shared observable handed to every caller
     * for that search, and it stays here from poll start until completion, error, disposal or
     * reset.
     */
    final Map<ListPricesPollKey, Observable<FlightsListPricesResult>> listPricesPolls;
    /**
     * Active booking polls by key, with the same lifecycle as listPricesPolls.
     */
    private final Map<BookingPollKey, Observable<FlightsBookingResult>> bookingPolls;
    /**
     * Wall-clock millis of the latest pollListPrices or refreshListPrices call for each key;
     * booking lookups do not write it.
     */
    private final Map<ListPricesPollKey, Long> lastPollTimes;
    /**
     * One poll id per key, created on the first request and reused afterwards, including for
     * getPollId callers.
     */
    private final ConcurrentHashMap<ListPricesPollKey, String> pollIds;
    /**
     * Final result of each completed list-prices poll, checked before any active poll or network
     * request.
     */
    private final TimedCache<ListPricesPollKey, FlightsListPricesResult> cachedListPrices;
    private final TimedCache<BookingPollKey, FlightsBookingResult> cachedBookingResults;

    /**
     * Learns carrier alternatives from every list-prices result and rewrites leg ids for booking,
     * so its output depends on the list results seen so far.
     */
    private final LegIdCorrector legIdCorrector;
    /**
     * Receives the error-event logging posted from the poll error callbacks.
     */
    private final Handler mainHandler;

    private final PricesClientRx pricesClient;
    private final SchedulerProvider schedulerProvider;
    private final ItineraryUtil itineraryUtil;
    private final LocalPriceCache localPriceCache;
    private final ConductorLogger conductorLogger;
    private final PriceAccuracyLogger priceAccuracyLogger;

    /**
     * Shared by all polls rather than stored per key: every pollListPricesInternal call overwrites
     * it, so the callbacks of a poll already running read whatever the latest call set. When it is
     * true, list-prices progress is reported to conductorLogger and priceAccuracyLogger.
     * pollListPrices and pollBookingDetails set it to false, and refreshListPrices sets it to
     * true.
     */
    private final AtomicBoolean refreshMode = new AtomicBoolean(true);

    /**
     * Session key of the latest list-prices result seen; null until the first one arrives, and not
     * tied to any particular options.
     */
    private volatile String sessionKey = null;

    /**
     * cacheLength and cacheLifetime (in minutes) size only the booking-result cache; the
     * list-prices cache arrives ready-made as cache.
     */
    public FlightsPollingDataHandlerImpl(PricesClientRx pricesClient,
                                         SchedulerProvider schedulerProvider,
                                         ItineraryUtil itineraryUtil,
                                         int cacheLength,
                                         long cacheLifetime,
                                         LegIdCorrector legIdCorrector,
                                         LocalPriceCache localPriceCache,
                                         Handler mainHandler,
                                         FlightsPollingCacheFactory cacheFactory,
                                         ConductorLogger conductorLogger,
                                         PriceAccuracyLogger priceAccuracyLogger,
                                         CurrentTime currentTime,
                                         TimedCache<ListPricesPollKey, FlightsListPricesResult> cache) {
        this.pricesClient = pricesClient;
        this.schedulerProvider = schedulerProvider;
        this.itineraryUtil = itineraryUtil;
        this.localPriceCache = localPriceCache;
        this.conductorLogger = conductorLogger;

        this.listPricesPolls = new ConcurrentHashMap<>();
        this.bookingPolls = new ConcurrentHashMap<>();
        this.lastPollTimes = new ConcurrentHashMap<>();
        this.pollIds = new ConcurrentHashMap<>();

        this.cachedListPrices = cache;
        this.cachedBookingResults = cacheFactory.createBookingResultCache(cacheLength, cacheLifetime, TimeUnit.MINUTES, currentTime);

        this.priceAccuracyLogger = priceAccuracyLogger;
        this.legIdCorrector = legIdCorrector;
        this.mainHandler = mainHandler;
    }

    /**
     * Only SkyException errors produce an error event here. The key is removed before the subject
     * errors, so a caller that retries from its error handler starts a fresh poll instead of
     * getting this failed one back.
     */
    private void onBookingError(BookingPollKey bookingKey, ReplaySubject<FlightsBookingResult> bookingResults, Throwable throwable) throws Exception {
        LogUtils.errorWithThrowable("FlightsPollingDataHandlerImpl", "Booking error for: " + bookingKey, throwable);
        if (throwable instanceof SkyException) {
            mainHandler.post(() ->
                    SkyErrorEvent.forTypedException(throwable, AppErrorType.FlightsSDKError, "FlightsPollingDataHandlerImpl")
                            .withSeverity(SkyErrorEvent.severities.get(((SkyException) throwable).getCategory()))
                            .withDescription("Booking poll error for: " + bookingKey)
                            .log());
        }
        conductorLogger.onPollingError(throwable);
        bookingPolls.remove(bookingKey);
        bookingResults.onError(throwable);
    }

    private void onBookingPollComplete(BookingPollKey bookingKey, ReplaySubject<FlightsBookingResult> bookingResults) throws Exception {
        LogUtils.debug("FlightsPollingDataHandlerImpl", "Booking caching poll result for: " + bookingKey);
        // getValue is the latest result held by the size-1 replay buffer, so only the final
        // booking result is cached.
        FlightsBookingResult bookingResult = bookingResults.getValue();
        cachedBookingResults.put(bookingKey, bookingResult);
        conductorLogger.onPollingFinished(1, false);
        bookingPolls.remove(bookingKey);
        bookingResults.onComplete();
    }

    private void onBookingPollDisposed(BookingPollKey bookingKey, ReplaySubject<FlightsBookingResult> bookingResults, Disposable pollingDisposable) throws Exception {
        LogUtils.debug("FlightsPollingDataHandlerImpl", "Stopping booking poll because no observers found on " + bookingKey);
        // A poll that has already finished or failed is not reported as cancelled.
        if (!bookingResults.hasComplete() && !bookingResults.hasThrowable()) {
            conductorLogger.cancelPolling();
        }
        // Stops the network subscription held in the SerialDisposable and drops the entry, so the
        // next request starts a new poll.
        pollingDisposable.dispose();
        bookingPolls.remove(bookingKey);
    }

    private void onBookingResult(BookingPollKey bookingKey, ReplaySubject<FlightsBookingResult> bookingResults, FlightsBookingResult bookingResult) throws Exception {
        LogUtils.debug("FlightsPollingDataHandlerImpl", "Booking result for: " + bookingKey);
        // Each booking result counts as one result, not as an itinerary count.
        conductorLogger.onResultsReceived(1, false);
        bookingResults.onNext(bookingResult);
    }

    /**
     * Serves a search from the cache, then from an active poll, then by starting a new poll.
     * isRefresh becomes the shared refresh flag, and adsCreativePreview reaches only a newly
     * started request.
     */
    private Observable<FlightsListPricesResult> pollListPricesInternal(PricesOptions options, boolean isRefresh, AdsCreativePreview adsCreativePreview) {
        ListPricesPollKey listPricesKey = toListPricesKey(options);
        refreshMode.set(isRefresh);
        FlightsListPricesResult cachedListPricesResult = cachedListPrices.get(listPricesKey);
        boolean hasCachedListPricesResult = cachedListPricesResult != null;
        // Logged before the cache check, so a refresh counts a session both for a cache hit and
        // for a live poll.
        if (isRefreshing()) {
            conductorLogger.onSessionStarted(SessionType.DayView);
        }
        if (hasCachedListPricesResult) {
            LogUtils.debug("FlightsPollingDataHandlerImpl", "List prices poll has cached result for: " + listPricesKey);
            // Cache hits are reported with the cached flag set and the full itinerary count; for
            // example, 42 cached itineraries log 42 results received and 42 at finish.
            if (isRefreshing()) {
                int itineraryCount = cachedListPricesResult.getResult().getItineraries().size();
                conductorLogger.onResultsReceived(itineraryCount, true);
                conductorLogger.onPollingFinished(itineraryCount, true);
                priceAccuracyLogger.logPollingCompleted(cachedListPricesResult);
            }
            // A cache hit also updates sessionKey, so getSessionKey follows the options served
            // last.
            this.sessionKey = cachedListPricesResult.getSession().getSessionKey();
            return Observable.just(cachedListPricesResult);
        }

        // An active poll for this key is shared as it is; a late caller gets the latest result
        // replayed and then the remaining ones.
        Observable<FlightsListPricesResult> flightsListPricesResultObservable = listPricesPolls.get(listPricesKey);
        if (flightsListPricesResultObservable != null) {
            LogUtils.debug("FlightsPollingDataHandlerImpl", "List prices poll has active poll for: " + listPricesKey);
            return flightsListPricesResultObservable;
        }
        LogUtils.debug("FlightsPollingDataHandlerImpl", "List prices init poll for: " + listPricesKey);
        // Only results with status 0 reach the subject; any other result is dropped without ending
        // the poll.
        Observable<FlightsListPricesResult> listPricesObservable = pricesClient.listPrices(
                new ListPricesParams(
                        toLegs(options.getLegs()),
                        options.getAdultsNumber(),
                        options.getChildrenNumber(),
                        options.getInfantsNumber(),
                        options.getCabinClass(),
                        getOrCreatePollId(listPricesKey),
                        adsCreativePreview
                ))
                .filter(result -> result.getResult().getStatus() == 0);

        // Holds one result, so each new subscriber immediately gets the most recent list prices.
        ReplaySubject<FlightsListPricesResult> listPricesResultBehaviorSubject = ReplaySubject.createWithSize(1);
        // The disposal callback is created before the network subscription exists, so it captures
        // this holder, which is filled in below.
        SerialDisposable pollingDisposable = new SerialDisposable();
        Observable<FlightsListPricesResult> compose = listPricesResultBehaviorSubject
                .compose(new RefCountTransformer<>(
                        () -> onListPricesDisposed(listPricesKey, listPricesResultBehaviorSubject, pollingDisposable)));

        // Registered before the subscription is set up, so completion or error always removes it.
        // A caller arriving before this line finds no poll and starts its own.
        listPricesPolls.put(listPricesKey, compose);
        // Subscribes at once, whether or not anyone has subscribed to compose yet, and moves the
        // callbacks onto the computation scheduler.
        pollingDisposable.set(listPricesObservable
                .observeOn(schedulerProvider.getComputationScheduler())
                .subscribe(
                        result -> onListPricesResult(listPricesKey, listPricesResultBehaviorSubject, result),
                        throwable -> onListPricesError(listPricesKey, listPricesResultBehaviorSubject, throwable),
                        () -> onListPricesComplete(listPricesKey, listPricesResultBehaviorSubject)));
        return compose;
    }

    /**
     * Prices are rounded up before caching; for example, 123.01 becomes 124.0. The itinerary from
     * findItinerary goes under the direct key and the one from findItineraryByFlag under the
     * non-direct key, and each is skipped if it is absent or has no min price.
     */
    private void cacheCheapestPrices(PriceListResultV3 priceListResult, ListPricesPollKey listPricesKey) {
        ItineraryV3 cheapestDirect = itineraryUtil.findItinerary(priceListResult.getItineraries(), StopType.DIRECT, false);
        if (cheapestDirect != null) {
            Double minPrice = cheapestDirect.getMinPrice();
            if (minPrice != null) {
                Double ceilPrice = Math.ceil(minPrice);
                localPriceCache.cachePrice(listPricesKey.toLocalPriceKey(true), ceilPrice);
                LogUtils.debugIf(false, "FlightsPollingDataHandlerImpl", "Cheapest direct itinerary (" + listPricesKey + ") added to LocalPriceCache with price: " + ceilPrice);
            }
        }
        ItineraryV3 cheapestNotDirect = itineraryUtil.findItineraryByFlag(priceListResult.getItineraries(), false);
        if (cheapestNotDirect != null) {
            Double minPrice = cheapestNotDirect.getMinPrice();
            if (minPrice != null) {
                Double ceilPrice = Math.ceil(minPrice);
                localPriceCache.cachePrice(listPricesKey.toLocalPriceKey(false), ceilPrice);
                LogUtils.debugIf(false, "FlightsPollingDataHandlerImpl", "Cheapest non-direct itinerary (" + listPricesKey + ") added to LocalPriceCache with price: " + ceilPrice);
            }
        }
    }

    /**
     * Stores System.currentTimeMillis for the key; if that throws UnsatisfiedLinkError, the
     * previous time for the key, if any, stays in place.
     */
    private void recordPollTime(ListPricesPollKey listPricesKey) {
        try {
            lastPollTimes.put(listPricesKey, System.currentTimeMillis());
        } catch (UnsatisfiedLinkError e) {
            // ignored
        }
    }

    private boolean isRefreshing() {
        return refreshMode.get();
    }

    /**
     * Keeps leg order and maps each leg to its origin id, destination id and date; an empty list
     * gives an empty list.
     */
    private static List<Leg> toLegs(List<SearchConfigLeg> legParams) {
        List<Leg> legs = new ArrayList<>();
        for (SearchConfigLeg legParam : legParams) {
            legs.add(new Leg(
                    Place.getId(legParam.getOrigin()),
                    Place.getId(legParam.getDestination()),
                    legParam.getDate().getDate()));
        }
        return legs;
    }

    /**
     * Reads the culture settings afresh on each call, so the key reflects the locale, market and
     * currency in effect at call time.
     */
    private BookingPollKey toBookingKey(BookingOptions options) {
        CultureSettings cultureSettings = pricesClient.getCultureSettings();
        return new BookingPollKey(
                cultureSettings.getLocale(),
                cultureSettings.getMarket(),
                cultureSettings.getCurrency(),
                options);
    }

    /**
     * Keys the same way as toBookingKey; every list-prices cache, poll, time and id lookup goes
     * through this key.
     */
    private ListPricesPollKey toListPricesKey(PricesOptions options) {
        CultureSettings cultureSettings = pricesClient.getCultureSettings();
        return new ListPricesPollKey(
                cultureSettings.getLocale(),
                cultureSettings.getMarket(),
                cultureSettings.getCurrency(),
                options);
    }

    /**
     * putIfAbsent makes the first stored id win, so concurrent callers for one key all get the
     * same id, and a UUID built on a losing call is discarded.
     */
    private String getOrCreatePollId(ListPricesPollKey key) {
        String newPollId = UUID.randomUUID().toString();
        pollIds.putIfAbsent(key, newPollId);
        return pollIds.get(key);
    }

    /**
     * True if some itinerary has as many legs as the options and each leg matches by legIdsEqual
     * in order. For example, two requested legs never match a one-leg itinerary, and a two-leg
     * itinerary fails if either leg differs. A null argument gives false.
     */
    private boolean hasMatchingItinerary(PriceListResultV3 listPricesResult, BookingOptions options) {
        if (listPricesResult != null && options != null) {
            ItineraryV3 firstOrNull = CollectionsKt.firstOrNull(listPricesResult.getItineraries(), itinerary -> {
                boolean matched;
                if (itinerary.getLegs().size() == options.getLegs().size()) {
                    matched = true;
                } else {
                    matched = false;
                }

                if (matched) {
                    for (int i = 0; i < itinerary.getLegs().size(); i++) {
                        if (!itinerary.getLegs().get(i).legIdsEqual(options.getLegs().get(i))) {
                            return false;
                        }
                    }
                }
                return matched;
            });
            return firstOrNull != null;
        }
        return false;
    }

    /**
     * Booking leg ids first go through legIdCorrector, so they reflect the carrier alternatives
     * recorded up to now. The subject, holder and registration follow the list-prices pattern,
     * except that results are not moved to another scheduler.
     */
    private ObservableSource<FlightsBookingResult> pollBooking(BookingPollKey bookingKey, FlightsListPricesResult matchingListPricesResult) throws Exception {
        BookingOptions options = bookingKey.getWrapped();
        List<String> legIds = new ArrayList<>();
        for (DetailedFlightLeg leg : options.getLegs()) {
            legIds.add(legIdCorrector.getCorrectedLegId(leg));
        }
        ReplaySubject<FlightsBookingResult> bookingResults = ReplaySubject.createWithSize(1);
        SerialDisposable pollingDisposable = new SerialDisposable();
        Observable<FlightsBookingResult> bookingObservable = bookingResults
                .compose(new RefCountTransformer<>(
                        () -> onBookingPollDisposed(bookingKey, bookingResults, pollingDisposable)));

        bookingPolls.put(bookingKey, bookingObservable);
        // Books against the session of the list result that contained the itinerary; only booking
        // results with status 0 are passed on.
        pollingDisposable.set(pricesClient.bookPrices(matchingListPricesResult.getSession(), legIds, options.isSelectedOnly())
                .filter(result -> result.getBookingResult().getStatus() == 0)
                .subscribe(
                        result -> onBookingResult(bookingKey, bookingResults, result),
                        throwable -> onBookingError(bookingKey, bookingResults, throwable),
                        () -> onBookingPollComplete(bookingKey, bookingResults)));
        return bookingObservable;
    }

    /**
     * Wraps hasMatchingItinerary so it can serve as the filter predicate in pollBookingDetails.
     */
    private boolean matchesItinerary(BookingOptions options, FlightsListPricesResult listPricesResult) throws Exception {
        return hasMatchingItinerary(listPricesResult.getResult(), options);
    }

    private void onListPricesResult(ListPricesPollKey listPricesKey, ReplaySubject<FlightsListPricesResult> listPricesResultBehaviorSubject, FlightsListPricesResult listPricesResult) throws Exception {
        // Updated on every result, so sessionKey follows whichever poll emitted last, whatever its
        // options.
        sessionKey = listPricesResult.getSession().getSessionKey();
        List<ItineraryV3> itineraries = listPricesResult.getResult().getItineraries();
        LogUtils.debug("FlightsPollingDataHandlerImpl", "List prices result (" + itineraries.size() + " itineraries) for: " + listPricesKey);
        // Alternatives are recorded before the result is emitted, so a booking chained on this
        // result already sees them when correcting leg ids.
        legIdCorrector.recordCarrierAlternatives(listPricesResult.getResult());
        // Local estimated prices are stored only for economy searches with exactly one adult and
        // at least one itinerary.
        if (listPricesKey.getWrapped().getCabinClass() == CabinClass.ECONOMY && !itineraries.isEmpty() && listPricesKey.getWrapped().getAdultsNumber() == 1) {
            cacheCheapestPrices(listPricesResult.getResult(), listPricesKey);
        }
        if (isRefreshing()) {
            conductorLogger.onResultsReceived(itineraries.size(), false);
        }
        listPricesResultBehaviorSubject.onNext(listPricesResult);
    }

    /**
     * Errors other than SkyException are wrapped as UNKNOWN_ERROR, so every list-prices failure
     * produces an error event. The entry is removed before the subject errors, which lets a retry
     * from an error handler start a new poll.
     */
    private void onListPricesError(ListPricesPollKey listPricesKey, ReplaySubject<FlightsListPricesResult> listPricesResultBehaviorSubject, Throwable throwable) throws Exception {
        LogUtils.errorWithThrowable("FlightsPollingDataHandlerImpl", "List prices error for: " + listPricesKey, throwable);
        SkyException exception = (throwable instanceof SkyException) ? ((SkyException) throwable) : new SkyException(SkyErrorKind.UNKNOWN_ERROR, throwable, null);
        mainHandler.post(() ->
                SkyErrorEvent.forTypedException(exception, AppErrorType.FlightsSDKError, "FlightsPollingDataHandlerImpl")
                        .withSeverity(SkyErrorEvent.severities.get(exception.getCategory()))
                        .withDescription("Price poll error for: " + listPricesKey)
                        .log());
        conductorLogger.onPollingError(throwable);
        listPricesPolls.remove(listPricesKey);
        listPricesResultBehaviorSubject.onError(throwable);
    }

    private void onListPricesComplete(ListPricesPollKey listPricesKey, ReplaySubject<FlightsListPricesResult> listPricesResultBehaviorSubject) throws Exception {
        LogUtils.debug("FlightsPollingDataHandlerImpl", "List prices caching poll result for: " + listPricesKey);
        // The latest replayed result is cached before the active entry is removed, so callers
        // arriving after the removal find the cached result instead of starting a new poll.
        FlightsListPricesResult listPricesResult = listPricesResultBehaviorSubject.getValue();
        cachedListPrices.put(listPricesKey, listPricesResult);
        if (isRefreshing()) {
            conductorLogger.onPollingFinished(listPricesResult.getResult().getItineraries().size(), false);
            priceAccuracyLogger.logPollingCompleted(listPricesResult);
        }
        listPricesPolls.remove(listPricesKey);
        listPricesResultBehaviorSubject.onComplete();
    }

    private void onListPricesDisposed(ListPricesPollKey listPricesKey, ReplaySubject<FlightsListPricesResult> listPricesResultBehaviorSubject, Disposable pollingDisposable) throws Exception {
        LogUtils.debug("FlightsPollingDataHandlerImpl", "Stopping list prices poll because no observers found on " + listPricesKey);
        // Cancellation is reported only in refresh mode and only for a poll that is still running.
        if (isRefreshing() && !listPricesResultBehaviorSubject.hasThrowable() && !listPricesResultBehaviorSubject.hasComplete()) {
            conductorLogger.cancelPolling();
        }
        pollingDisposable.dispose();
        listPricesPolls.remove(listPricesKey);
    }

    @Override
    public Long getLastPollTime(PricesOptions options) {
        return lastPollTimes.get(toListPricesKey(options));
    }

    @Override
    public Observable<FlightsListPricesResult> pollListPrices(PricesOptions options) {
        // The poll time is recorded even when the result then comes from the cache or from an
        // active poll.
        recordPollTime(toListPricesKey(options));
        return pollListPricesInternal(options, false, null);
    }

    @Override
    public String getPollId(PricesOptions options) {
        // Creates and stores an id if none exists, so the id returned here is the one a later poll
        // for the same key sends.
        return getOrCreatePollId(toListPricesKey(options));
    }

    @Override
    public Observable<FlightsBookingResult> pollBookingDetails(BookingOptions options) {
        BookingPollKey bookingKey = toBookingKey(options);
        // A session start is logged on every call, including cache hits and joined polls.
        conductorLogger.onSessionStarted(SessionType.BookingDetails);
        FlightsBookingResult cachedResult = cachedBookingResults.get(bookingKey);
        if (cachedResult != null) {
            LogUtils.debug("FlightsPollingDataHandlerImpl", "Booking poll has cached result for: " + bookingKey);
            conductorLogger.onResultsReceived(1, true);
            conductorLogger.onPollingFinished(1, true);
            return Observable.just(cachedResult);
        }

        // Only pollBooking registers an entry, once a matching list result has arrived, so callers
        // arriving before then each go through the list-prices step and can start their own
        // booking poll.
        Observable<FlightsBookingResult> activeBooking = bookingPolls.get(bookingKey);
        if (activeBooking != null) {
            LogUtils.debug("FlightsPollingDataHandlerImpl", "Booking poll has active poll for: " + bookingKey);
            return activeBooking;
        }

        // Runs a non-refresh list-prices poll, which also sets the shared refresh flag to false,
        // and takes the first result containing the requested itinerary. If the poll completes
        // without a match (for example, results r1 and r2 both lack the legs), singleOrError fails
        // with NoSuchElementException, which becomes a SESSION_NOT_FOUND SkyException; other
        // errors pass through unchanged.
        return pollListPricesInternal(options.getPricesOptions(), false, null)
                .observeOn(schedulerProvider.getComputationScheduler())
                .filter(listPricesResult -> matchesItinerary(options, listPricesResult))
                .take(1)
                .singleOrError()
                .toObservable()
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof NoSuchElementException) {
                        return Observable.error(new SkyException(SkyErrorKind.SESSION_NOT_FOUND, "Itinerary Not Found"));
                    }
                    return Observable.error(throwable);
                })
                .flatMap(listPricesResult -> pollBooking(bookingKey, listPricesResult));
    }

    @Override
    public Observable<FlightsListPricesResult> refreshListPrices(PricesOptions options, AdsCreativePreview adsCreativePreview) {
        recordPollTime(toListPricesKey(options));
        return pollListPricesInternal(options, true, adsCreativePreview);
    }

    @Override
    public String getSessionKey() {
        // Not keyed by options; reflects whichever list-prices result was served last.
        return sessionKey;
    }

    @Override
    public void reset() {
        // Clears the active poll maps and both result caches. Poll ids, poll times, sessionKey and
        // the refresh flag are left as they are, so a search keeps its poll id across a reset.
        LogUtils.debug("FlightsPollingDataHandlerImpl", "Resetting all FlightsPollingDataHandler state");
        bookingPolls.clear();
        listPricesPolls.clear();
        cachedListPrices.clear();
        cachedBookingResults.clear();
    }

    /**
     * Defines no equals of its own, so what it inherits from LocalizedWrapper decides whether two
     * searches share a poll, a cached result and a poll id.
     */
    public static class ListPricesPollKey extends LocalizedWrapper<PricesOptions> {

        public ListPricesPollKey(String language, String market, String currency, PricesOptions wrapped) {
            super(language, market, currency, wrapped);
        }

        /**
         * Uses the first leg's origin, destination and date, and takes the second leg's date as
         * the return date only when there are exactly two legs; a one-way or three-leg search gets
         * null there. At least one leg is required.
         */
        PriceCacheKey toLocalPriceKey(Boolean direct) {
            List<SearchConfigLeg> legs = getWrapped().getLegs();
            FlightOptions flightOptions;
                flightOptions = new FlightOptions(legs.get(0).getOrigin().getId(),
                        legs.get(0).getDestination().getId(),
                        legs.get(0).getDate().getDate(),
                        legs.size() == 2 ? legs.get(1).getDate().getDate() : null, direct);
            return new PriceCacheKey(getLanguage(), getMarket(), getCurrency(), flightOptions);
        }
    }

    /**
     * Booking counterpart of ListPricesPollKey, combining the culture settings with the booking
     * options.
     */
    static class BookingPollKey extends LocalizedWrapper<BookingOptions> {

        BookingPollKey(String language, String market, String currency, BookingOptions wrapped) {
            super(language, market, currency, wrapped);
        }
    }
}
