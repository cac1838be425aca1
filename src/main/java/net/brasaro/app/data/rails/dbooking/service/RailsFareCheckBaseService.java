/*
 * Declares the Retrofit GET that checks a package fare. The fare id is a path segment after
 * market, locale and currency, and itinerary ids go in the itinerary_ids query parameter, which
 * Retrofit omits when null.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface RailsFareCheckBaseService {
    @GET("v1/{market}/{locale}/{currency}/package_fare/{fare_id}/check")
    Single<RailsFareCheckResultDto> check(@Path("market") String market, @Path("locale") String locale,
                                          @Path("currency") String currency, @Path("fare_id") String fareId,
                                          @Query("itinerary_ids") String itineraryId);
}
