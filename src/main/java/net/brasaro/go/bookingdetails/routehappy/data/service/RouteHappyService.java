/*
 * Retrofit definition of the Route Happy itineraries lookup, resolved against the client's base
 * URL. Results are emitted as an RxJava Observable of the root response object.
 */
package net.brasaro.go.bookingdetails.routehappy.data.service;

import io.reactivex.Observable;

import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RouteHappyService {
    /**
     * Retrofit URL-encodes both query values because encoded is false, and it leaves out any query
     * whose argument is null.
     */
    @GET("itineraries")
    Observable<RouteHappyResultDto> getRouteHappy(@Query(value = "ids", encoded = false) String ticketIds,
                                                             @Query(value = "include", encoded = false) String include);
}
