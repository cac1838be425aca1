package net.brasaro.app.data.hotels.map.service;

import java.util.Map;

import net.brasaro.app.data.hotels.map.dto.HotelsMapResultDto;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The hotels map API (written from HotelsMapServiceImpl, its one caller). No file tells its path or query names; they
 * follow the hotels accommodations API of the same service (go.sdk's HotelsAccommodationsServiceImpl): culture and
 * search in the path, dates as sd/ed, adults na, rooms nr, the page size limit, the key apikey and the filters and sort
 * of the query map.
 */
public interface HotelsMapBaseService {
    @GET("hbe-bellboy/hotels/map/v4.1/{market}/{locale}/{currency}/{sessionId}")
    Observable<HotelsMapResultDto> getHotelsMap(@Path("market") String market,
                                                @Path("locale") String locale,
                                                @Path("currency") String currency,
                                                @Path("sessionId") String sessionId,
                                                @Query("correlation_id") String correlationId,
                                                @Query("sd") String checkinDate,
                                                @Query("ed") String checkoutDate,
                                                @Query("na") int numberOfAdults,
                                                @Query("nr") int numberOfRooms,
                                                @Query("limit") int itemLimit,
                                                @Query("apikey") String apiKey,
                                                @QueryMap Map<String, String> queryParams);
}
