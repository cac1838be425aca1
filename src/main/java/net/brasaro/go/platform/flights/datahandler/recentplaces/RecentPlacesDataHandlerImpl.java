/*
 * Keeps two most-recent-first place lists, one for origins and one for destinations, each saved as
 * a JSON array string in its own storage. Reads and pushes go through load, which parses that JSON
 * into stored places, and toPlaceList, which turns them into a mutable list of places; a push
 * moves the place to the front, trims the list to five and writes it back.
 * getLastOriginWithFallback takes the head of the origin list, or a country place built from the
 * selected market, and adds coordinates and time zone from the places database. cachedLastOrigin
 * is fed on origin pushes and reset to null by clearHistory.
 */
package net.brasaro.go.platform.flights.datahandler.recentplaces;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.sdk.flightssdk.model.GeoCoordinate;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

/**
 * High-level simple storage
 */
public class RecentPlacesDataHandlerImpl implements RecentPlacesDataHandler {

    private final Storage<String> destinationStorage;
    private final Storage<String> originStorage;
    private final GoPlacesDatabase placesDatabase;
    private final ObjectMapper objectMapper;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so it holds the last pushed
     * origin, or null after clearHistory.
     */
    private final BehaviorSubject<Place> cachedLastOrigin = BehaviorSubject.create();
    private final LocalizationManager localizationManager;
    private final RelevantCityMapping relevantCityMapping;
    private final SchedulerProvider schedulerProvider;

    public RecentPlacesDataHandlerImpl(Storage<String> destinationStorage,
                                       Storage<String> originStorage,
                                       GoPlacesDatabase placesDatabase,
                                       ObjectMapper objectMapper,
                                       LocalizationManager localizationManager,
                                       RelevantCityMapping relevantCityMapping,
                                       SchedulerProvider schedulerProvider) {
        this.destinationStorage = destinationStorage;
        this.originStorage = originStorage;
        this.placesDatabase = placesDatabase;
        this.objectMapper = objectMapper;
        this.localizationManager = localizationManager;
        this.relevantCityMapping = relevantCityMapping;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<List<Place>> pushRecentPlace(final Place newPlace, final AutoSuggestType type) {
        // The cache is updated when this method is called, even if the returned observable is
        // never subscribed; ORIGIN_CHOOSER_ONBOARDING writes to the same storage but does not
        // update the cache.
        if (type == AutoSuggestType.ORIGIN_CHOOSER) {
            cachedLastOrigin.onNext(newPlace);
        }
        // defer delays the load and save until subscription and repeats them for each subscriber;
        // IO or parse exceptions become onError instead of being thrown to the caller.
        return Observable.defer(new Func0<Observable<List<Place>>>() {
            @Override
            public Observable<List<Place>> call() {
                try {
                    return Observable.just(doPush(newPlace, type));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Observable<List<Place>> getRecentPlaces(final AutoSuggestType type) {
        return Observable.defer(new Func0<Observable<List<Place>>>() {
            @Override
            public Observable<List<Place>> call() {
                try {
                    // load returns a fixed-size Arrays.asList view, so copying into an ArrayList
                    // here is what lets doPush remove and insert entries.
                    return Observable.just(toPlaceList(load(type)));
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public Observable<Place> getLastOriginWithFallback() {
        // The fallback uses the selected market's code as its id and has type COUNTRY, with no
        // coordinates.
        final Place fallbackOrigin = new Place.Builder()
                .setId(localizationManager.getSelectedMarket().getCode())
                .setType(PlaceType.COUNTRY)
                .setName(localizationManager.getSelectedMarket().getTranslatedName())
                .build();

        return getRecentPlaces(AutoSuggestType.ORIGIN_CHOOSER)
                .concatMap(new Func1<List<Place>, Observable<? extends Place>>() {
                    @Override
                    public Observable<? extends Place> call(List<Place> list) {
                        Place place;
                        boolean emptyList = false;
                        // emptyList tells fillPlaceFromDb to resolve the market's relevant city
                        // instead of looking up the place's own id.
                        if (list != null && !list.isEmpty()) {
                            place = list.get(0);
                        } else {
                            place = fallbackOrigin;
                            emptyList = true;
                        }
                        return fillPlaceFromDb(place, emptyList);
                    }
                })
                .onErrorReturn(new Func1<Throwable, Place>() {
                    // Any failure along the chain, whether storage, JSON parsing, a missing
                    // relevant city or a database error, yields the plain country fallback.
                    @Override
                    public Place call(Throwable throwable) {
                        return fallbackOrigin;
                    }
                });
    }

    @Override
    public void clearHistory() {
        destinationStorage.delete();
        originStorage.delete();
        // Emitting null rather than completing keeps the subject usable for later origin pushes.
        cachedLastOrigin.onNext(null);
    }

    /**
     * On the fallback path only the relevant city's id, coordinates and zone are kept, with empty
     * names and type UNKNOWN; otherwise the stored place keeps its own fields and gains
     * coordinates and zone from the database, or a null coordinate and the device default zone
     * when the row is null. zip emits only if the database observable emits.
     */
    private Observable<Place> fillPlaceFromDb(final Place place, boolean fallback) {
        if (fallback) {
            final String relevantCity = relevantCityMapping.relevantCityOf(place.getId());
            if (relevantCity != null) {
                return placesDatabase.getPlaceByStringId(relevantCity)
                        .map(new Func1<DbPlaceDto, Place>() {
                            @Override
                            public Place call(DbPlaceDto dbPlaceDto) {
                                return new Place(dbPlaceDto.getId(), "", "", PlaceType.UNKNOWN,
                                        null,
                                        new GeoCoordinate(dbPlaceDto.getLng(), dbPlaceDto.getLat()),
                                        dbPlaceDto.getTimeZone());
                            }
                        });
            } else {
                // getLastOriginWithFallback turns this error into its unenriched country place.
                return Observable.error(new RuntimeException("No Relevant city"));
            }
        } else {
            return Observable.zip(placesDatabase.getPlaceByStringId(place.getId()), Observable.just(place), new Func2<DbPlaceDto, Place, Place>() {
                @Override
                public Place call(DbPlaceDto dbPlaceDto, Place sdkPlace) {
                    return new Place(sdkPlace.getId(), sdkPlace.getName(), sdkPlace.getNameLocale(),
                            sdkPlace.getType(), sdkPlace.getParent(),
                            (dbPlaceDto != null) ? new GeoCoordinate(dbPlaceDto.getLng(), dbPlaceDto.getLat()) : null,
                            (dbPlaceDto != null) ? dbPlaceDto.getTimeZone() : TimeZone.getDefault(),
                            sdkPlace.getRegionId());
                }
            });
        }
    }


    private List<Place> doPush(Place newPlace, AutoSuggestType type) throws IOException {
        List<Place> places = toPlaceList(load(type));
        // find with a null default returns the first matching entry or null, so a repeated place
        // is moved to the front rather than duplicated.
        Place possiblyExisting = Iterables.find(places, matchPlace(newPlace), null);
        if (possiblyExisting != null) {
            places.remove(possiblyExisting);
        }
        // For [A,B,C,D,E], pushing C gives [C,A,B,D,E]; pushing F gives six entries and removing
        // index 5 drops E, leaving [F,A,B,C,D]. Only one entry is dropped, so the limit of five
        // holds as long as the stored list had at most five.
        places.add(0, newPlace);
        // keep at most 5 recent places
        if (places.size() > 5) {
            places.remove(5);
        }

        // The save is skipped when the JSON is null or empty, but the updated list is still
        // returned.
        String listAsStr = objectMapper.writer()
                .withDefaultPrettyPrinter().writeValueAsString(toStoredPlaceList(places));
        if (listAsStr != null && !listAsStr.isEmpty()) {
            getStorageByType(type).save(listAsStr);
        }
        return places;
    }

    /**
     * Both origin types share originStorage; every other type, including values added later, falls
     * to destinationStorage.
     */
    private Storage<String> getStorageByType(AutoSuggestType type) {
        switch (type) {
            case ORIGIN_CHOOSER:
            case ORIGIN_CHOOSER_ONBOARDING:
                return originStorage;
            case DESTINATION_CHOOSER:
                return destinationStorage;
            default:
                return destinationStorage;
        }
    }

    private List<GoStoredPlace> load(AutoSuggestType type) throws IOException {
        // When nothing is stored, "[]" parses to an empty array, so first use yields an empty
        // list; malformed JSON makes readValue throw IOException.
        String listAsStr = getStorageByType(type).load("[]");
        return Arrays.asList(objectMapper.readValue(listAsStr, GoStoredPlace[].class));
    }

    private Predicate<Place> matchPlace(final Place newPlace) {
        return new Predicate<Place>() {
            @Override
            public boolean apply(Place p) {
                // Two places match when both ids are null or the ids are equal; a place with a
                // null id matches only other null-id entries.
                return (p.getId() == null && newPlace.getId() == null) || (p.getId() != null && p.getId().equals(newPlace.getId()));
            }
        };
    }

    /**
     * Converts to the storable form written as JSON by doPush, keeping the list order.
     */
    private List<GoStoredPlace> toStoredPlaceList(List<Place> placeList) {
        List<GoStoredPlace> storedPlaceList = new ArrayList<>();
        for (Place place : placeList) {
            storedPlaceList.add(new GoStoredPlace(place));
        }
        return storedPlaceList;
    }

    /**
     * Converts stored entries back to places in stored order, so index 0 stays the most recent.
     */
    private List<Place> toPlaceList(List<GoStoredPlace> storedPlaceList) {
        List<Place> placeList = new ArrayList<>();
        for (GoStoredPlace storedPlace : storedPlaceList) {
            placeList.add(storedPlace.toPlace());
        }
        return placeList;
    }

}
