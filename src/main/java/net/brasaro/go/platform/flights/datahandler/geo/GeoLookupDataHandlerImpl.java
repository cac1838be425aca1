/*
 * Resolves a place id to a GeoPlace in two steps: it finds the place in the local places database,
 * then asks the geo client about that entry's route node. The resulting place keeps the caller's
 * id and takes its time zone from the database row, while its coordinates come from the geo
 * response. A null place or empty id returns null instead of an Observable.
 */
package net.brasaro.go.platform.flights.datahandler.geo;

import android.text.TextUtils;

import java.util.TimeZone;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.shell.placedb.GoPlacesDatabaseException;
import net.brasaro.shell.placedb.GoPlacesErrorType;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GeoLookupDataHandlerImpl implements GeoLookupDataHandler {

    private final GoPlacesDatabase placesDatabase;
    private final GeoClientRx geoClientRx;

    public GeoLookupDataHandlerImpl(GoPlacesDatabase placesDatabase, GeoClientRx geoClientRx) {
        this.placesDatabase = placesDatabase;
        this.geoClientRx = geoClientRx;
    }

    @Override
    public Observable<GeoPlace> geolookup(Place place) {
        // Callers must null-check the result, because no Observable at all is returned for a null
        // place.
        if (place == null) {
            return null;
        }

        return geolookup(place.getId());
    }

    @Override
    public Observable<GeoPlace> geolookup(final String placeId) {
        // TextUtils.isEmpty rejects both a null id and an empty one.
        if (TextUtils.isEmpty(placeId)) {
            return null;
        }

        return placesDatabase
                .getPlaceByStringId(placeId)
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<DbPlaceDto, Observable<? extends GeoPlace>>() {
                    @Override
                    public Observable<? extends GeoPlace> call(final DbPlaceDto t1) {
                        if (t1 != null) {
                            // Look up by route node id, then restore the original id and the local time zone
                            return geoClientRx.geoLookup(t1.getRouteNodeId()).map(new Func1<GeoPlace, GeoPlace>() {
                                @Override
                                public GeoPlace call(GeoPlace place) {
                                    Place.Builder builder = new Place.Builder(place.getPlace());
                                    builder.setId(placeId);

                                    // The time zone comes from the database row, replacing
                                    // whatever the geo response carries.
                                    TimeZone timeZone = t1.getTimeZone();
                                    return new GeoPlace(builder.build(), timeZone, place.getGeoCoordinate());
                                }
                            });
                        }

                        // A null row becomes an error carrying DB_ENTRY_NOT_FOUND, so subscribers
                        // receive onError rather than an empty stream.
                        return Observable.error(new GoPlacesDatabaseException(
                                GoPlacesErrorType.DB_ENTRY_NOT_FOUND,
                                String.format("Place %s not found in local database", placeId)));
                    }
                });
    }
}
