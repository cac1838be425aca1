/*
 * Declares place lookups that return RxJava Observables: by string id, singly or as a list, by
 * route node id, and the nearest place to a coordinate within a maximum distance.
 */
package net.brasaro.go.platform.database;

import java.util.List;

import net.brasaro.go.platform.database.model.DbPlaceDto;

import rx.Observable;

public interface GoPlacesDatabase {
        Observable<DbPlaceDto> getPlaceByStringId(String id);

        Observable<List<DbPlaceDto>> getPlaceByStringId(List<String> ids);

        Observable<DbPlaceDto> getPlaceByRouteNodeId(long routeNodeId);

        Observable<DbPlaceDto> getNearestPlace(double latitude, double longitude, double maxDistance);
}
