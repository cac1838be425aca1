/*
 * Converts a conductor response into a PriceListResultV3, given the intended currency and the
 * repetitions count.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import net.brasaro.flights.networking.conductor.response.ConductorResponseDto;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

public interface PricingModelV3Converter {
    PriceListResultV3 convert(final ConductorResponseDto response, final String intendedCurrency, final int repetitionsCount);
}
