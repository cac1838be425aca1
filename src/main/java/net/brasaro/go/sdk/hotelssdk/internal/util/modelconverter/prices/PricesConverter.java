/*
 * Turns a PricesDto into a PricesResult, or merges a PricesDto's room offers into a given
 * PricesResult; both may throw ParseException.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices;

import java.text.ParseException;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

public interface PricesConverter {
    PricesResult convertToPricesResult(PricesDto pricesDto) throws ParseException;

    PricesResult updatePricesResultWithRoomOffers(PricesResult pricesResult, PricesDto pricesDto) throws ParseException;
}
