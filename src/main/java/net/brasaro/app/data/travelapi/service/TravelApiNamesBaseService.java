/*
 * Retrofit declaration of a single GET call on the names endpoint; each parameter becomes a query
 * parameter, and the Single emits one parsed result or an error.
 */
package net.brasaro.app.data.travelapi.service;

import io.reactivex.Single;

import net.brasaro.app.data.travelapi.dto.TravellerApiNamesResultDto;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TravelApiNamesBaseService {

    /**
     * Retrofit leaves out any query parameter whose String value is null; pretty is always sent,
     * as true or false.
     */
    @GET("travel-api/v1/names")
    Single<TravellerApiNamesResultDto> getTravelApiNames(
            @Query("ids") String entityIds,
            @Query("locale") String locale,
            @Query("market") String market,
            @Query("pretty") boolean pretty,
            @Query("apiKey") String apiKey,
            @Query("external_ids") String externalIds);
}
