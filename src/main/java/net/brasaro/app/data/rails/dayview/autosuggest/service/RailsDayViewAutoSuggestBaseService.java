package net.brasaro.app.data.rails.dayview.autosuggest.service;

import java.util.List;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

/***
 * base service for rails day view auto suggest feature
 */
public interface RailsDayViewAutoSuggestBaseService {
    /***
     * getAutoSuggest method
     * call endpoint v1/{market}/{local}/locations?q={query}
     * @param market country code
     * @param local locale
     * @param query query string
     * @return suggest results
     */
    @GET("v1/{market}/{local}/locations")
    Single<Response<List<RailsAutoSuggestResultDto>>> getAutoSuggest(@Path("market") String market,
                                                                     @Path("local") String local,
                                                                     @Query("q") String query);

    /***
     * getAutoSuggestByLocations method
     * call endpoint v1/{market}/{local}/locations?lat_lon={lat_lon}
     * @param market country code
     * @param local locale
     * @param latLon lat_lon
     * @return suggest results
     */
    @GET("v1/{market}/{local}/locations")
    Single<Response<List<RailsAutoSuggestResultDto>>> getAutoSuggestByLocations(@Path("market") String market,
                                                                                @Path("local") String local,
                                                                                @Query("lat_lon") String latLon);
}
