/*
 * Immutable bundle of a booking result, the booking session it belongs to and a finished flag,
 * with a shortcut to the itinerary inside the result.
 */
package net.brasaro.go.sdk.flightssdk.model;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class FlightsBookingResult {

    private final BookingResult bookingResult;
    private final BookingDetailsSession bookingDetailsSession;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and callers that unbox
     * it must handle null.
     */
    private final Boolean finished;

    public FlightsBookingResult(BookingResult bookingResult, BookingDetailsSession bookingDetailsSession, Boolean finished) {
        this.bookingResult = bookingResult;
        this.bookingDetailsSession = bookingDetailsSession;
        this.finished = finished;
    }

    public BookingDetailsSession getBookingDetailsSession() {
        return bookingDetailsSession;
    }

    public BookingResult getBookingResult() {
        return bookingResult;
    }

    public Boolean getFinished() {
        return finished;
    }

    /**
     * Delegates to the stored result, so it throws NullPointerException if bookingResult was null.
     */
    public ItineraryV3 getItinerary() {
        return bookingResult.getItinerary();
    }
}
