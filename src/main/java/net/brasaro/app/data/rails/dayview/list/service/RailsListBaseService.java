/*
 * Declares the Retrofit call that fetches rail itineraries for one market, locale and currency. It
 * returns the whole HTTP response inside an RxJava Single, so callers can read the status as well
 * as the body. Path segments fill the URL template, and every other argument becomes a query
 * parameter.
 */
package net.brasaro.app.data.rails.dayview.list.service;

import net.brasaro.app.data.rails.dayview.list.dto.RailListDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

/**
 * Rails List base retrofit interface.
 */

public interface RailsListBaseService {

    /**
     * Joined to the relative path at compile time, so market "uk", locale "en" and currency "GBP"
     * give v1/uk/en/GBP/itineraries, resolved against the Retrofit base URL.
     */
    String ROUTE_PREFIX = "v1/";

    /**
     * Retrofit leaves out a query parameter whose value is null. travel_together is a primitive,
     * so it is always sent as true or false.
     */
    @GET(ROUTE_PREFIX + "{market}/{locale}/{currency}/itineraries")
    Single<Response<RailListDto>> getList(
            @Path("market") String market,
            @Path("locale") String locale,
            @Path("currency") String currency,
            @Query("dept_location") String departCRS,
            @Query("arr_location") String destinationCRS,
            @Query("dept_date") String departDate,
            @Query("dept_time_start") String departTimeStart,
            @Query("return_type") String returnType,
            @Query("return_dept_datetime_start") String returnTime,
            @Query("passengers") String passengers,
            @Query("railcards") String railcards,
            @Query("dept_time_end") String departTimeEnd,
            @Query("arr_datetime_end") String arrTimeEnd,
            @Query("return_dept_datetime_end") String returnDepartTimeEnd,
            @Query("return_arr_datetime_end") String returnArrivalTimeEnd,
            @Query("travel_together") boolean isWithCompanion
    );

}
