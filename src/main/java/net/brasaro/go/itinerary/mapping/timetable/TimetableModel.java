/*
 * Value holder that ties the selected ItineraryV3 to a CarrierGroup and to the per-leg
 * TimetableLegModel list. Its fields are final, and equals, hashCode and toString each include all
 * three.
 */
package net.brasaro.go.itinerary.mapping.timetable;

import java.util.List;
import java.util.Objects;

import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class TimetableModel {

    private final ItineraryV3 selectedItinerary;
    private final CarrierGroup carrierGroup;
    private final List<TimetableLegModel> timetableLegModels;

    public TimetableModel(ItineraryV3 selectedItinerary, CarrierGroup carrierGroup,
                          List<TimetableLegModel> timetableLegModels) {
        this.selectedItinerary = selectedItinerary;
        this.carrierGroup = carrierGroup;
        this.timetableLegModels = timetableLegModels;
    }

    public ItineraryV3 getSelectedItinerary() {
        return selectedItinerary;
    }

    public List<TimetableLegModel> getTimetableLegModels() {
        return timetableLegModels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimetableModel that = (TimetableModel) o;
        // The list comparison is element by element through TimetableLegModel.equals, so two
        // models match only when they have equal legs in the same order.
        return Objects.equals(selectedItinerary, that.selectedItinerary) &&
                Objects.equals(carrierGroup, that.carrierGroup) &&
                Objects.equals(timetableLegModels, that.timetableLegModels);
    }

    @Override
    public int hashCode() {
        // Objects.hash hashes a null field as 0, which matches how equals treats nulls.
        return Objects.hash(selectedItinerary, carrierGroup, timetableLegModels);
    }

    @Override
    public String toString() {
        // The text label reads BookingTimetableModel in log output.
        return "BookingTimetableModel{" +
                "selectedItinerary=" + selectedItinerary +
                ", carrierGroup=" + carrierGroup +
                ", timetableLegModels=" + timetableLegModels +
                '}';
    }
}
