/*
 * Copies an sdk carrier into the stored carrier field by field; as a Kotlin Function1 it can be
 * handed to list mapping, and invoke just forwards to convert.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;

/**
 * Convert Carrier from sdk to Stored Carrier
 */
public class CarrierConverterFromSdkToStored implements Function1<DetailedCarrier, GoStoredCarrier> {

    @Override
    public GoStoredCarrier invoke(DetailedCarrier carrier) {
        return convert(carrier);
    }

    public GoStoredCarrier convert(DetailedCarrier carrier) {
        // Null in gives null out, so a null entry in a mapped list stays null.
        return carrier != null ? new GoStoredCarrier(
                carrier.getId(),
                carrier.getName(),
                carrier.getAlternativeId(),
                carrier.getImageUrl(),
                carrier.getDisplayCode(),
                carrier.getDisplayCodeType()
        ) : null;
    }
}
