package net.brasaro.app.domain.hotels.map.service;

import androidx.annotation.Nullable;

import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;

import rx.Observable;

public interface HotelsMapService {

    /**
     * Polls until the map result is complete, emitting each mapped result on the way.
     */
    Observable<HotelsMapResult> pollHotelsMap(String market, String locale, String currency, String sessionId, String correlationId, String checkinDate, String checkoutDate, int numberOfAdults, int numberOfRooms, @Nullable SortAndFilterConfig config);

}
