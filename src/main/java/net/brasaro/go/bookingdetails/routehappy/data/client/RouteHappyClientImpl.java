/*
 * Resolves RouteHappy data for itineraries. The converter turns each leg of each itinerary into an
 * id, and the ids are dot-joined into one key. That key is checked first against stored results
 * and then against a pending request subject before the service is called. The fetched DTO is
 * converted and stored under the same key, so a later call with the same legs and language gets
 * the stored result.
 */
package net.brasaro.go.bookingdetails.routehappy.data.client;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.util.StringUtil;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class RouteHappyClientImpl implements RouteHappyClient {

    private RouteHappyService routeHappyService;
    private RouteHappyConverter converter;
    private RouteHappyCache cachedResults;

    public RouteHappyClientImpl(RouteHappyService routeHappyService, RouteHappyConverter converter, RouteHappyCache cache) {
        this.routeHappyService = routeHappyService;
        this.converter = converter;
        this.cachedResults = cache;
    }

    @Override
    public Observable<RouteHappyResult> getRouteHappyFromItineraries(final String accessToken, List<ItineraryV3> itineraries) {
        return getRouteHappy(getIdsFromItineraries(accessToken, itineraries));
    }

    private List<String> getIdsFromLegs(String accessToken, List<DetailedFlightLeg> legs) {
        List<String> ids = new ArrayList<>();
        for (DetailedFlightLeg leg : legs) {
            // The converter returns null for a leg with no usable segments, and that null is still
            // added to the list.
            ids.add(converter.getItineraryKey(leg, accessToken));
        }
        return ids;
    }

    private List<String> getIdsFromItineraries(String accessToken, List<ItineraryV3> itineraries) {
        List<String> ids = new ArrayList<>();
        for (ItineraryV3 itinerary : itineraries) {
            ids.addAll(getIdsFromLegs(accessToken, itinerary.getLegs()));
        }
        return ids;
    }

    private Observable<RouteHappyResult> getRouteHappy(List<String> ids) {
        // Ids keep itinerary order and then leg order, so the same legs given in another order
        // produce a different key and miss the cache.
        final String key = StringUtil.join(".", ids);
        RouteHappyResult result = cachedResults.getCachedResults(key);
        if (result != null) {
            return Observable.just(result);
        }
        // If already have a request going for this, just pick up that result
        BehaviorSubject<RouteHappyResult> request = cachedResults.getCachedRequest(key);
        if (request != null) {
            return request;
        }
        // defer postpones the service call until subscription, so each subscriber makes its own
        // request; Observable.from on a Future waits on that future when subscribed. The comma
        // list names the segment attributes that the converter later maps.
        return Observable.defer(() -> Observable.from(routeHappyService.getRouteHappy(key, "legs.segments.wifi,legs.segments.seat,legs.segments.fresh_food,legs.segments.entertainment,legs.segments.power,legs.segments.aircraft,legs.segments.layout").toFuture())).map(new Func1<RouteHappyResultDto, RouteHappyResult>() {
            @Override
            public RouteHappyResult call(RouteHappyResultDto routeHappyResultDto) {
                RouteHappyResult newResult = converter.convertResult(routeHappyResultDto);
                // Storing happens on each successful emission and uses the language current at
                // that moment, which may differ from the one used for the earlier lookup.
                cachedResults.putCachedResults(key, newResult);
                return newResult;
            }
        });
    }

}
