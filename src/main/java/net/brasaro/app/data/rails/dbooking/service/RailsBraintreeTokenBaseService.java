/*
 * Declares the Retrofit GET that fetches a Braintree token DTO, with market, locale and currency
 * placed into the URL path, as a lazy Single.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface RailsBraintreeTokenBaseService {

    @GET("v1/{market}/{locale}/{currency}/payment/braintree/token")
    Single<RailsBraintreeTokenDto> get(@Path("market") String market, @Path("locale") String locale, @Path("currency") String currency);
}
