/*
 * Serves place lookups from a SQLite database shipped as an app asset and opened through
 * SQLiteAssetHelper, reading rows from the coordinates table. Each query wraps a blocking cursor
 * read in Observable.just(...).observeOn(workerScheduler).map(...), so the SQL runs on the worker
 * scheduler. The single-item lookups delegate to the list lookups and keep the first row or null.
 * Query failures are logged and yield null. A "no such table" error deletes the local database
 * file so the next open copies it again from the asset, with at most three such attempts shared by
 * all queries.
 */
package net.brasaro.go.platform.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class GoPlacesDatabaseImpl extends SQLiteAssetHelper implements GoPlacesDatabase {

    private static final String DATABASE_NANE = "places.db";
    private static final String TAG = "GoPlacesDatabaseImpl";
    private static final int DATABASE_VERSION = 15;

    private final String databasePath;
    private final Scheduler workerScheduler;
    /**
     * Remaining database re-init attempts, shared by every query and decremented once per "no such
     * table" attempt, whether the attempt succeeds or not.
     */
    private int maxDbReInitTokenCntr;

    public GoPlacesDatabaseImpl(Context context, Scheduler workerScheduler) {
        super(context, DATABASE_NANE, null, DATABASE_VERSION);
        this.workerScheduler = workerScheduler;
        this.maxDbReInitTokenCntr = 3;
        // The deletion in handlePossibleTableNotFoundException targets this directory plus
        // DATABASE_NANE; if the helper stores the file elsewhere, file.exists() is false and
        // nothing is deleted.
        databasePath = context.getApplicationInfo().dataDir + "/databases";
        // With forced upgrade, SQLiteAssetHelper overwrites an older local copy with the asset
        // file instead of running upgrade scripts when the version is below DATABASE_VERSION.
        setForcedUpgrade();
    }

    @Override
    public Observable<DbPlaceDto> getPlaceByStringId(final String id) {
        // Emits the first matching place, or null when no row matches or the list lookup failed
        // and emitted null.
        return getPlaceByStringId(Arrays.asList(id)).map(new Func1<List<DbPlaceDto>, DbPlaceDto>() {
            @Override
            public DbPlaceDto call(List<DbPlaceDto> dbPlaceDtos) {
                if (dbPlaceDtos != null && dbPlaceDtos.size() > 0) {
                    return dbPlaceDtos.get(0);
                }

                return null;
            }
        });
    }

    @Override
    public Observable<List<DbPlaceDto>> getPlaceByStringId(final List<String> ids) {
        // just emits the ids on the subscribing thread; observeOn moves the map step, and so the
        // query, onto workerScheduler.
        return Observable.just(ids).observeOn(workerScheduler).map(new Func1<List<String>, List<DbPlaceDto>>() {
            @Override
            public List<DbPlaceDto> call(List<String> strings) {
                Cursor cursor = null;
                // Stays null if the query throws, so the observable emits null instead of an
                // error.
                List<DbPlaceDto> results = null;
                try {
                    cursor = getPlacseDb(strings);
                    results = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        results.add(getDbPlaceDto(cursor));
                    }
                } catch (Exception exception) {
                    // Exceptions are swallowed here: they are logged and may trigger a database
                    // re-init, and the stream still completes normally.
                    handlePossibleTableNotFoundException(exception);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ex) {
                            // A failed close is only logged, so the rows already read are still
                            // returned.
                            ErrorEvent.create(new RuntimeException("Unable to close places db cursor"),
                                    AppErrorType.FlightsVerticalError, TAG).log();
                        }
                    }
                }

                return results;
            }
        });
    }

    @Override
    public Observable<DbPlaceDto> getPlaceByRouteNodeId(long routeNodeId) {
        return getPlaceByRouteNodeId(new long[]{routeNodeId}).map(new Func1<List<DbPlaceDto>, DbPlaceDto>() {
            @Override
            public DbPlaceDto call(List<DbPlaceDto> dbPlaceDtos) {
                if (dbPlaceDtos != null && dbPlaceDtos.size() > 0) {
                    return dbPlaceDtos.get(0);
                }

                return null;
            }
        });
    }

    /**
     * Package-private batch form of the route node lookup; the query uses the captured
     * routeNodeIds, which is the same array just emits as longs.
     */
    Observable<List<DbPlaceDto>> getPlaceByRouteNodeId(final long[] routeNodeIds) {
        return Observable.just(routeNodeIds).observeOn(workerScheduler).map(new Func1<long[], List<DbPlaceDto>>() {
            @Override
            public List<DbPlaceDto> call(long[] longs) {
                Cursor cursor = null;
                List<DbPlaceDto> results = null;
                try {
                    cursor = queryByRouteNodeIds(routeNodeIds);
                    results = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        results.add(getDbPlaceDto(cursor));
                    }
                } catch (Exception exception) {
                    handlePossibleTableNotFoundException(exception);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ex) {
                            ErrorEvent.create(new RuntimeException("Unable to close places db cursor"),
                                    AppErrorType.FlightsVerticalError, TAG).log();
                        }
                    }
                }

                return results;
            }
        });
    }

    @Override
    public Observable<DbPlaceDto> getNearestPlace(final double latitude, final double longitude, final double maxDistance) {
        // The emitted 1 is ignored; it only triggers the map step so the query runs on
        // workerScheduler.
        return Observable.just(1).observeOn(workerScheduler).map(new Func1<Integer, DbPlaceDto>() {
            @Override
            public DbPlaceDto call(Integer integer) {
                DbPlaceDto dbPlaceDto = null;
                Cursor cursor = null;
                try {
                    cursor = getNearestPlaceDb(latitude, longitude, maxDistance);
                    // Rows are ordered by distance DESC, where a larger value means closer, so the
                    // first row is the nearest place within range.
                    if (cursor.moveToFirst()) {
                        dbPlaceDto = getDbPlaceDto(cursor);
                    }
                } catch (Exception exception) {
                    handlePossibleTableNotFoundException(exception);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ex) {
                            ErrorEvent.create(new RuntimeException("Unable to close places db cursor"),
                                    AppErrorType.FlightsVerticalError, TAG).log();
                        }
                    }
                }

                return dbPlaceDto;
            }
        });
    }

    /**
     * Every exception is logged, but re-init only happens while attempts remain and the exception
     * is a SQLiteException whose message contains "no such table". Starting from 3, the first
     * three such failures each try a re-init; later ones are only logged.
     */
    private void handlePossibleTableNotFoundException(Exception exception) {
        ErrorEvent.create(new RuntimeException("Places db error", exception), AppErrorType.FlightsVerticalError, TAG).log();
        if (maxDbReInitTokenCntr > 0 && (exception != null) && (exception instanceof SQLiteException) &&
                (exception.getMessage() != null) && exception.getMessage().contains("no such table")) {
            SLOG.e(TAG, "No such table", exception);

            try {
                File file = new File(databasePath + "/" + DATABASE_NANE);
                if (file.exists()) {

                    try {
                        // Closing first releases the helper's open database so the next
                        // getReadableDatabase opens a fresh one rather than reusing a handle to
                        // the deleted file.
                        close();
                    } catch (Exception ex) {
                        // No op
                    }


                    // Once the file is gone, forced upgrade makes the next query copy the asset
                    // database in again.
                    if (file.delete()) {
                        // Force to update db at next query
                        setForcedUpgrade();
                    } else {
                        // Reads the counter before the finally decrement: a counter of 3 reports
                        // attempt 1, and 1 reports attempt 3.
                        ErrorEvent.create(new RuntimeException("Not successful db reinit for time: " + (3 - maxDbReInitTokenCntr + 1), exception),
                                AppErrorType.FlightsVerticalError, TAG).log();
                    }
                }
            } catch (Exception ex) {
                // No op
            } finally {
                // In finally, so an attempt is used up even when the file is missing or deleting
                // throws.
                maxDbReInitTokenCntr--;
            }
        }
    }

    /**
     * Ranks places by the spherical law of cosines. The cosine of the angle between two points is
     * sinφ1·sinφ2 + cosφ1·cosφ2·(cosλ1·cosλ2 + sinλ1·sinλ2), using the table's stored sin_lat,
     * cos_lat, cos_lng and sin_lng columns. So the computed distance is a cosine, and larger means
     * nearer.
     */
    private Cursor getNearestPlaceDb(double latitude, double longitude, double maxDistance) {
        SQLiteDatabase db = getReadableDatabase();
        double phi = (latitude * Math.PI) / 180.0;
        double sin_lat = Math.sin(phi);
        double cos_lat = Math.cos(phi);

        phi = (longitude * Math.PI) / 180.0;
        double sin_lng = Math.sin(phi);
        double cos_lng = Math.cos(phi);

        // Converts maxDistance, in kilometres, to an angle using Earth's mean radius of 6371 km,
        // then takes its cosine as the cutoff. For example, 100 km gives 0.015696 rad, so the
        // cutoff is about 0.999877, and only rows above it are kept.
        double cos_delta = Math.cos(maxDistance / 6371.0);

        // Locale.US keeps '.' as the decimal separator so the formatted numbers stay valid SQL,
        // and %.17f keeps enough digits for the near-1 cutoff. The query only considers rows whose
        // id has three characters, and ddb_id (%13$s) is selected after route_node_id.
        String sql = String.format(Locale.US, "SELECT %1$s, %2$s, %3$s, %4$s, %5$s, %6$s, " +
                        "%7$s, %13$s, " +
                        "(%8$.17f * sin_lat + %9$.17f * cos_lat * (cos_lng* %10$.17f + sin_lng * %11$.17f)) AS 'distance' " +
                        "FROM coordinates WHERE length(id) = 3 AND distance > %12$.17f " +
                        "ORDER BY distance DESC;",
                "id",
                "parent_id",
                "best_image",
                "lat",
                "long",
                "time_zone",
                "route_node_id",
                sin_lat,
                cos_lat,
                cos_lng,
                sin_lng,
                cos_delta,
                "ddb_id");

        return db.rawQuery(sql, null);
    }

    /**
     * Null and empty ids are dropped, and the rest are upper-cased with Locale.ENGLISH to avoid
     * locale-specific case rules, then quoted by sqlEscapeString. For example, ["jfk", "", "lhr"]
     * becomes id IN ('JFK','LHR').
     */
    private Cursor getPlacseDb(List<String> ids) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("coordinates");
        StringBuilder sb = new StringBuilder();
        List<String> list = filterEmptyAndNullItems(ids);
        for (int i = 0; i < list.size(); i++) {
            final String id = list.get(i).toUpperCase(Locale.ENGLISH);
            if (i != 0) {
                sb.append(",");
            }
            sb.append(DatabaseUtils.sqlEscapeString(id));
        }

        qb.appendWhere(String.format("id IN (%s)", sb.toString()));
        return qb.query(db, new String[]{"id", "parent_id", "best_image", "lat", "long", "time_zone", "route_node_id",
                "ddb_id"}, null, null, null, null, null);
    }

    private Cursor queryByRouteNodeIds(long[] routeNodeIds) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("coordinates");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < routeNodeIds.length; i++) {
            final long routeNodeId = routeNodeIds[i];
            if (i != 0) {
                sb.append(",");
            }
            // The ids are longs, so they are quoted as literals without escaping. For example,
            // {12, 40} becomes route_node_id IN ('12','40').
            sb.append("'").append(routeNodeId).append("'");
        }

        qb.appendWhere(String.format("route_node_id IN (%s)", sb.toString()));

        return qb.query(db, new String[]{"id", "parent_id", "best_image", "lat", "long", "time_zone", "route_node_id",
                "ddb_id"}, null, null, null, null, null);
    }

    private List<String> filterEmptyAndNullItems(List<String> list) {
        List<String> filteredList = new ArrayList<>();
        for (String entry : list) {
            if (!TextUtils.isEmpty(entry)) {
                filteredList.add(entry);
            }
        }
        return filteredList;
    }

    /**
     * Reads columns by name, so their order does not matter, but the cursor must include all eight
     * selected columns. A null parent_id becomes "", and a null ddb_id becomes 0.
     */
    DbPlaceDto getDbPlaceDto(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex("id"));
        final int parentIdIndex = cursor.getColumnIndex("parent_id");
        String parentId = cursor.isNull(parentIdIndex) ? "" : cursor.getString(parentIdIndex);
        String name = cursor.getString(cursor.getColumnIndex("best_image"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("long"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("lat"));
        final int timeZoneIdx = cursor.getColumnIndex("time_zone");
        String timezoneId = cursor.isNull(timeZoneIdx) ? null : cursor.getString(timeZoneIdx);
        TimeZone timeZone;
        // Only ids listed by TimeZone.getAvailableIDs are used; a null or unknown time_zone falls
        // back to UTC.
        if (timezoneId != null && (Arrays.asList(TimeZone.getAvailableIDs()).contains(timezoneId))) {
            timeZone = TimeZone.getTimeZone(timezoneId);
        } else {
            timeZone = TimeZone.getTimeZone("UTC");
        }

        int routeNodeId = cursor.getInt(cursor.getColumnIndex("route_node_id"));
        final int ddbIdIdx = cursor.getColumnIndex("ddb_id");
        long ddbId = cursor.isNull(ddbIdIdx) ? 0 : cursor.getLong(ddbIdIdx);

        return new DbPlaceDto(id, parentId, name, latitude, longitude, timeZone, routeNodeId, ddbId);
    }
}
