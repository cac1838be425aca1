/*
 * Turns the repository's hotels map results into view states and holds them in a BehaviorSubject
 * for the presenter. start waits for the view's first default boundary, then polls once at once
 * and again on each retry click. Each poll emits a loading state, one state per result and a final
 * state with loading cleared. On error, the final state is flagged as a network error for
 * IOException and TimeoutException. lastState carries the latest markers and boundary into that
 * final state.
 */
package net.brasaro.app.presentation.hotels.map.interactor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.app.entity.hotels.map.HotelsMapRow;
import net.brasaro.app.presentation.hotels.map.activity.HotelsMapView;
import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapMarker;
import net.brasaro.app.presentation.hotels.map.viewmodel.HotelsMapViewState;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Polls the hotels of the map's search and turns each result into a view state (written from
 * HotelsMapActivity, which starts it in onStart and stops it in onStop). Each start, and each retry
 * click of the view, polls afresh; the repository caches by search, so a restart is cheap. A
 * hotel's pin shows its lowest price and gets no pin when it has none.
 */
public class HotelsMapInteractor {

    private final HotelsMapParams params;
    private final HotelsMapRepository repository;
    private final LocalizationManager localizationManager;
    /**
     * Only onNext is fed to it, so it never completes here, and a view bound later still gets the
     * latest state.
     */
    private final BehaviorSubject<HotelsMapViewState> viewStates = BehaviorSubject.create();
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Written by poll and by each mapped result, read by finished, so the final state keeps the
     * latest markers and boundary.
     */
    private HotelsMapViewState lastState;

    public HotelsMapInteractor(HotelsMapParams params, HotelsMapRepository repository, LocalizationManager localizationManager) {
        this.params = params;
        this.repository = repository;
        this.localizationManager = localizationManager;
    }

    public void start(final HotelsMapView view) {
        // take(1) fixes the default boundary from the view's first emission, and startWith(null)
        // fires the first poll without a click. switchMap unsubscribes a running poll when a retry
        // starts another.
        subscriptions.add(view.getDefaultBoundary().take(1)
                .flatMap(defaultBoundary -> view.getRetryClicks().startWith((Void) null)
                        .switchMap(click -> poll(defaultBoundary)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewStates::onNext));
    }

    public void stop() {
        // clear rather than unsubscribe leaves the composite usable, so a later start still adds a
        // live subscription.
        subscriptions.clear();
    }

    /** The states of the current poll; the latest is replayed to a new subscriber. */
    public Observable<HotelsMapViewState> getViewStates() {
        return viewStates.asObservable();
    }

    private Observable<HotelsMapViewState> poll(HotelsMapBoundary defaultBoundary) {
        // Resets to a loading state with no markers or boundary; startWith below emits this value
        // as it stands now.
        lastState = new HotelsMapViewState(params.getQuery(), null, null, true, false);
        // The sort config's enum name, or null when either the config or its sort part is absent.
        String sortOrder = params.getSortAndFilterConfig() == null || params.getSortAndFilterConfig().getSortConfig() == null
                ? null : params.getSortAndFilterConfig().getSortConfig().name();
        // concatWith defers building the final state until the results complete, so it reads the
        // lastState set by the last result. onErrorReturn replaces any error with a final state,
        // and finished(false) is then not emitted.
        return repository.getHotelsMap(params.getQueryId(), String.valueOf(params.getCheckInDate()),
                        String.valueOf(params.getCheckOutDate()), sortOrder, params.getNumberOfGuests(),
                        params.getNumberOfRooms(), params.getSortAndFilterConfig())
                .map(result -> lastState = toViewState(result, defaultBoundary))
                .startWith(lastState)
                .concatWith(Observable.defer(() -> Observable.just(finished(false))))
                .onErrorReturn(error -> finished(error instanceof IOException || error instanceof TimeoutException));
    }

    private HotelsMapViewState finished(boolean networkError) {
        // Keeps the last title, markers and boundary and clears loading. For example, a result
        // with 3 markers followed by an IOException leaves 3 markers, loading false and
        // networkError true.
        return new HotelsMapViewState(lastState.getTitle(), lastState.getMarkers(), lastState.getBoundary(), false, networkError);
    }

    private HotelsMapViewState toViewState(HotelsMapResult result, HotelsMapBoundary defaultBoundary) {
        // The LinkedHashMap keeps the rows' order. A later row with the same hotel id replaces the
        // earlier marker in that marker's position.
        Map<String, HotelsMapMarker> markers = new LinkedHashMap<>();
        for (HotelsMapRow row : result.getRows()) {
            if (row.getMinPrice() != null) {
                markers.put(String.valueOf(row.getHotelId()), new HotelsMapMarker(row.getHotelId(), row.getHotelName(),
                        localizationManager.getCeilingLocalizedCurrencyAndAmount(row.getMinPrice(), true),
                        row.getStarRating() == null ? 0 : row.getStarRating(), row.getLongitude(), row.getLatitude()));
            }
        }
        // HotelsMapBoundary defines no equals, so the default is recognized by its four bounds.
        HotelsMapBoundary boundary = result.getBoundary();
        if (boundary != null && defaultBoundary != null
                && boundary.getMinLatitude() == defaultBoundary.getMinLatitude()
                && boundary.getMaxLatitude() == defaultBoundary.getMaxLatitude()
                && boundary.getMinLongitude() == defaultBoundary.getMinLongitude()
                && boundary.getMaxLongitude() == defaultBoundary.getMaxLongitude()) {
            // Exact == on the four bounds; a result boundary equal to the default is dropped, so
            // the view has none to fit.
            boundary = null;
        }
        // loading stays true; only finished clears it, once the stream ends.
        return new HotelsMapViewState(params.getQuery(), markers, boundary, true, false);
    }
}
