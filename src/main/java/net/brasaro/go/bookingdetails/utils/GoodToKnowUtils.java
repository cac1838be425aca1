/*
 * Flags itinerary conditions from flight dates and airports: missing data, overnight flights and
 * transfers, airport changes, and transfer gaps that are too short or too long. The overnight,
 * airport and transfer checks return false, and the time-zone helper returns 0, when a flight or a
 * needed field is null. The missing-data checks instead treat null as missing.
 */
package net.brasaro.go.bookingdetails.utils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.util.DateTimeUtils;

public class GoodToKnowUtils {

    /**
     * Any nonzero day count from DateTimeUtils counts as overnight, whatever its sign.
     */
    private static boolean isOvernight(Date first, Date second) {
        return DateTimeUtils.getDaysBetween(second, first) != 0;
    }

    public static boolean isMissingInformation(Flight flight) {
        return isMissingPlaceInformation(flight) || isMissingDateInformation(flight);
    }

    private static boolean isMissingPlaceInformation(Flight flight) {
        return flight == null || flight.getOrigin() == null || flight.getDestination() == null;
    }

    private static boolean isMissingDateInformation(Flight flight) {
        return flight == null || flight.getDepartureDate() == null || flight.getArrivalDate() == null;
    }

    /**
     * A flight needs both a day change and a duration over 300 minutes. Leaving 22:00 and landing
     * 04:00 the next day gives 360 minutes and is overnight, while 23:30 to 00:30 gives 60 and is
     * not.
     */
    public static boolean isOvernightFlight(Flight flight) {
        if (flight == null || flight.getArrivalDate() == null || flight.getDepartureDate() == null) {
            return false;
        }

        long diff = flight.getArrivalDate().getTime() - flight.getDepartureDate().getTime();
        return isOvernight(flight.getDepartureDate(), flight.getArrivalDate())
                && TimeUnit.MILLISECONDS.toMinutes(diff) > 300;
    }

    /**
     * Returns the flight's duration in minutes minus the given offset: a 600-minute flight with
     * offset 120 gives 480. If either date is null the result is 0.
     */
    public static long getTimeZoneDifferenceMins(int offsetOrigMins, Date departureDate, Date arrivalDate) {
        if (departureDate != null && arrivalDate != null) {
            long flightDurationMinutes = TimeUnit.MILLISECONDS.toMinutes(arrivalDate.getTime() - departureDate.getTime());
            return flightDurationMinutes - offsetOrigMins;
        }
        return 0;
    }

    public static boolean isOvernightTransfer(Date arrivalDate, Date departureDate) {
        if (arrivalDate == null || departureDate == null) {
            return false;
        }

        // Uses the same 300-minute and day-change rule as a flight, applied to the ground time
        // between landing and the next departure.
        long diff = departureDate.getTime() - arrivalDate.getTime();
        return isOvernight(arrivalDate, departureDate)
                && TimeUnit.MILLISECONDS.toMinutes(diff) > 300;
    }

    /**
     * A missing flight, airport or id yields false, so only two known ids that differ count as
     * different airports.
     */
    public static boolean isDifferentAirports(Flight arrivingFlight, Flight departingFlight) {
        return arrivingFlight != null && departingFlight != null
                && arrivingFlight.getDestination() != null
                && departingFlight.getOrigin() != null
                && arrivingFlight.getDestination().getId() != null
                && departingFlight.getOrigin().getId() != null
                && !arrivingFlight.getDestination().getId().equals(departingFlight.getOrigin().getId());
    }

    public static boolean isShortTransfer(Flight arrivingFlight, Flight departingFlight) {
        if (arrivingFlight == null
                || departingFlight == null
                || arrivingFlight.getArrivalDate() == null
                || departingFlight.getDepartureDate() == null) {
            return false;
        }

        long transferTime = departingFlight.getDepartureDate().getTime() - arrivingFlight.getArrivalDate().getTime();
        // toMinutes truncates, so a gap of 59 minutes 59 seconds counts as 59 and is short. A
        // negative gap, where departure comes before arrival, is short too.
        return TimeUnit.MILLISECONDS.toMinutes(transferTime) < 60;
    }

    public static boolean isLongTransfer(Flight arrivingFlight, Flight departingFlight) {
        if (arrivingFlight == null
                || departingFlight == null
                || arrivingFlight.getArrivalDate() == null
                || departingFlight.getDepartureDate() == null) {
            return false;
        }

        long transferTime = departingFlight.getDepartureDate().getTime() - arrivingFlight.getArrivalDate().getTime();
        // The limit is strictly over 210 minutes, so a gap of 210 minutes 30 seconds truncates to
        // 210 and is not long.
        return TimeUnit.MILLISECONDS.toMinutes(transferTime) > 210;
    }
}
