/*
 * Immutable holder for the itinerary chosen for booking, its carrier group, the per-leg timetable
 * models and whether the itinerary is watched. Every field is set once in the constructor and then
 * only read. The list reference is stored and handed out as given, so any change a caller makes to
 * that list shows through getTimetableLegModels.
 */
package net.brasaro.go.bookingdetails.model.timetable;

import java.util.List;

import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class BookingTimetableModel {
    private final ItineraryV3 selectedItinerary;
    /**
     * Has no getter; toString is the only code here that reads it.
     */
    private final CarrierGroup carrierGroup;
    private final List<TimetableLegModel> timetableLegModels;
    private final boolean isWatched;

    public BookingTimetableModel(ItineraryV3 selectedItinerary, CarrierGroup carrierGroup, List<TimetableLegModel> timetableLegModels, boolean isWatched) {
        this.selectedItinerary = selectedItinerary;
        this.carrierGroup = carrierGroup;
        this.timetableLegModels = timetableLegModels;
        this.isWatched = isWatched;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public List<TimetableLegModel> getTimetableLegModels() {
        return timetableLegModels;
    }

    public ItineraryV3 getSelectedItinerary() {
        return selectedItinerary;
    }

    @Override
    public String toString() {
        // The text covers the itinerary, carrier group and legs; isWatched is not included.
        return "BookingTimetableModel{" +
                "selectedItinerary=" + selectedItinerary +
                ", carrierGroup=" + carrierGroup +
                ", timetableLegModels=" + timetableLegModels +
                '}';
    }
}
