/*
 * Keeps up to five recently chosen places as JSON arrays in key-value storage, with one store for
 * origins and one for destinations, and reads them back as Place lists. Saving puts the new place
 * first, removes an earlier entry with the same id and trims the list to five before writing it
 * back. observeRecentPlace takes the newest origin and adds coordinates and time zone from the
 * places database. With no saved origins it falls back to a city mapped from the market, and on an
 * error it emits a country place for the market.
 */
package net.brasaro.go.recentplaces;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.platform.flights.pojo.stored.PlaceMapper;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.model.DbPlaceDto;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class RecentPlacesHandler implements RecentPlacesDataHandler {

    private final CulturePreferencesRepository culturePreferences;
    private final Storage<String> destinationStorage;
    private final Storage<String> originStorage;
    private final ObjectMapper mapper;
    private final GoPlacesDatabase placesDatabase;
    private final RelevantCityMapping relevantCityMapping;
    private final SchedulerProvider schedulerProvider;

    public RecentPlacesHandler(Storage<String> destinationsStorage, Storage<String>originStorage, GoPlacesDatabase placesDatabase,
                               ObjectMapper objectMapper, CulturePreferencesRepository culturePreferences, RelevantCityMapping relevantCityMapping, SchedulerProvider schedulerProvider) {
        this.destinationStorage = destinationsStorage;
        this.originStorage = originStorage;
        this.placesDatabase = placesDatabase;
        this.mapper = objectMapper;
        this.culturePreferences = culturePreferences;
        this.relevantCityMapping = relevantCityMapping;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<List<Place>> getRecentPlaces(AutoSuggestType type) {
        // defer delays the storage read until subscription, so each subscriber sees what is stored
        // at that moment, and read or parse failures arrive as onError.
        return Observable.defer( () -> loadRecentPlaces(type));
    }

    @Override
    public void clearRecentPlaces() {
        destinationStorage.delete();
        originStorage.delete();
    }

    @Override
    public Observable<Place> observeRecentPlace() {
        // The fallback is built on each call from the current market: the market code as id, its
        // translated name, and the country type.
        Place defaultPlace = new Place.Builder()
            .setId(culturePreferences.getMarket().getCode())
            .setType(PlaceType.COUNTRY)
            .setName(culturePreferences.getMarket().getTranslatedName())
            .build();

        // Only the first saved origin is resolved. A failure in reading storage or in the
        // relevant-city lookup ends in the market place being emitted instead.
        return getRecentPlaces(AutoSuggestType.ORIGIN)
                .concatMap(places -> resolveOrigin(defaultPlace, places))
                .onErrorReturn(new PlaceErrorFallback(defaultPlace));
    }

    private Observable resolveOrigin(Place defaultPlace, List source) throws Exception {
        boolean useRelevantCity = false;

        Place result;
        // A null or empty list means no origin was saved, so the market place goes through the
        // relevant city mapping rather than a direct lookup.
        if (source != null && !source.isEmpty()) {
            result = (Place) source.get(0);
        } else {
            useRelevantCity = true;
            result = defaultPlace;
        }

        return placeFromDatabase(result, useRelevantCity);
    }

    private Observable<Place> placeFromDatabase(Place result, boolean useRelevantCity) {
        if (useRelevantCity) {
            // The market code is mapped to a city code. If there is no mapping, or no database
            // entry for that city, the stream fails with "No Relevant city", and the caller's
            // fallback emits the market place.
            String relevantCityId = this.relevantCityMapping.getCityCode(result.getId());
            if (relevantCityId != null) {
                // The relevant city place carries only the database id, coordinates and time zone;
                // its names are empty and its type is UNKNOWN.
                return this.placesDatabase.getPlaceByCode(relevantCityId).singleOrError()
                    .toObservable().onErrorResumeNext(error -> {
                            if (error instanceof NoSuchElementException) {
                                return Observable.error(new RuntimeException("No Relevant city"));
                            } else {
                                return Observable.error(error);
                            }
                    }).map( (dbPlace) -> new Place(dbPlace.getId(), "", "", PlaceType.UNKNOWN, null, new GeoCoordinate(dbPlace.getLng(), dbPlace.getLat()), dbPlace.getTimeZone()));
            } else {
                return Observable.error(new RuntimeException("No Relevant city"));
            }
        } else {
                // For a saved origin, a missing database entry or a lookup error is not fatal:
                // onErrorReturnItem emits the place with null coordinates and the device's default
                // time zone.
                return placesDatabase.getPlaceByCode(result.getId())
                    .singleOrError().toObservable().map(dbPlace -> mergeWithDbPlace(result, dbPlace))
                        .onErrorReturnItem(withDbDetails(result, null));
        }
    }

    private Place mergeWithDbPlace(Place result, DbPlaceDto dbPlace) throws Exception {
        return withDbDetails(result, dbPlace);
    }

    private Storage<String> storageFor(AutoSuggestType type) {
        // The onboarding origin shares the origin store, and every other type uses the destination
        // store; a null type throws NullPointerException at the switch.
        switch (type) {
            case ORIGIN:
            case ORIGIN_ONBOARDING:
                return originStorage;
            case DESTINATION:
                return destinationStorage;
            default:
                return destinationStorage;
        }
    }

     @Override
    public Observable<List<Place>> saveRecentPlace(Place place, AutoSuggestType type) {
        // defer runs the read-modify-write only on subscription, and each new subscription saves
        // the place again.
        return Observable.defer( () -> addRecentPlaceSafely(place, type));
    }

    /**
     * Turns any failure in reading, parsing or writing storage into onError instead of an
     * exception thrown during subscription.
     */
    private Observable addRecentPlaceSafely(Place place, AutoSuggestType type) throws Exception {
        try {
            List<Place> places = addRecentPlace(place, type);
            return Observable.just(places);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    private List<Place> addRecentPlace(Place place, AutoSuggestType type) throws IOException {
        List<GoStoredPlace> storedPlaces = readStoredPlaces(type);
        List<Place> places = toPlaces(storedPlaces);

        // Places match by id, and two places that both lack an id also count as the same, so a new
        // place without an id replaces a stored one without an id.
        Place oldPlace = CollectionsKt.firstOrNull(places, otherPlace -> {
            if (otherPlace.getId() == null && place.getId() == null) {
                return true;
            }
            else if (otherPlace.getId() != null && otherPlace.getId().equals(place.getId())) {
                return true;
            }
            else {
                return false;
            }
        });
        if (oldPlace != null) {
            // toPlaces returns a new ArrayList, so removing and inserting work even though
            // readStoredPlaces returns a fixed-size Arrays.asList view.
            places.remove(oldPlace);
        }

        // Newest first. At most one entry is added net, so one removal at index 5 keeps the list
        // at five; with five stored and a new id, the insert makes six and the oldest is dropped.
        places.add(0, place);
        if (places.size() > 5) {
            places.remove(5);
        }

        // Storage is overwritten only when serialization produced text.
        String json = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(toStoredPlaces(places));
        if (json != null && !json.isEmpty()) {
            storageFor(type).set(json);
        }
        return places;

    }

    private Observable loadRecentPlaces(AutoSuggestType type) throws Exception {
        try {
            List<GoStoredPlace> storedPlaces = readStoredPlaces(type);
            List<Place> places = toPlaces(storedPlaces);
            return Observable.just(places);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    private List<GoStoredPlace> readStoredPlaces(AutoSuggestType type) throws IOException {
        // A store that was never written reads as "[]" and gives an empty list; malformed JSON
        // makes readValue throw an IOException.
        String json = storageFor(type).getOrDefault("[]");
        return Arrays.asList(mapper.readValue(json, GoStoredPlace[].class));
    }

    private List<Place> toPlaces(List<GoStoredPlace> places) {
        List<Place> result = new ArrayList<>();
        for (GoStoredPlace place: places) {
            result.add(PlaceMapper.mapToPlace(place));
        }
        return result;
    }

    private List<GoStoredPlace> toStoredPlaces(List<Place> places) {
        List<GoStoredPlace> result = new ArrayList<>();
        for (Place place: places) {
            result.add(GoStoredPlace.Companion.fromPlace(place));
        }
        return result;
    }

    private Place withDbDetails(Place result, DbPlaceDto dbPlace) {
        // Keeps the place's own fields and replaces only the coordinates and time zone; with no
        // database entry the coordinates are null and the time zone is the device default.
        return new Place(result.getId(), result.getName(), result.getNameLocale(), result.getType(), result.getParent(), dbPlace != null ? new GeoCoordinate(dbPlace.getLng(), dbPlace.getLat()) : null, dbPlace != null ? dbPlace.getTimeZone() : TimeZone.getDefault(), result.getRegionId());
    }

}
