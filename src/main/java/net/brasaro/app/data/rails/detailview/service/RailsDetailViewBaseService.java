/*
 * Declares the Retrofit endpoint that fetches one itinerary's segments; the four path values are
 * substituted into the relative URL and the parsed response is delivered once through an RxJava
 * Single.
 */
package net.brasaro.app.data.rails.detailview.service;

import net.brasaro.app.data.rails.detailview.dto.RailsDetailSegmentsDto;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

/**
 * This interface is for sending request when call detail view.
 */
public interface RailsDetailViewBaseService {
    @GET("v1/{market}/{locale}/{currency}/itineraries/{itinerary_id}")
    Single<RailsDetailSegmentsDto> getSegments(@Path("market") String market,
                                               @Path("locale") String locale,
                                               @Path("currency") String currency,
                                               @Path("itinerary_id") String itineraryId);
}
