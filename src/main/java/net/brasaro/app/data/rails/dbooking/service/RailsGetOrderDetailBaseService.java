/*
 * Declares the Retrofit GET for one order's details, addressed by order id after market, locale
 * and currency. It yields an Observable of the whole Response, which keeps the status and timing
 * available.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderInfoDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface RailsGetOrderDetailBaseService {
    @GET("v1/{market}/{locale}/{currency}/orders/{orderId}")
    Observable<Response<RailsOrderInfoDto>> get(@Path("market") String market, @Path("locale") String locale, @Path("currency") String currency, @Path("orderId") String orderId);
}
