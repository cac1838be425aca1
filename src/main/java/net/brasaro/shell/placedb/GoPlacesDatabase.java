/*
 * Reactive read interface for a places database. It offers lookups by id, by code, by a list of
 * codes, by row id, and a nearby search that takes minlat, maxlat and minlng.
 */
package net.brasaro.shell.placedb;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.shell.placedb.model.DbPlaceDto;

public interface GoPlacesDatabase {
  Observable<DbPlaceDto> getPlacesNearby(double minlat, double maxlat, double minlng);

  Observable<DbPlaceDto> getPlaceById(long id);

  Observable<DbPlaceDto> getPlaceByCode(String code);

  Observable<List<DbPlaceDto>> getPlacesByCodes(List<String> codes);

  Observable<DbPlaceDto> getPlaceByRowId(long rowId);

}
