/*
 * Checks GeoLookupHandler's lookup of a place by id against a places database that emits nothing
 * for any query. An id the database does not hold ends in a GoPlacesDatabaseException typed
 * DB_ENTRY_NOT_FOUND, with no values emitted. An empty id completes with neither a value nor an
 * error.
 */
package net.brasaro.go.placelookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.GoPlacesDatabaseException;
import net.brasaro.shell.placedb.GoPlacesErrorType;
import net.brasaro.shell.placedb.model.DbPlaceDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoLookupHandlerTest {

    /** A places database that holds no rows. */
    private static final GoPlacesDatabase EMPTY_DB = new GoPlacesDatabase() {
        // Every query completes at once with no items, so the handler never receives a row.
        @Override public Observable<DbPlaceDto> getPlacesNearby(double minlat, double maxlat, double minlng) { return Observable.empty(); }
        @Override public Observable<DbPlaceDto> getPlaceById(long id) { return Observable.empty(); }
        @Override public Observable<DbPlaceDto> getPlaceByCode(String code) { return Observable.empty(); }
        @Override public Observable<List<DbPlaceDto>> getPlacesByCodes(List<String> codes) { return Observable.empty(); }
        @Override public Observable<DbPlaceDto> getPlaceByRowId(long rowId) { return Observable.empty(); }
    };

    @Test
    public void placeMissingFromDatabaseFailsAsEntryNotFoundAndEmptyIdCompletesEmpty() {
        GeoLookupHandler handler = new GeoLookupHandler(EMPTY_DB, null);

        TestObserver<Place> missing = handler.getPlaceById("XYZ").test();
        // Waits for the error or completion in case the lookup finishes off the calling thread.
        missing.awaitTerminalEvent();
        missing.assertNoValues();
        // The first error is taken and checked for both its class and its error kind.
        Throwable error = missing.errors().get(0);
        assertTrue(error instanceof GoPlacesDatabaseException);
        assertEquals(GoPlacesErrorType.DB_ENTRY_NOT_FOUND, ((GoPlacesDatabaseException) error).getErrorType());

        // Unlike the unknown id above, an empty id ends in plain completion, so callers get an
        // empty result rather than a failure.
        handler.getPlaceById("").test().assertNoValues().assertNoErrors().assertComplete();
    }
}
