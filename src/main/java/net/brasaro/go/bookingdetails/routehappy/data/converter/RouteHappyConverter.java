package net.brasaro.go.bookingdetails.routehappy.data.converter;

import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

/**
 * Builds route amenity request keys from flights and legs, names the cabin class, and maps the
 * response into amenities per segment.
 */
public interface RouteHappyConverter {
    RouteHappyResult convertResult(RouteHappyResultDto routeHappyResultDto);

    String getItineraryKey(Flight flight, String accessToken);

    String getCabinClassString(CabinClass cabinClass);

    String getItineraryKey(DetailedFlightLeg leg, String accessToken);
}
