/*
 * Pairs an itinerary with an int status and compares by both. Two results are equal when their
 * statuses match and their itineraries are equal or both null.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3;

public class BookingResult {
    private final ItineraryV3 itinerary;
    private final int status;

    public BookingResult(ItineraryV3 itinerary, int status) {
        this.itinerary = itinerary;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookingResult that = (BookingResult) o;

        if (status != that.status) return false;
        return itinerary != null ? itinerary.equals(that.itinerary) : that.itinerary == null;

    }

    public ItineraryV3 getItinerary() {
        return itinerary;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // A null itinerary counts as 0, so a result with no itinerary and status 1 hashes to 31 *
        // 0 + 1 = 1.
        int result = itinerary != null ? itinerary.hashCode() : 0;
        result = 31 * result + status;
        return result;
    }
}
