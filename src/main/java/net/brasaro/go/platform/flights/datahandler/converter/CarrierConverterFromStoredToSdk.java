/*
 * Builds an sdk carrier from the same six stored fields, in the same order, reversing the
 * sdk-to-stored copy; invoke forwards to convert so it works as a Kotlin Function1.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;

/**
 * Convert Stored Carrier into sdk Carrier
 */
public class CarrierConverterFromStoredToSdk implements Function1<GoStoredCarrier, DetailedCarrier> {

    @Override
    public DetailedCarrier invoke(GoStoredCarrier carrier) {
        return convert(carrier);
    }

    public DetailedCarrier convert(GoStoredCarrier carrier) {
        // A null stored carrier maps to null, not to an empty carrier.
        return (carrier != null ? new DetailedCarrier(carrier.getId(),
                carrier.getName(),
                carrier.getAlternativeId(),
                carrier.getImageUrl(),
                carrier.getDisplayCode(),
                carrier.getDisplayCodeType()) : null);
    }
}
