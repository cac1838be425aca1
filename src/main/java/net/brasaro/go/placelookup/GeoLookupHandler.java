/*
 * Resolves a place code to a full Place in two steps. The local places database maps the code to a
 * stored entry, and the remote geo client then fetches the place by that entry's route node id.
 * The result keeps the caller's code as its id and the stored entry's time zone. A code with no
 * database entry fails with a not-found database exception before any remote call is made.
 */
package net.brasaro.go.placelookup;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.GoPlacesDatabaseException;
import net.brasaro.shell.placedb.GoPlacesErrorType;
import net.brasaro.shell.placedb.model.DbPlaceDto;

public class GeoLookupHandler implements GeoLookupDataHandler {

    private final GoPlacesDatabase placesDatabase;
    private final GeoClientRx geoClient;

    public GeoLookupHandler(GoPlacesDatabase placesDatabase, GeoClientRx geoClient) {
        this.placesDatabase = placesDatabase;
        this.geoClient = geoClient;
    }

    /**
     * Rebuilds the remote place and overrides its id and time zone, so the caller's code, not the
     * remote id, identifies the returned place.
     */
    private Observable fetchPlaceDetails(String placeId, DbPlaceDto dbPlace) throws Exception {
        return geoClient.getPlace(dbPlace.getRouteNodeId())
                .map(place -> {
                    Place.Builder builder = new Place.Builder(place);
                    builder.setId(placeId);
                    builder.setTimezone(dbPlace.getTimeZone());
                    return builder.build();
                });
    }

    @Override
    public Observable<Place> getPlaceById(String placeId) {
        // TextUtils.isEmpty is true for null too, so a null or empty code completes with no item
        // and no error, and neither the database nor the client is touched.
        if (TextUtils.isEmpty(placeId)) {
            return Observable.empty();
        } else {
            // singleOrError makes an empty database result fail with NoSuchElementException, which
            // becomes a DB_ENTRY_NOT_FOUND error while other errors pass through unchanged;
            // observeOn moves the flatMap onto the computation scheduler.
            return placesDatabase.getPlaceByCode(placeId)
                    .singleOrError()
                    .onErrorResumeNext(throwable -> {
                        if (throwable instanceof NoSuchElementException) {
                            return Single.error(new GoPlacesDatabaseException(GoPlacesErrorType.DB_ENTRY_NOT_FOUND, String.format("Place %s not found in local database", placeId)));
                        } else {
                            return Single.error(throwable);
                        }
                    })
                    .toObservable()
                    .observeOn(Schedulers.computation())
                    .flatMap(dbPlace -> fetchPlaceDetails(placeId, dbPlace));
        }
    }

    @Override
    public Observable<Place> getRelatedPlaces(Place place) {
        // Related places are only the given place looked up again by its id.
        return getPlaceById(place.getId());
    }
}
