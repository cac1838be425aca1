/*
 * Groups a calendar estimate response into category, estimate and calendar arrays, each starting
 * empty rather than null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse.calendarestimates;

import net.brasaro.go.sdk.flightssdk.internal.services.model.browse.CalendarDto;

/**
 * Calendar estimation DTO
 */

public class CalendarEstimatesDto {

    public CategoryDto[] categories = new CategoryDto[]{};
    public EstimatesDto[] estimates = new EstimatesDto[]{};
    public CalendarDto[] calendar = new CalendarDto[]{};

}
