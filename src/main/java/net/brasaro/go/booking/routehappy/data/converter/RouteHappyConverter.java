/*
 * Declares the conversions used around RouteHappy lookups: building string keys for one flight or
 * one leg within a session, naming a cabin class, and turning a response DTO into a result entity.
 */
package net.brasaro.go.booking.routehappy.data.converter;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;

public interface RouteHappyConverter {
    String itineraryKey(Flight flight, String sessionId);

    String cabinClassName(CabinClass cabinClass);

    RouteHappyResult toResult(RouteHappyResultDto resultDto) throws Exception;

    String legKey(DetailedFlightLeg leg, String sessionId);
}
