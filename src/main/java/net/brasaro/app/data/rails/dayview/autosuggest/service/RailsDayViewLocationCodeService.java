package net.brasaro.app.data.rails.dayview.autosuggest.service;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

/***
 * location code service for rails day view auto suggest feature
 */
public interface RailsDayViewLocationCodeService {
    /***
     * getAutoSuggest method
     * call endpoint v1/{market}/{local}/locations/{code}
     * @param market country code
     * @param local locale
     * @param code location code
     * @return location result
     */
    @GET("v1/{market}/{local}/locations/{code}")
    Single<Response<RailsAutoSuggestResultDto>> getAutoSuggest(@Path("market") String market,
                                                             @Path("local") String local,
                                                             @Path("code") String code);
}
