/*
 * Declares a hotels map fetch, emitted as an rx Observable of HotelsMapResult, with a setter and
 * getter for CultureSettings held alongside it.
 */
package net.brasaro.app.domain.hotels.map.repository;

import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.shell.localization.manager.model.CultureSettings;

import rx.Observable;

public interface HotelsMapRepository {

    /**
     * The dates are plain strings, and the sort order string is passed apart from
     * sortAndFilterConfig.
     */
    Observable<HotelsMapResult> getHotelsMap(String entityId, String checkInDate, String checkoutDate, String sortOrder, int adults, int rooms, SortAndFilterConfig sortAndFilterConfig);

    void updateCultureSettings(CultureSettings cultureSettings);

    CultureSettings getCultureSettings();

}
