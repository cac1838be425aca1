/*
 * Declares the single operation that turns an access token and a list of itineraries into an
 * observable RouteHappy result.
 */
package net.brasaro.go.bookingdetails.routehappy.data.client;

import java.util.List;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

import rx.Observable;

public interface RouteHappyClient {
    Observable<RouteHappyResult> getRouteHappyFromItineraries(String accessToken, List<ItineraryV3> itineraries);
}
