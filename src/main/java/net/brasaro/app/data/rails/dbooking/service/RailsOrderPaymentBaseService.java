/*
 * Declares the Retrofit POST that submits a payment for the given market, locale and currency with
 * a caller-built body. It returns the whole Response so the status code and timing stay readable.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentDto;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface RailsOrderPaymentBaseService {
    @Headers("Content-Type: application/json")
    @POST("v1/{market}/{locale}/{currency}/payment")
    Single<Response<RailsOrderPaymentDto>> post(@Path("market") String market, @Path("locale") String locale,
                                                @Path("currency") String currencymarket, @Body RequestBody bodyEntity);
}
