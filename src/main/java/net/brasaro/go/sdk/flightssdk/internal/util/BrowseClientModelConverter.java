/*
 * Declares conversions from browse service DTOs for cheapest routes by place, by date and for
 * calendar estimates into the SDK's result models. Every method may throw ParseException, so an
 * implementation can reject values it cannot parse, and callers must catch or propagate that
 * exception rather than expect a partial result.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.text.ParseException;

import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByDateDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.BrowseByPlaceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates.CalendarEstimatesDto;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForDatesResult;
import net.brasaro.go.sdk.flightssdk.model.CheapestRoutesForPlacesResult;
import net.brasaro.go.sdk.flightssdk.model.browse.BrowseCalendarEstimatesResult;

public interface BrowseClientModelConverter {

    CheapestRoutesForPlacesResult convertToCheapestRoutesForPlacesResult(BrowseByPlaceDto browseByPlaceDto) throws ParseException;

    CheapestRoutesForDatesResult convertToCheapestRoutesForDatesResult(BrowseByDateDto browseByDateDto) throws ParseException;

    BrowseCalendarEstimatesResult convertToBrowseCalendarEstimatesResult(CalendarEstimatesDto calendarEstimatesDto) throws ParseException;

}
