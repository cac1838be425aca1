/*
 * Declares the Retrofit POST that creates an order. The caller builds the request body, and the
 * whole Response is returned so the mapper can see the status as well as the body.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsCreateOrderResultDto;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface RailsCreateOrderBaseService {
    @Headers("Content-Type: application/json")
    @POST("v1/{market}/{locale}/{currency}/orders")
    Single<Response<RailsCreateOrderResultDto>> post(@Path("market") String market, @Path("locale") String locale, @Path("currency") String currency, @Body RequestBody obj);

}
