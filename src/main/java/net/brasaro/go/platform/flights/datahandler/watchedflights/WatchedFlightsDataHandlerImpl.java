/*
 * Keeps the list of watched flights as JSON in a single storage value and publishes every version
 * of it through a BehaviorSubject. The constructor loads the stored list and seeds the subject
 * with it. A subscriber then writes each emitted list back to storage on the computation
 * scheduler, so every add, remove or price update is persisted after it is emitted. Each mutator
 * copies the current list, changes the copy, prunes expired flights and emits the copy with its
 * own result code. Lists that were already emitted are never altered.
 */
package net.brasaro.go.platform.flights.datahandler.watchedflights;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.FlightPriceUpdate;
import net.brasaro.go.platform.flights.datahandler.watchedflights.input.WatchedFlightUpdateResult;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class WatchedFlightsDataHandlerImpl {

    private final Storage<String> storage;
    private final WatchedFlightMatcher watchedFlightMatcher;
    private final SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored;
    private ObjectMapper objectMapper;
    private final WatchedFlightsDateValidator watchedFlightsDateValidator;
    /**
     * Holds the current list for readers and is the only path through which changes reach storage.
     */
    private BehaviorSubject<WatchedFlightUpdateResult> watchedBehaviorSubject;

    public WatchedFlightsDataHandlerImpl(Storage<String> storage,
                                         WatchedFlightMatcher watchedFlightMatcher,
                                         SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                         ObjectMapper objectMapper,
                                         WatchedFlightsDateValidator watchedFlightsDateValidator,
                                         Logger logger) {
        this.storage = storage;
        this.watchedFlightMatcher = watchedFlightMatcher;
        this.searchConfigConverterFromSdkToStored = searchConfigConverterFromSdkToStored;
        this.objectMapper = objectMapper;
        this.watchedFlightsDateValidator = watchedFlightsDateValidator;
        List<GoStoredFlight> flightList;
        try {
            flightList = load();
        } catch (IOException e) {
            flightList = new ArrayList<>();
            logger.e(new ErrorItem("WatchedFlightsDataHandlerImpl",
                    e.getMessage(), e, "WatchedFlightsDataHandlerImpl",
                    ErrorSeverity.High, CoreErrorType.GeneralError));
        }
        // The seed carries code 3. Add, remove and price updates emit codes 0, 1 and 2.
        watchedBehaviorSubject = BehaviorSubject.create(new WatchedFlightUpdateResult(flightList, 3));

        // A BehaviorSubject replays its current value to a new subscriber, so the list just loaded
        // is written back to storage at once.
        watchedBehaviorSubject.observeOn(Schedulers.computation()).subscribe(
                new Action1<WatchedFlightUpdateResult>() {
                    @Override
                    public void call(WatchedFlightUpdateResult flightUpdateResult) {
                        try {
                            SLOG.d("WatchedFlightsDataHandlerImpl", "Watched saved");
                            saveCache(flightUpdateResult.getFlightList());
                        } catch (Exception e) {
                            SLOG.e("WatchedFlightsDataHandlerImpl", "Unable to save watched", e);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        SLOG.e("WatchedFlightsDataHandlerImpl", "Unable to save watched", throwable);
                    }
                }
        );
    }

    public BehaviorSubject<WatchedFlightUpdateResult> getWatchedFlights() {
        return watchedBehaviorSubject;
    }

    public void addWatchedFlight(GoStoredFlight flight) {
        // The list is copied first because the loaded list comes from Arrays.asList and is
        // fixed-size. Subscribers may also still hold the emitted list.
        List<GoStoredFlight> newFlightList = new ArrayList<>();
        newFlightList.addAll(watchedBehaviorSubject.getValue().getFlightList());
        // No duplicate check is made, so adding the same flight twice stores it twice.
        newFlightList.add(flight);
        watchedFlightsDateValidator.removeExpiredFlights(newFlightList);
        watchedBehaviorSubject.onNext(new WatchedFlightUpdateResult(newFlightList, 0));
    }

    public void removeWatchedFlight(GoStoredFlight flight) {
        List<GoStoredFlight> newFlightList = new ArrayList<>();
        newFlightList.addAll(watchedBehaviorSubject.getValue().getFlightList());
        // remove(Object) takes out only the first element equal to the flight. If none matches,
        // the unchanged list is still emitted and saved.
        newFlightList.remove(flight);
        watchedFlightsDateValidator.removeExpiredFlights(newFlightList);
        watchedBehaviorSubject.onNext(new WatchedFlightUpdateResult(newFlightList, 1));
    }

    /**
     * If matching or conversion throws, the exception is logged and nothing is emitted, so the
     * previous list stays current.
     */
    public void updatePricesOfWatchedFlight(List<FlightPriceUpdate> pricesOfWatchedUpdate) {
        try {
            List<GoStoredFlight> newFlightList = updateWatchedPrices(pricesOfWatchedUpdate);
            watchedFlightsDateValidator.removeExpiredFlights(newFlightList);
            watchedBehaviorSubject.onNext(new WatchedFlightUpdateResult(newFlightList, 2));
        } catch (Exception e) {
            SLOG.e("WatchedFlightsDataHandlerImpl", "unable to updatePricesOfWatchedFlight", e);
        }
    }


    /**
     * Returns a new list in which each watched flight matched by any update is a copy carrying
     * that update's fields. Unmatched flights stay the same instances.
     */
    private List<GoStoredFlight> updateWatchedPrices(List<FlightPriceUpdate> pricesOfWatchedUpdate) throws Exception {
        List<GoStoredFlight> currentWatched = new ArrayList<>();
        currentWatched.addAll(watchedBehaviorSubject.getValue().getFlightList());

        // The list is copied, and a matching flight is copied before its first change, so
        // flights already emitted are never changed by these setters.
        for (int i = 0; i < currentWatched.size(); i++) {
            GoStoredFlight watchedFlight = currentWatched.get(i);
            boolean copied = false;
            // Each update is checked against each flight. When several updates match one flight,
            // the last matching update's values overwrite the earlier ones.
            for (FlightPriceUpdate update : pricesOfWatchedUpdate) {
                if (watchedFlightMatcher.matchesStoredFlight(watchedFlight, update)) {
                    if (!copied) {
                        // Example: with three watched flights and two updates that both match
                        // index 1, index 1 is copied once and keeps the second update's values.
                        // Indexes 0 and 2 are left untouched.
                        watchedFlight = copyFlight(watchedFlight);
                        currentWatched.set(i, watchedFlight);
                        copied = true;
                    }
                    watchedFlight.setCurrencyCode(update.getCurrencyCode());
                    watchedFlight.setMarketCode(update.getMarketCode());
                    watchedFlight.setLastPrice(update.getLastPrice());
                    // Each matching update stamps the current time, so the last match's time is
                    // the one kept.
                    watchedFlight.setLastUpdatedAt(new Date());
                    watchedFlight.setGoStoredSearchConfig(searchConfigConverterFromSdkToStored.invoke(update.getSearchConfig()));
                }
            }
        }
        return currentWatched;

    }

    /**
     * Passes every current field back into copy(), so the copy starts equal to the original. The
     * legs list and search config are passed as the same references.
     */
    private GoStoredFlight copyFlight(GoStoredFlight flight) {
        return flight.copy(flight.getGoStoredSearchConfig(), flight.getFlightLegs(), flight.getCurrencyCode(),
                flight.getMarketCode(), flight.getLastPrice(), flight.getLastUpdatedAt(),
                flight.getShortBaggagePolicy(), flight.getAgentFarePolicy(), flight.isSelfTransfer());
    }

    private void saveCache(List<GoStoredFlight> watchedFlights) throws Exception {
        // The whole list is written as one pretty-printed JSON array, replacing the previous
        // stored value.
        String json = objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(watchedFlights);
        storage.set(json);
    }

    private List<GoStoredFlight> load() throws IOException {

        // An absent value falls back to an empty JSON array, which yields an empty list rather
        // than an exception.
        String json = storage.getOrDefault("[]");
        return Arrays.asList(objectMapper.readValue(json, GoStoredFlight[].class));

    }

}
