/*
 * Serves RouteHappy results for a list of itineraries. The converter turns every leg of every
 * itinerary into a leg key, and the keys are joined with dots into one request key. The result
 * comes from the cache, then from a pending request under that key, and only otherwise from the
 * service. A service response is converted and stored in the cache before it is emitted.
 */
package net.brasaro.go.booking.routehappy.data.repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.util.string.StringUtils;

public class RouteHappyRepositoryImpl implements RouteHappyRepository {
    private RouteHappyService service;
    private RouteHappyConverter converter;
    private RouteHappyCache cache;

    public RouteHappyRepositoryImpl(RouteHappyService service, RouteHappyConverter converter,
                                    RouteHappyCache cache) {
        this.service = service;
        this.converter = converter;
        this.cache = cache;
    }

    /**
     * Flattens legs across itineraries in order, so itineraries A (legs a1, a2) and B (leg b1)
     * give keys a1, a2, b1. A leg with no usable flights adds a null entry.
     */
    private List<String> buildLegKeys(String sessionId, List<ItineraryV3> legsOfTheRequestedItinerary) {
        List<String> legKeys = new ArrayList<>();
        for (ItineraryV3 itineraryV3 : legsOfTheRequestedItinerary) {
            legKeys.addAll(buildLegKeysForLegs(sessionId, itineraryV3.getLegs()));
        }
        return legKeys;
    }

    private List<String> buildLegKeysForLegs(String sessionId, List<DetailedFlightLeg> legs) {
        List<String> legKeys = new ArrayList<>();
        for (DetailedFlightLeg leg : legs) {
            legKeys.add(converter.legKey(leg, sessionId));
        }
        return legKeys;
    }

    private Observable<RouteHappyResult> loadRouteHappy(final List<String> legKeys) {
        final String joinedKey = StringUtils.join(".", legKeys);
        // A cached result is replayed at once as a single-item Observable, without contacting the
        // service.
        RouteHappyResult cached = cache.getCachedResult(joinedKey);
        if (cached != null) {
            return Observable.just(cached);
        }

        // A request already in flight under the same key is shared instead of being sent again.
        BehaviorSubject<RouteHappyResult> pendingRequest = cache.getPendingRequest(joinedKey);
        if (pendingRequest != null) {
            return pendingRequest;
        }

        // The include string requests the same seven segment resources that toResult reads.
        return service.getRouteHappy(joinedKey,
                "legs.segments.wifi,legs.segments.seat,legs.segments.fresh_food," +
                        "legs.segments.entertainment,legs.segments.power,legs.segments.aircraft," +
                        "legs.segments.layout")
                .map(new Function<RouteHappyResultDto, RouteHappyResult>() {
                    @Override
                    public RouteHappyResult apply(RouteHappyResultDto resultDto) throws Exception {
                        // The result is stored inside map, so only a response that converts
                        // without throwing reaches the cache; a failed request leaves nothing
                        // cached.
                        RouteHappyResult result = converter.toResult(resultDto);
                        cache.putResult(joinedKey, result);
                        return result;
                    }
                });
    }

    /**
     * The first argument becomes the session id part of every flight key.
     */
    @Override
    public Observable<RouteHappyResult> fetchRouteHappy(String sessionId,
                                                        List<ItineraryV3> legsOfTheRequestedItinerary) {
        List<String> legKeys = buildLegKeys(sessionId, legsOfTheRequestedItinerary);
        return loadRouteHappy(legKeys);
    }
}
