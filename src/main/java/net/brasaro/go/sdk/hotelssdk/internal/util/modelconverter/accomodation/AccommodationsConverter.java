/*
 * Turns the parsed hotels search DTO into the SDK's AccommodationsResult, and may throw
 * ParseException while doing so.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation;

import java.text.ParseException;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;

public interface AccommodationsConverter {
    AccommodationsResult convertToAccommodationsResult(AccommodationsDto dtoModel) throws ParseException;
}
