/*
 * Declares one Retrofit GET on travel-api/v1/names whose body is parsed into a SearchResponse and
 * delivered as an RxJava Single.
 */
package net.brasaro.travelapi.data.service;

import io.reactivex.Single;

import app.location.model.json.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TravelApiNamesBaseService {
    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("travel-api/v1/names")
    Single<SearchResponse> getTravelApiNames(@Query("ids") String ids,
                                          @Query("locale") String locale,
                                          @Query("market") String market,
                                          @Query("pretty") boolean pretty,
                                          @Query("apiKey") String apiKey,
                                          @Query("external_ids") String externalIds);
}
