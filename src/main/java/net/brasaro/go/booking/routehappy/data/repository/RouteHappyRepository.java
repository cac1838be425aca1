/*
 * Fetches a RouteHappy result as an Observable for the legs of the given itineraries, using the
 * first argument inside each key.
 */
package net.brasaro.go.booking.routehappy.data.repository;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public interface RouteHappyRepository {
    Observable<RouteHappyResult> fetchRouteHappy(String culture, List<ItineraryV3> legsOfTheRequestedItinerary);
}
