/*
 * Supplies origin suggestions to one OriginSuggestCallback from three sources, each kept in its
 * own list: recent origin places, airports near the device location, and autosuggest results for
 * typed text. Each source loads on an RxJava chain that ends on the Android main thread. Each
 * chain then refills its list through a setter that calls notifyListener. While searchText is
 * non-empty, notifyListener sends autosuggest and recent results; otherwise it sends recent and
 * nearby results. It filters by place type and against originPlace only when airportsAndCitiesOnly
 * is set. Location lookups run only after setLocation supplies an enabled LocationEnabledChecker.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import android.location.Location;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.autosuggest.visitor.VisitableHolder;
import net.brasaro.go.autosuggest.visitor.SelectedPlaceId;
import net.brasaro.go.autosuggest.visitor.SelectedPlace;
import net.brasaro.go.autosuggest.visitor.CityAirportFilter;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.ResultCallback;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.location.LocationEnabledChecker;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.model.DbPlaceDto;

public class OriginAutoSuggestManagerImpl implements OriginAutoSuggestManager {
    private final boolean airportsAndCitiesOnly;
    private final PlaceUtil placeUtil;
    private final AutoSuggestClient autoSuggestClient;
    private final RecentPlacesDataHandler recentPlacesHandler;
    private final LocationProvider locationProvider;
    private final GoPlacesDatabase placesDatabase;
    private final GeoClientRx geoClient;
    private final GeoLookupDataHandler geoLookupHandler;
    /**
     * Most recent autosuggest request, kept so cancelPendingRequest can cancel it when the next
     * search observable is subscribed.
     */
    private ResultTask<AutoSuggestResult, SkyException> autoSuggestCall = null;

    private Disposable locationSubscription = null;


    /**
     * Starts empty, so until setQuery receives text, notifyListener takes the nearby branch.
     */
    private String searchText = "";

    /**
     * True after setOnboardingPlaces and false after setLegPlaces. It picks 6 rather than 3
     * requested airports in fetchAirportsNear, and batches of 5 rather than 3 in
     * buildNearbyPlaces.
     */
    private boolean extendedMode = false;


    /**
     * Stays null until setLocation is called; while it is null or disabled, requestLocationUpdates
     * does nothing.
     */
    private LocationEnabledChecker locationStatus;

    private List<AutoSuggestVisitable> autoSuggestPlaces = new ArrayList<>();
    private final List<Place> places = new ArrayList<>();
    private final List<NearbyPlace> nearbyPlaces = new ArrayList<>();

    private OriginSuggestCallback callback;
    /**
     * Place the filters compare suggestions against; null or Place.getNowhere() turns that
     * comparison off.
     */
    private Place originPlace = null;

    public OriginAutoSuggestManagerImpl(AutoSuggestClient autoSuggestClient, RecentPlacesDataHandler recentPlacesDataHandler, LocationProvider locationProvider, GoPlacesDatabase placesDatabase, GeoClientRx geoClient, GeoLookupDataHandler geoLookupDataHandler, boolean airportsAndCitiesOnly, PlaceUtil placeUtil) {
        this.autoSuggestClient = autoSuggestClient;
        this.recentPlacesHandler = recentPlacesDataHandler;
        this.locationProvider = locationProvider;
        this.placesDatabase = placesDatabase;
        this.geoClient = geoClient;
        this.geoLookupHandler = geoLookupDataHandler;
        this.airportsAndCitiesOnly = airportsAndCitiesOnly;
        this.placeUtil = placeUtil;
    }

    @Override
    public String getQuery() {
        return searchText;
    }

    @Override
    public void setLocation(LocationEnabledChecker status) {
        this.locationStatus = status;

        // Starts a location lookup right away if the new status reports location as enabled.
        requestLocationUpdates();
    }

    @Override
    public void setLegPlaces(Place destinationPlace, Place originPlace) {
        // Clearing extendedMode before the reload makes the nearby lookup use the smaller request
        // and batch sizes.
        this.extendedMode = false;
        this.loadRecentPlaces(originPlace);
    }

    @Override
    public void setQuery(String query) {
        // A null query is ignored and leaves searchText and the shown results unchanged.
        if (query == null) {
            return;
        }

        // If we've just changed the search text, cancel any active subscriptions (AS + loadplacesbyid)
        cancelSearch();

        searchText = query;

        // Empty text clears the autosuggest results. Because searchText is now empty,
        // notifyListener reports recent and nearby places instead, so setQuery("") ends in
        // onNearbyResults.
        if (TextUtils.isEmpty(query)) {
            setAutoSuggestPlaces(new ArrayList<>());
            return;
        }

        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }

        // The request, the database enrichment and the filtering run on the io scheduler. Results
        // and errors are handled on the main thread, where the lists and the callback are used.
        searchSubscription = createAutoSuggestObservable()
                .flatMap(visitablePlaces -> loadPlacesByIds(visitablePlaces))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(visitables -> onAutoSuggestLoaded(visitables),
                        throwable -> onAutoSuggestError(throwable));
    }

    @Override
    public List<Place> getRecentPlaces() {
        // Returns the live list that setRecentPlaces clears and refills, not a copy.
        return places;
    }

    @Override
    public void setOnboardingPlaces(Place destinationPlace, Place originPlace) {
        extendedMode = true;
        loadRecentPlaces(originPlace);
    }

    @Override
    public void setCallback(OriginSuggestCallback callback) {
        this.callback = callback;
    }

    private void onAutoSuggestError(Throwable throwable) throws Exception {
        // Failures of the search chain are logged as Critical and also passed to callback.onError;
        // recent-place and location failures never reach onError.
        SkyErrorEvent.logError(throwable, ErrorSeverity.Critical, "OriginAutoSuggestManagerImpl", "AutoSuggestSubscription");
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    private void onAutoSuggestLoaded(List<AutoSuggestVisitable> visitables) throws Exception {
        setAutoSuggestPlaces(visitables);
    }

    /**
     * Requests autosuggest results for the current search text and emits the filtered ones.
     */
    private void fetchAutoSuggest(final ObservableEmitter<List<AutoSuggestVisitable>> emitter)
            throws Exception {
        ResultTask<AutoSuggestResult, SkyException> task = autoSuggestClient.
                autoSuggest(searchText, false);
        // The emitter is driven by the task's callback, so the observable ends only when the
        // request reports success or error.
        task.setCallback(new ResultCallback<AutoSuggestResult, SkyException>() {
            @Override public void onError(SkyException error) {
                emitter.onError(error);
            }

            @Override public void onSuccess(AutoSuggestResult result) {
                // A null result or a null place list emits nothing and only completes. No new
                // results then reach onAutoSuggestLoaded, and the previous suggestions stay.
                if (result != null && result.getAutosuggestPlaces() != null) {
                    autoSuggestPlaces = result.getAutosuggestPlaces();
                    // Filtered through the CityAirportFilter visitor, then copied so downstream
                    // stages get their own list.
                    List<AutoSuggestVisitable> filtered = filterAutoSuggest(
                            result.getAutosuggestPlaces());
                    emitter.onNext(new ArrayList<>(filtered));
                }
                emitter.onComplete();
            }
        });
        // Stored so cancelPendingRequest can cancel it when the next search is subscribed.
        autoSuggestCall = task;
    }

    private void onPlaceByIdError(Throwable error) throws Exception {
        logError(error, "GetPlaceByStringId");
    }

    private Observable<Place> enrichPlaceCoordinates(final Place place) throws Exception {
        // Rebuilds the place with coordinates and time zone from the database row, keeping id,
        // names, type, parent and region from the original; GeoCoordinate receives longitude
        // first, then latitude. doOnError only logs, so the error still propagates. An empty
        // database result falls back to the unchanged place.
        return placesDatabase.getPlaceByCode(place.getId()).map(place1 -> new Place(place.getId(), place.getName(), place.getNameLocale(),
                        place.getType(), place.getParent(), new GeoCoordinate(place1.getLng(),
                        place1.getLat()), place1.getTimeZone(), place.getRegionId()))
                .doOnError(error -> onPlaceByIdError(error))
                .switchIfEmpty(Observable.just(place));
    }

    /**
     * Loads the database places for the given autosuggest places and rebuilds the places from them.
     */
    private Observable<List<AutoSuggestVisitable>> loadPlacesByIds(final List<AutoSuggestVisitable> autoSuggestVisitables) throws Exception {
        //Extract place ids to search for
        List<String> placeIds = new ArrayList<>();
        // Each visitable reports its id through the SelectedPlaceId visitor. Entries without an id
        // are skipped, so placeIds can be shorter than the input.
        for (AutoSuggestVisitable v : autoSuggestVisitables) {
            SelectedPlaceId placeId = new SelectedPlaceId();
            v.visitPlaceId(placeId);
            String id = placeId.getPlaceId();
            if (id != null) {
                placeIds.add(id);
            }
        }

        // For each database emission, every original visitable is rebuilt from the loaded rows
        // through VisitableHolder. The result therefore has the input's length and order.
        return placesDatabase.getPlacesByCodes(placeIds).concatMap(places -> {
            final List<AutoSuggestVisitable> res = new ArrayList<>();
                //Replace autoSuggestPlaces
            for (AutoSuggestVisitable v : autoSuggestVisitables) {
                VisitableHolder holder = new VisitableHolder();
                v.visitDbPlaces(holder, places, "OriginAutoSuggestManagerImpl");
                res.add(holder.getVisitable());
            }
            return Observable.just(res);
        });
    }

    /**
     * Loads the recent origin places (via recentplacesHandler) and requests nearby places.
     *
     * @param originPlace place that suggestions are compared against
     */
    private void loadRecentPlaces(final Place originPlace) {
        // Recent origins are enriched one at a time with concatMap, so the list keeps its original
        // order. toList emits only once the source completes. An enrichment error fails the whole
        // load and is logged here as Critical, after doOnError has already logged it as High.
        recentPlacesHandler.getRecentPlaces(AutoSuggestType.ORIGIN)
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .flatMap(places -> Observable.fromIterable(places))
                .concatMap(place -> enrichPlaceCoordinates(place))
                .toList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(places -> onRecentPlacesLoaded(places),
                        throwable -> SkyErrorEvent.logError(throwable, ErrorSeverity.Critical, "OriginAutoSuggestManagerImpl", "GetRecentPlaces"));

        // Each recent-place reload also restarts the nearby lookup. The filters read originPlace
        // only when notifyListener runs.
        requestLocationUpdates();
        this.originPlace = originPlace;
    }

    private void onRecentPlacesLoaded(List<Place> places) throws Exception {
        setRecentPlaces(places);
    }

    private void logError(Throwable error, String details) {
        // Failures logged here are High severity, below the Critical used for search and
        // recent-place failures.
        SkyErrorEvent.logError(error, ErrorSeverity.High, "OriginAutoSuggestManagerImpl", details);
    }

    /**
     * When location is loaded, request nearby airports(via geoClient).
     */
    private void requestLocationUpdates() {
        // Any running lookup is disposed first, so only one location chain is active at a time.
        if (locationStatus != null && locationStatus.isEnabled()) {
            cancelLocationSubscription();

            // The chain goes from device location to the nearest database place, then to nearby
            // airports, then sorting and resolving. The 10-second timeout also applies between
            // emissions. A TimeoutException ends in onLocationsError, which clears nearby results
            // without logging.
            locationSubscription = locationProvider.getLocation().
                    flatMap(location -> lookupNearbyPlace(location)).
                            observeOn(io.reactivex.schedulers.Schedulers.computation()).
                            flatMap(place -> fetchAirportsNear(place)).
                            flatMap(nearbyPlaces -> sortByDistance(nearbyPlaces)).
                            timeout(10, TimeUnit.SECONDS).
                            observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                            subscribe(places -> onLocationsLoaded(places),
                                    throwable -> onLocationsError(throwable));
        }
    }

    private Observable<DbPlaceDto> lookupNearbyPlace(final Location location) throws Exception {
        // singleOrError fails with NoSuchElementException when no database place is in range, and
        // that is rewritten as a RuntimeException with a fixed message. More than one match fails
        // with RxJava's IllegalArgumentException, which passes through unchanged.
        return placesDatabase.
                getPlacesNearby(location.getLatitude(), location.getLongitude(), 200.0).
                singleOrError().
                onErrorResumeNext(throwable -> {
                    if (throwable instanceof NoSuchElementException) {
                        return Single.error(new RuntimeException("Place not found in database"));
                    } else {
                        return Single.error(throwable);
                    }
                }).
                toObservable().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private Observable<List<NearbyPlace>> fetchAirportsNear(DbPlaceDto place) throws Exception {
        // Asks for 6 airports in extended mode, otherwise 3, around the database place's id.
        return geoClient.
                findNearbyPlaces(place.getId(), extendedMode ? 6 : 3, 500,
                        PlaceType.AIRPORT);
    }

    private Observable<List<NearbyPlace>> sortByDistance(List<NearbyPlace> nearbyPlaces) throws
            Exception {
        // Sorts the list in place, nearest first: distances 12.0, 3.5 and 7.0 become 3.5, 7.0,
        // 12.0.
        Collections.sort(nearbyPlaces, new Comparator<NearbyPlace>() {
            @Override
            public int compare(NearbyPlace nearbyPlace, NearbyPlace t1) {
                return Double.compare(nearbyPlace.getDistanceValue(), t1.getDistanceValue());
            }
        });
        return buildNearbyPlaces(nearbyPlaces);
    }

    /**
     * Resolves each nearby place via the geo lookup handler, drops the ones that could not be
     * resolved and groups the rest into batches.
     */
    private Observable<List<NearbyPlace>> buildNearbyPlaces(List<NearbyPlace> nearbyPlaces) {

        // zip pairs the nth nearby place with the nth lookup, and concatMap keeps lookups in input
        // order. As long as each lookup emits one place, every Place lands in its own NearbyPlace.
        // Failed lookups yield Place.getNowhere() and are dropped by the filter. For example, 7
        // resolved places in normal mode are emitted as batches of 3, 3 and 1.
        return Observable.zip(
                Observable.fromIterable(nearbyPlaces),
                Observable.fromIterable(nearbyPlaces).concatMap(nearbyPlace -> lookupGeoPlace(nearbyPlace)),
                NearbyPlaceMerger.INSTANCE
        )
                .filter(nearbyPlace -> nearbyPlace.getPlace() != Place.getNowhere())
                .buffer(extendedMode ? 5 : 3);
    }

    private Observable<Place> lookupGeoPlace(NearbyPlace nearbyPlace) throws
            Exception {
        // Errors are logged and turned into Place.getNowhere(), so one failed lookup does not end
        // the location chain.
        return geoLookupHandler.getPlaceById(nearbyPlace.getPlace().getId()).onErrorReturn(throwable -> onGeoLookupError(throwable));
    }

    private Place onGeoLookupError(Throwable error) throws Exception {
        logError(error, "GeoLookup");
        return Place.getNowhere();
    }

    private void onLocationsLoaded(List<NearbyPlace> nearbyPlaces) throws Exception {
        setNearbyPlaces(nearbyPlaces);
        // Disposing after the first delivered list stops the chain, so later batches from
        // buildNearbyPlaces are not delivered.
        cancelLocationSubscription();
    }

    private void onLocationsError(Throwable error) throws Exception {
        // Nearby results are cleared on any failure, so the callback still gets a nearby update.
        setNearbyPlaces(new ArrayList<NearbyPlace>());
        if (!(error instanceof TimeoutException)) {
            // Don't log timeout exceptions as an error
            logError(error, "LocationUpdates");
        }
        cancelLocationSubscription();
    }

    // Rejects an autosuggest place that is not an airport or city (when restricted to those) or that is the same as originPlace.
    private final Function1<AutoSuggestVisitable, Boolean> autoSuggestFilter = new Function1<AutoSuggestVisitable, Boolean>() {
        @Override
        public Boolean invoke(final AutoSuggestVisitable autoSuggestVisitable) {
            // The SelectedPlace visitor extracts the Place from the visitable before the type and
            // origin checks.
            final SelectedPlace selected = new SelectedPlace();
            autoSuggestVisitable.visitPlace(selected);
            final Place place = selected.getPlace();

            if (airportsAndCitiesOnly && place.getType() != PlaceType.AIRPORT && place.getType() != PlaceType.CITY) {
                return false;
            }

            // When originPlace is null or Nowhere, no origin is set, so every place that passed
            // the type check is kept.
            return originPlace == null || originPlace == Place.getNowhere() || !placeUtil.isSamePlace(originPlace, place);
        }
    };

    // Rejects a place that is not an airport or city (when restricted to those) or that is the same as originPlace.
    private final Function1<Place, Boolean> placeFilter = new Function1<Place, Boolean>() {
        @Override
        public Boolean invoke(final Place place) {

            if (airportsAndCitiesOnly && place.getType() != PlaceType.AIRPORT && place.getType() != PlaceType.CITY) {
                return false;
            }

            return originPlace == null || originPlace == Place.getNowhere() || !placeUtil.isSamePlace(originPlace, place);
        }
    };

    /**
     * Keeps a nearby entry only when its place is neither Nowhere nor null and passes placeFilter.
     */
    private final Function1<NearbyPlace, Boolean> nearbyFilter = new Function1<NearbyPlace, Boolean>() {
        @Override
        public Boolean invoke(final NearbyPlace nearby) {
            return matchesNearbyPlace(nearby);
        }
    };


    private List<AutoSuggestVisitable> filterAutoSuggest(List<AutoSuggestVisitable> autoSuggestPlaces) {
        // Copies the input before filtering; CollectionsKt.filter returns a new list.
        final List<AutoSuggestVisitable> mutableList = new ArrayList<>(autoSuggestPlaces);
        return CollectionsKt.filter(mutableList, visitable -> matchesFilter(visitable));
    }


    // Cancels a pending autosuggest request before a new one is fired.

    private void cancelPendingRequest(Disposable disposable) throws Exception {
        // Cancels only the stored task; a task that has already finished is not affected by this
        // check.
        if (autoSuggestCall != null) {
            autoSuggestCall.cancel();
        }
    }

    private void cancelLocationSubscription() {
        if (locationSubscription != null && !locationSubscription.isDisposed()) {
            locationSubscription.dispose();
        }
        // Reset to null even when already disposed, so the field is null whenever no lookup is
        // active.
        locationSubscription = null;
    }

    // Cancel any active search subscriptions
    private void cancelSearch() {
        // Disposing the search chain drops results for a query that has just been replaced.
        if (searchSubscription != null) {
            searchSubscription.dispose();
            searchSubscription = null;
        }
    }

    private Boolean matchesFilter(AutoSuggestVisitable visitable) {
        CityAirportFilter filter = new CityAirportFilter();
        // The visitor receives airportsAndCitiesOnly and decides for each visitable whether it
        // passes; the answer is read back from isCityAirportOnly.
        visitable.visitCityAirportFilter(filter, airportsAndCitiesOnly);

        return filter.isCityAirportOnly();
    }

    private Boolean matchesNearbyPlace(NearbyPlace nearbyPlace) {
        Place place = nearbyPlace.getPlace();

        // Nowhere is compared by identity with Place.getNowhere().
        return place != Place.getNowhere() && place != null && placeFilter.invoke(place);
    }

    private void setAutoSuggestPlaces(final List<AutoSuggestVisitable> autoSuggestPlaces) {
        // Each setter replaces its list contents in place and then notifies, so the callback
        // always sees all three current lists.
        this.autoSuggestPlaces.clear();
        this.autoSuggestPlaces.addAll(autoSuggestPlaces);
        notifyListener();
    }

    private void setNearbyPlaces(final List<NearbyPlace> nearbyPlaces) {
        this.nearbyPlaces.clear();
        this.nearbyPlaces.addAll(nearbyPlaces);
        notifyListener();
    }

    private void setRecentPlaces(final List<Place> places) {
        this.places.clear();
        this.places.addAll(places);
        notifyListener();
    }

    private void notifyListener() {
        if (callback == null) {
            return;
        }

        List<Place> recent;
        List<AutoSuggestVisitable> autosuggest;
        List<NearbyPlace> nearby;

        // Type and origin filtering happen only in this mode. Otherwise the lists go out
        // unfiltered, so originPlace is not excluded either.
        if (airportsAndCitiesOnly) {
            recent = CollectionsKt.filter(places, placeFilter);
            autosuggest = CollectionsKt.filter(autoSuggestPlaces, autoSuggestFilter);
            nearby = CollectionsKt.filter(nearbyPlaces, nearbyFilter);
        } else {
            recent = places;
            autosuggest = autoSuggestPlaces;
            nearby = nearbyPlaces;
        }
        // A non-empty query shows autosuggest with recent places; an empty one shows recent and
        // nearby places.
        if (searchText.length() > 0) {
            if (callback != null) {
                callback.onSuggestionResults(autosuggest, recent);
            }
        } else {
            if (callback != null) {
                callback.onNearbyResults(recent, nearby);
            }
        }
    }

    /**
     * Active search chain from setQuery; cancelSearch disposes it before each new query.
     */
    private Disposable searchSubscription = null;

    // Based on the searchText, query endpoint and fetch autoSuggestPlaces
    private Observable<List<AutoSuggestVisitable>> createAutoSuggestObservable() {
        // Each subscription fires a new request. doOnSubscribe runs before create's body, so the
        // previously stored task is cancelled before the new one starts.
        return Observable.<List<AutoSuggestVisitable>>create(emitter -> fetchAutoSuggest(emitter))
                .doOnSubscribe(disposable -> cancelPendingRequest(disposable));
    }
}
