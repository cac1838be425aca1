/*
 * Declares the Retrofit GET for booking terms, addressed by market and locale only, returning the
 * whole Response so the status and timing can be read.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsBookingTermsInfoDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface RailsViewTermsBaseService {

    @GET("v1/{market}/{locale}/view/terms")
    Single<Response<RailsBookingTermsInfoDto>> get(@Path("market") String market, @Path("locale") String locale);
}
