/*
 * Copies a prebuilt SQLite places database from the app's assets into its databases directory and
 * serves place lookups by code, route node id, ddb_id and distance as RxJava Observables. The
 * constructor makes sure the file is present and stamped with version 17 before any query runs.
 * Each public lookup wraps its argument in Observable.just and moves to the injected scheduler
 * with observeOn. It then flatMaps into a private loader that builds raw SQL, maps rows through
 * toDbPlaceDto and closes the cursor. Exceptions caught by the loaders go to recoverMissingTable,
 * which may replace the file from assets, at most three times over the helper's life.
 */
package net.brasaro.shell.placedb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.placedb.model.DbPlaceDto;
import net.brasaro.shell.util.log.LogUtils;

public class PlacesDatabaseHelper extends SQLiteOpenHelper implements GoPlacesDatabase {

    private static final String TAG = "GoPlacesDatabaseImpl";
    private static final String PLACES_DB_FILENAME = "places.db";

    private final Context context;
    private final String dbPath;
    private final String databasesDir;
    private final Scheduler scheduler;
    /**
     * Shared budget for recoverMissingTable: it starts at 3 and drops by one per attempted
     * recovery, whichever query triggered it, so at most three file replacements happen over this
     * helper's lifetime.
     */
    private int retryCount;

    public PlacesDatabaseHelper(final Context context,
                                final Scheduler scheduler) {
        // 17 is the version SQLiteOpenHelper works with, and the same literal appears in
        // ensureDatabase's comparison against the version stored in an existing file.
        super(context, PLACES_DB_FILENAME, null, 17);
        this.context = context;
        this.scheduler = scheduler;
        this.retryCount = 3;

        // The copy has to land where SQLiteOpenHelper opens the name passed to super, which on
        // Android is the app's databases directory under dataDir.
        this.databasesDir = context.getApplicationInfo().dataDir + "/databases/";
        this.dbPath = databasesDir + PLACES_DB_FILENAME;

        // Runs in the constructor on the caller's thread, before any query, so a version check or
        // asset copy here blocks construction.
        ensureDatabase();
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(final SQLiteDatabase db,
                          final int oldVersion,
                          final int newVersion) {

    }

    @Override
    public Observable<DbPlaceDto> getPlacesNearby(final double startLat,
                                                  final double startLong,
                                                  final double radiusKilometres) {
        // the query runs on the database scheduler
        final Observable<Integer> one = Observable.just(1);
        // Observable.just(1) only serves to hop onto scheduler; the emitted 1 is handed to
        // findFirstNearby, which ignores it. At most one place is emitted, the nearest within the
        // radius.
        return one.observeOn(scheduler)
                .flatMap(integer -> findFirstNearby(startLat, startLong, radiusKilometres, integer));
    }

    @Override
    public Observable<DbPlaceDto> getPlaceById(final long ddbId) {
        // the query runs on the database scheduler
        final Observable<Long> one = Observable.just(ddbId);

        // Completes without emitting when no row carries this ddb_id.
        return one.observeOn(scheduler)
                .flatMap(aLong -> findPlaceByDdbId(aLong));
    }

    @Override
    public Observable<DbPlaceDto> getPlaceByCode(final String code) {
        // An empty list, from no match or from a null or blank code that queryCursorByIds drops,
        // becomes an empty Observable; if several rows match, only the first is kept.
        return getPlacesByCodes(Collections.singletonList(code))
                .flatMap(dbPlaceDtos -> dbPlaceDtos.size() > 0 ? Observable.just(dbPlaceDtos.get(0)) : Observable.empty());
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Every query in this class calls getReadableDatabase, so they all use the writable
        // connection the helper caches; close() in recoverMissingTable drops it so the next call
        // opens the replaced file.
        return this.getWritableDatabase();
    }

    @Override
    public Observable<List<DbPlaceDto>> getPlacesByCodes(final List<String> iataCodes) {
        // the query and the cursor-to-DTO mapping run on the database scheduler
        final Observable<List<String>> one = Observable.just(iataCodes);

        // Emits one list, possibly empty, with a DbPlaceDto for each matching row.
        return one.observeOn(scheduler)
                .flatMap(strings -> loadByIataCodes(strings));
    }

    @Override
    public Observable<DbPlaceDto> getPlaceByRowId(final long routeNodeId) {
        // Same first-or-empty reduction as getPlaceByCode, keyed on route_node_id instead of the
        // code.
        return getPlacesByRouteNodeIds(new long[]{routeNodeId})
                .flatMap(dbPlaceDtos -> dbPlaceDtos.size() > 0 ? Observable.just(dbPlaceDtos.get(0)) : Observable.empty());
    }

    /**
     * Reads the current row by the column aliases every SELECT here defines; the cursor must
     * already be positioned on a row.
     */
    DbPlaceDto toDbPlaceDto(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex("id"));

        int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
        // A NULL parent_id becomes the empty string rather than null.
        String parentId = cursor.isNull(parentIdColumnIndex) ? "" : cursor.getString(parentIdColumnIndex);

        String resolvedImageUrl = cursor.getString(cursor.getColumnIndex("resolved_image_url"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("long"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("lat"));

        int timezoneColumnIndex = cursor.getColumnIndex("time_zone");
        String timezoneString = cursor.isNull(timezoneColumnIndex) ? null : cursor.getString(timezoneColumnIndex);
        // Falls back to UTC when the column is NULL or holds an ID unknown to TimeZone; for
        // example "Europe/Paris" is kept, while a misspelt ID yields UTC instead of the GMT zone
        // TimeZone.getTimeZone would otherwise return.
        TimeZone timezone = timezoneString == null || !Arrays.asList(TimeZone.getAvailableIDs()).contains(timezoneString) ? TimeZone.getTimeZone("UTC") : TimeZone.getTimeZone
                (timezoneString);
        int routeNodeId = cursor.getInt(cursor.getColumnIndex("route_node_id"));
        int ddbIdColumnIndex = cursor.getColumnIndex("ddb_id");
        // A NULL ddb_id is mapped to 0.
        long ddbId = cursor.isNull(ddbIdColumnIndex) ? 0 : cursor.getLong(ddbIdColumnIndex);

        return new DbPlaceDto(id,
                parentId,
                resolvedImageUrl,
                latitude,
                longitude,
                timezone,
                routeNodeId,
                ddbId);
    }

    /**
     * List form used by getPlaceByRowId; the same array reaches loadByRouteNodeIds twice, as the
     * captured routeNodeIds and as the emitted ids.
     */
    Observable<List<DbPlaceDto>> getPlacesByRouteNodeIds(final long[] routeNodeIds) {
        final Observable<long[]> one = Observable.just(routeNodeIds);

        return one.observeOn(scheduler)
                .flatMap(ids -> loadByRouteNodeIds(routeNodeIds, ids));
    }

    /**
     * Fetch error and try to recover from it
     * <p>
     * For now it attempts to recover from missing table by creating database from assets
     *
     * @param e Cause for database retrieval fail
     */
    private void recoverMissingTable(Exception e) {
        // Logged for every failure, whatever its cause, before deciding whether recovery applies.
        ErrorEvent.create(
                new RuntimeException("Places db error", e),
                AppErrorType.FlightsVerticalError,
                TAG
        )
                .withSubCategory("PossibleTableNotFound")
                .log();

        //Try to recover from missing table and retry until possible
        if (retryCount > 0 && e != null && e instanceof SQLiteException && e.getMessage() != null && e.getMessage().contains("no " +
                "such " +
                "table")) {
            // Recovery only runs for an SQLiteException whose message contains "no such table",
            // and only while retryCount is positive; any other error is just logged.
            LogUtils.errorWithThrowable(TAG, "No such table", e);
            // Order matters: close first so the helper releases the old file, then delete it with
            // its WAL and SHM companions, then ensureDatabase finds no file and copies the asset.
            // The failed query itself is not rerun; only later queries see the new file.
            try {

                //close the open connection so the next query opens the new file
                close();

                //delete potentially corrupted database
                deleteDatabase();

                //copy database from assets
                ensureDatabase();

            } catch (Exception any) {
                //In case anything fails just continue normally
            } finally {
                //Do not retry infinitely
                retryCount--;
            }
        }
    }

    private void ensureDatabase() {

        // readDatabaseVersion opens the file directly, outside the helper, so this check happens
        // before SQLiteOpenHelper touches it.
        if (databaseExists()) {
            Log.d(TAG, "Place DB exists.");

            // We need to check if the version of the db has changed
            if (17 > readDatabaseVersion()) {
                // We just copy a new db if they have
                Log.d(TAG, "Place DB version is higher than old.");
                // Example: a file whose stored version reads 16 is deleted and replaced by the
                // asset copy; one reading 17 or more is kept as it is.
                deleteDatabase();
                copyDatabaseFromAssets();
            }
        } else {
            // If the database doesn't exist, we put it into the correct folder
            copyDatabaseFromAssets();
        }
    }

    /**
     * Route node ids are longs, so they are inlined as plain digits with no quoting; the array
     * {12, 34} becomes IN (12,34).
     */
    private Cursor buildRouteNodeCursor(final long[] routeNodeIds) {
        final SQLiteDatabase db = getReadableDatabase();

        // compose query
        StringBuilder routeNodeClause = new StringBuilder();

        for (long id : routeNodeIds) {
            if (routeNodeClause.length() > 0) {
                routeNodeClause.append(",");
            }
            routeNodeClause.append(id);
        }
        // The self join fills resolved_image_url from the parent row only for a 3-character id
        // with a 4-character parent_id that matches a parent row and no image_url of its own;
        // otherwise the row's own image_url, possibly NULL, is kept.
        String query =
                "SELECT coordinates.id AS id, coordinates.route_node_id AS route_node_id, coordinates.lat AS lat, coordinates.long AS long, "
                        + "coordinates.time_zone AS time_zone, coordinates.parent_id AS parent_id, coordinates.time_zone AS time_zone, "
                        + "coordinates.airport_type AS airport_type, coordinates.ddb_id AS ddb_id, "
                        + "COALESCE(coordinates.image_url, parent.image_url) AS resolved_image_url "
                        + "FROM coordinates "
                        + "LEFT JOIN coordinates AS parent ON LENGTH(coordinates.id) == 3 AND LENGTH(coordinates.parent_id) == 4 "
                        + "AND coordinates.image_url IS NULL AND coordinates.parent_id == parent.id "
                        + "WHERE coordinates.route_node_id IN (" + routeNodeClause + ")";

        return db.rawQuery(query, null);
    }

    /**
     * Check if the database exists in the application data folder.
     */
    private boolean databaseExists() {
        File dbFile = new File(dbPath);

        return dbFile.exists();
    }

    /**
     * Copy the database to the application data folder.
     */
    private void copyDatabaseFromAssets() {

        try {
            //Create databases directory if it is not existing.
            File databasesDirFile = new File(databasesDir);
            // mkdir creates only this last directory level, not missing parents.
            if (!databasesDirFile.exists()) {
                databasesDirFile.mkdir();
            }

            // The source is databases/places.db inside the app's assets; try-with-resources closes
            // both streams even when the copy fails midway.
            try (InputStream placesDatabase = context.getAssets().open("databases/" + PLACES_DB_FILENAME)) {
                // Open the empty db as the output stream
                try (OutputStream output = new FileOutputStream(dbPath)) {
                    // Transfer bytes from the input file to the output file
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the bytes actually read into the 1024-byte buffer.
                    while ((length = placesDatabase.read(buffer)) > 0) {
                        output.write(buffer, 0, length);
                    }
                }
            }
            Log.d(TAG, "Place DB copied.");
        } catch (final Exception e) {
            // The failure is logged with High severity and swallowed, so neither ensureDatabase
            // nor its callers learn that the copy did not complete.
            ErrorEvent.create(
                    e,
                    AppErrorType.FlightsVerticalError,
                    TAG).withDescription("copyDataBase failed")
                    .withSubCategory("CopyDataBase")
                    .withSeverity(ErrorSeverity.High)
                    .log();
        }
    }

    /**
     * Deletes the database file together with its WAL and shared-memory files.
     * SQLiteOpenHelper is not notified of the deletion.
     */
    private void deleteDatabase() {
        deleteFile(dbPath);
        deleteFile(dbPath + "-wal");
        deleteFile(dbPath + "-shm");
        Log.d(TAG, "Place DB deleted.");
    }

    private void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private Cursor queryNearbyCursor(final double startLat,
                                     final double startLng,
                                     final double radiusKilometres) {
        final SQLiteDatabase db = getReadableDatabase();

        // The expression is the spherical law of cosines, sin φ1·sin φ2 + cos φ1·cos
        // φ2·cos(λ1−λ2), with cos(λ1−λ2) expanded to cos λ1·cos λ2 + sin λ1·sin λ2 so it runs on
        // the stored sin_lat, cos_lat, cos_lng and sin_lng columns. It yields the cosine of each
        // row's angular distance. Rows above cos(maxDist) are closer than the radius, and sorting
        // that cosine descending puts the nearest first. Only 3-character ids are searched.
        final String nearbyAirportsQueryFormat = "SELECT coordinates.id AS id, coordinates.route_node_id AS route_node_id, coordinates.lat AS lat, coordinates.long AS long, " +
                "coordinates.time_zone AS time_zone, coordinates.parent_id AS parent_id, coordinates.time_zone AS time_zone, " +
                "coordinates.airport_type AS airport_type, coordinates.ddb_id AS ddb_id, " +
                "COALESCE(coordinates.image_url, parent.image_url) AS resolved_image_url " +
                "FROM coordinates " +
                "LEFT JOIN coordinates AS parent ON LENGTH(coordinates.id) == 3 AND LENGTH(coordinates.parent_id) == 4 " +
                "AND coordinates.image_url IS NULL AND coordinates.parent_id == parent.id " +
                "WHERE length(coordinates.id) = 3 AND %1$f * coordinates.sin_lat + %2$f * coordinates.cos_lat * " +
                "(coordinates.cos_lng * %3$f + coordinates.sin_lng * %4$f) > %5$f " +
                "ORDER BY ABS(%6$f * coordinates.sin_lat + %7$f * coordinates.cos_lat * " +
                "(coordinates.cos_lng * %8$f + coordinates.sin_lng * %9$f)) DESC;";

        // Degrees to radians; for example 45 degrees becomes about 0.7854.
        double startLatRad = startLat * Math.PI / 180.0;
        double cosStartLat = Math.cos(startLatRad);
        double sinStartLat = Math.sin(startLatRad);
        double startLngRad = startLng * Math.PI / 180.0;
        double cosStartLng = Math.cos(startLngRad);
        double sinStartLng = Math.sin(startLngRad);

        // angular distance on a sphere with the earth's mean radius in kilometres
        double maxDist = radiusKilometres / 6371.0;
        // Example: 100 km gives maxDist ≈ 0.015696 rad and cosMaxDist ≈ 0.999877; a row passes
        // only when its cosine is larger, that is strictly within 100 km.
        double cosMaxDist = Math.cos(maxDist);

        // Locale.US keeps "." as decimal separator so the numbers stay valid SQL literals under
        // any device locale; arguments six to nine repeat one to four because the ORDER BY
        // recomputes the same expression.
        final String query = String.format(Locale.US,
                nearbyAirportsQueryFormat,
                sinStartLat,
                cosStartLat,
                cosStartLng,
                sinStartLng,
                cosMaxDist,
                sinStartLat,
                cosStartLat,
                cosStartLng,
                sinStartLng);

        return db.rawQuery(query, null);
    }

    private Cursor queryCursorByIds(List<String> iataCodes) {
        final SQLiteDatabase db = getReadableDatabase();

        StringBuilder iataCodesClause = new StringBuilder();

        // Null and empty codes are dropped; the rest are uppercased with a fixed locale so device
        // rules such as the Turkish dotted i do not change them. Example: ["lhr", null, "o'x"]
        // gives 'LHR','O''X'.
        for (String code : iataCodes) {
            if (code != null && code.length() > 0) {
                if (iataCodesClause.length() > 0) {
                    iataCodesClause.append(",");
                }
                iataCodesClause.append('\'');
                // single quotes are doubled so the code stays inside the SQL literal
                iataCodesClause.append(code.toUpperCase(Locale.ENGLISH).replace("'", "''"));
                iataCodesClause.append('\'');
            }
        }

        final String query =
                "SELECT coordinates.id AS id, coordinates.route_node_id AS route_node_id, coordinates.lat AS lat, coordinates.long AS long, "
                        + "coordinates.time_zone AS time_zone, coordinates.parent_id AS parent_id, coordinates.time_zone AS time_zone, "
                        + "coordinates.airport_type AS airport_type, coordinates.ddb_id AS ddb_id, " +
                        "COALESCE(coordinates.image_url, parent.image_url) AS resolved_image_url " +
                        "FROM coordinates " +
                        "LEFT JOIN coordinates AS parent ON LENGTH(coordinates.id) == 3 AND LENGTH(coordinates.parent_id) == 4 " +
                        "AND coordinates.image_url IS NULL AND coordinates.parent_id == parent.id " +
                        "WHERE coordinates.id IN (" + iataCodesClause + ")";

        return db.rawQuery(query, null);
    }

    private int readDatabaseVersion() {
        // Opened directly on the file and closed right after; getVersion returns SQLite's
        // user_version stored in the file header.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        int version = db.getVersion();
        db.close();
        return version;
    }

    private Observable<List<DbPlaceDto>> loadByRouteNodeIds(final long[] routeNodeIds,
                                                            final long[] longs) {
        Cursor cursor = null;
        // result stays null only when building the cursor throws, and then the Observable
        // completes empty. No matching rows gives an emitted empty list, and a failure while
        // mapping rows still emits the rows read before it.
        List<DbPlaceDto> result = null;
        try {
            cursor = buildRouteNodeCursor(routeNodeIds);
            result = new ArrayList<>();
            while (cursor.moveToNext()) {
                DbPlaceDto next = toDbPlaceDto(cursor);
                result.add(next);
            }
        } catch (final Exception e) {
            //in case db can't be open for any reason, make sure we recover what is possible to recover
            recoverMissingTable(e);
        } finally {
            // A close failure is logged and does not change the returned result.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorEvent.create(
                            new RuntimeException("Unable to close places db cursor"),
                            AppErrorType.FlightsVerticalError,
                            TAG
                    )
                            .withSubCategory("UnableToCloseCursor")
                            .log();
                }
            }
        }

        if (result != null) {
            return Observable.just(result);
        } else {
            // no result: complete without emitting
            return Observable.empty();
        }
    }

    private Observable<List<DbPlaceDto>> loadByIataCodes(final List<String> strings) {
        // Same flow and null-versus-empty rules as loadByRouteNodeIds, over the quoted code list
        // built by queryCursorByIds.
        List<DbPlaceDto> result = null;
        Cursor cursor = null;

        try {

            cursor = queryCursorByIds(strings);
            result = new ArrayList<>();
            while (cursor.moveToNext()) {
                DbPlaceDto next = toDbPlaceDto(cursor);
                result.add(next);
            }
        } catch (final Exception e) {
            //in case db can't be open for any reason, make sure we recover what is possible to recover
            recoverMissingTable(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorEvent.create(
                            new RuntimeException("Unable to close places db cursor"),
                            AppErrorType.FlightsVerticalError,
                            TAG
                    )
                            .withSubCategory("UnableToCloseCursor")
                            .log();
                }
            }
        }

        if (result != null) {
            return Observable.just(result);
        } else {
            // no result: complete without emitting
            return Observable.empty();
        }
    }

    private Observable<DbPlaceDto> findPlaceByDdbId(final Long aLong) throws Exception {
        // The database is opened before the try, so a failure to open skips recoverMissingTable
        // and reaches the subscriber as an error through flatMap.
        final SQLiteDatabase db = getReadableDatabase();
        DbPlaceDto result = null;
        Cursor cursor = null;

        try {
            final String queryFormat =
                    "SELECT coordinates.id AS id, coordinates.route_node_id AS route_node_id, coordinates.lat AS lat, coordinates.long AS long, "
                            + "coordinates.time_zone AS time_zone, coordinates.parent_id AS parent_id, coordinates.time_zone AS time_zone, "
                            + "coordinates.airport_type AS airport_type, coordinates.ddb_id AS ddb_id, "
                            + "COALESCE(coordinates.image_url, parent.image_url) AS resolved_image_url "
                            + "FROM coordinates "
                            + "LEFT JOIN coordinates AS parent ON LENGTH(coordinates.id) == 3 AND LENGTH(coordinates.parent_id) == 4 "
                            + "AND coordinates.image_url IS NULL AND coordinates.parent_id == parent.id "
                            + "WHERE coordinates.ddb_id = %1$s";

            // %1$s prints the Long as plain digits, so 42 gives WHERE coordinates.ddb_id = 42.
            final String query = String.format(Locale.US, queryFormat, aLong);

            cursor = db.rawQuery(query, null);

            // Only the first matching row is used; any further matches are ignored.
            if (cursor.moveToFirst()) {
                result = toDbPlaceDto(cursor);
            }
        } catch (final Exception e) {
            //in case db can't be open for any reason, make sure we recover what is possible to recover
            recoverMissingTable(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorEvent.create(
                            new RuntimeException("Unable to close places db cursor"),
                            AppErrorType.FlightsVerticalError,
                            TAG
                    )
                            .withSubCategory("UnableToCloseCursor")
                            .log();
                }
            }
        }

        if (result != null) {
            return Observable.just(result);
        } else {
            // no result: complete without emitting
            return Observable.empty();
        }
    }

    private Observable<DbPlaceDto> findFirstNearby(final double startLat,
                                                   final double startLong,
                                                   final double radiusKilometres,
                                                   final Integer integer) throws Exception {
        // The first row is the nearest because of the query's ORDER BY; no row in range, or a
        // caught failure, completes without emitting.
        DbPlaceDto result = null;
        Cursor cursor = null;

        try {
            cursor = queryNearbyCursor(startLat, startLong, radiusKilometres);
            if (cursor.moveToFirst()) {
                result = toDbPlaceDto(cursor);
            }
        } catch (final Exception e) {
            //in case db can't be open for any reason, make sure we recover what is possible to recover
            recoverMissingTable(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    ErrorEvent.create(
                            new RuntimeException("Unable to close places db cursor"),
                            AppErrorType.FlightsVerticalError,
                            TAG
                    )
                            .withSubCategory("UnableToCloseCursor")
                            .log();
                }
            }
        }

        if (result != null) {
            return Observable.just(result);
        } else {
            // no result: complete without emitting
            return Observable.empty();
        }
    }

}
