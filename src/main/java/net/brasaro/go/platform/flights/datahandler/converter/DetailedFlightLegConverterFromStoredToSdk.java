/*
 * Builds an sdk flight leg from a stored leg, the reverse of the sdk-to-stored leg converter.
 * Carrier lists and stops are converted element by element in explicit loops into fresh lists, and
 * origin and destination go through the place converter. The sdk leg gets fixed values, an empty
 * list and a null, in its last two arguments. A null leg yields null.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredCarrier;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Place;

/**
 * Convert Stored DetailedFlightLeg to sdk DetailedFlightLeg.
 */
public class DetailedFlightLegConverterFromStoredToSdk implements Function1<GoStoredDetailedFlightLeg, DetailedFlightLeg> {

    private final CarrierConverterFromStoredToSdk carrierConverter;
    private final PlaceConverterFromStoredToSdk placeConverter;

    public DetailedFlightLegConverterFromStoredToSdk(CarrierConverterFromStoredToSdk carrierConverter,
                                                     PlaceConverterFromStoredToSdk placeConverter) {
        this.carrierConverter = carrierConverter;
        this.placeConverter = placeConverter;
    }

    @Override
    public DetailedFlightLeg invoke(GoStoredDetailedFlightLeg leg) {
        return convert(leg);
    }

    public DetailedFlightLeg convert(GoStoredDetailedFlightLeg leg) {
        if (leg != null) {
            final List<GoStoredCarrier> carriers = leg.getCarriers();
            final List<GoStoredCarrier> operatingCarriers = leg.getOperatingCarriers();
            final List<GoStoredPlace> stops = leg.getStops();
            // The output lists start empty, so a null list on the stored leg becomes an empty list
            // in the sdk leg rather than null.
            List<DetailedCarrier> mainCarriers = new ArrayList<>();
            List<DetailedCarrier> operating = new ArrayList<>();
            List<Place> stopPlaces = new ArrayList<>();

            // Each null check guards only its loop. A null entry inside a list converts to null
            // and is still added, so indexes line up with the stored list.
            if (leg.getCarriers() != null) {
                for (GoStoredCarrier carrier : carriers) {
                    mainCarriers.add(carrierConverter.convert(carrier));
                }
            }
            if (leg.getOperatingCarriers() != null) {
                for (GoStoredCarrier carrier : operatingCarriers) {
                    operating.add(carrierConverter.convert(carrier));
                }
            }
            if (leg.getStops() != null) {
                for (GoStoredPlace stop: stops) {
                    stopPlaces.add(placeConverter.convert(stop));
                }
            }
            // The arguments are positional and in a different order from the stored leg's
            // constructor: origin, destination, departure, id, duration, arrival, stop count,
            // carriers, operating carriers, then stops.
            return new DetailedFlightLeg(
                    placeConverter.convert(leg.getOrigin()),
                    placeConverter.convert(leg.getDestination()),
                    leg.getDepartureDate(),
                    leg.getLegId(),
                    leg.getDuration(),
                    leg.getArrivalDate(),
                    leg.getStopsCount(),
                    mainCarriers,
                    operating,
                    stopPlaces,
                    new ArrayList<>(),
                    null);
        } else {
            return null;
        }
    }
}
