/*
 * Turns an sdk flight leg into the stored leg by copying its scalar fields and mapping its nested
 * lists through the injected converters. The carrier converter is applied to both the carrier and
 * operating carrier lists, and the place converter to the stops. Origin and destination go through
 * GoStoredPlace.Companion.fromSdk directly, the same call the place converter wraps. A null leg
 * yields null.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Place;

/**
 * Convert DetailedFlightLeg from sdk to Stored DetailedFlightLeg.
 */
public class DetailedFlightLegConverterFromSdkToStored implements Function1<DetailedFlightLeg, GoStoredDetailedFlightLeg> {
    private final CarrierConverterFromSdkToStored carrierConverter;
    private final PlaceConverterFromSdkToStored placeConverter;

    public DetailedFlightLegConverterFromSdkToStored(CarrierConverterFromSdkToStored carrierConverter,
                                                     PlaceConverterFromSdkToStored placeConverter) {
        this.carrierConverter = carrierConverter;
        this.placeConverter = placeConverter;
    }

    @Override
    public GoStoredDetailedFlightLeg invoke(DetailedFlightLeg leg) {
        return convert(leg);
    }

    public GoStoredDetailedFlightLeg convert(DetailedFlightLeg leg) {
        if (leg != null) {
            // The lists are read once into locals and passed to CollectionsKt.map, which builds a
            // new list with the converter applied to each element, so the size and order of each
            // list are kept.
            final List<DetailedCarrier> carriers = leg.getCarriers();
            final List<DetailedCarrier> operatingCarriers = leg.getOperatingCarriers();
            final List<Place> stops = leg.getStops();
            return new GoStoredDetailedFlightLeg(
                    leg.getId(),
                    GoStoredPlace.Companion.fromSdk(leg.getOrigin()),
                    GoStoredPlace.Companion.fromSdk(leg.getDestination()),
                    leg.getDurationMinutes(),
                    leg.getDepartureDate(),
                    leg.getArrivalDate(),
                    leg.getStopsCount(),
                    CollectionsKt.map(carriers, carrierConverter),
                    CollectionsKt.map(operatingCarriers, carrierConverter),
                    "",
                    CollectionsKt.map(stops, placeConverter));
        } else {
            return null;
        }
    }
}
