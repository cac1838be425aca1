/*
 * Wraps one ItineraryV3 in a distinct type, holding it unchanged in a final field and returning it
 * from getItineraryV3.
 */
package net.brasaro.go.platform.flights.model.timetable;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class NonDirectItineary {
    private final ItineraryV3 itineraryV3;

    public NonDirectItineary(ItineraryV3 itineraryV3) {
        this.itineraryV3 = itineraryV3;
    }

    public ItineraryV3 getItineraryV3() {
        return itineraryV3;
    }
}
