/*
 * Data for one timetable cell: a flight leg, an integer price delta, a state code and an optional
 * target text size in pixels. Equality and hashing use only the leg, delta and state, so copies
 * made by withTextTargetSize compare equal to the original and hash the same.
 */
package net.brasaro.go.timetable.model;

import java.util.Objects;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;

public class FlightItem {

    DetailedFlightLeg flightLeg;
    /**
     * Signed price difference; zero, positive and negative values produce different label text in
     * the presenter.
     */
    int deltaPrice;
    int state;
    int textTargetWidthInPx;
    int textTargetHeightInPx;

    /**
     * Leaves both target sizes at 0 until a sized copy is made.
     */
    public FlightItem(DetailedFlightLeg flightLeg, int deltaPrice, int state) {
        this.flightLeg = flightLeg;
        this.deltaPrice = deltaPrice;
        this.state = state;
    }

    public FlightItem(DetailedFlightLeg flightLeg, int deltaPrice, int state, int textTargetWidthInPx, int textTargetHeightInPx) {
        this.flightLeg = flightLeg;
        this.deltaPrice = deltaPrice;
        this.state = state;
        this.textTargetWidthInPx = textTargetWidthInPx;
        this.textTargetHeightInPx = textTargetHeightInPx;
    }

    public int getDeltaPrice() {
        return deltaPrice;
    }

    public DetailedFlightLeg getFlightLeg() {
        return flightLeg;
    }

    public int getState() {
        return state;
    }

    public int getTextTargetWidthInPx() {
        return textTargetWidthInPx;
    }

    /**
     * Returns a new item rather than changing this one, keeping the leg, delta and state.
     */
    public FlightItem withTextTargetSize(int width, int height) {
        return new FlightItem(flightLeg, deltaPrice, state, width, height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlightItem that = (FlightItem) o;
        return deltaPrice == that.deltaPrice &&
                state == that.state &&
                Objects.equals(flightLeg, that.flightLeg);
    }

    @Override
    public int hashCode() {

        // Matches equals by leaving out the two size fields.
        return Objects.hash(flightLeg, deltaPrice, state);
    }

    @Override
    public String toString() {
        return "BookingTimetableFlightItem{" +
                "flightLeg=" + flightLeg +
                ", deltaPrice=" + deltaPrice +
                ", state=" + state +
                ", textTargetWidthInPx=" + textTargetWidthInPx +
                ", textTargetHeightInPx=" + textTargetHeightInPx +
                '}';
    }
}
