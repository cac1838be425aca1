/*
 * Value object pairing one DetailedFlightLeg with its RouteHappy id and the timetable flight items
 * for that leg. All fields are final, and equals and hashCode cover all three through Objects, so
 * a null field matches only null.
 */
package net.brasaro.go.itinerary.mapping.timetable;

import java.util.List;
import java.util.Objects;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.timetable.model.FlightItem;

public class TimetableLegModel {


    private final String routeHappyId;

    private final DetailedFlightLeg leg;
    private final List<FlightItem> timetableFlightItems;

    public TimetableLegModel(String routeHappyId, DetailedFlightLeg leg,
                             List<FlightItem> timetableFlightItems) {
        this.routeHappyId = routeHappyId;
        this.leg = leg;
        this.timetableFlightItems = timetableFlightItems;
    }

    public List<FlightItem> getTimetableFlightItems() {
        return timetableFlightItems;
    }

    public DetailedFlightLeg getLeg() {
        return leg;
    }

    public String getRouteHappyId() {
        return routeHappyId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // TimetableLegModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimetableLegModel that = (TimetableLegModel) o;
        return Objects.equals(routeHappyId, that.routeHappyId) &&
                Objects.equals(leg, that.leg) &&
                Objects.equals(timetableFlightItems, that.timetableFlightItems);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal models hash alike; changing the item list
        // after the model is placed in a hash set changes its hash.
        return Objects.hash(routeHappyId, leg, timetableFlightItems);
    }

    @Override
    public String toString() {
        // The printed label is BookingTimetableLegModel and the list appears as
        // bookingTimetableFlightItems, so logs show these names rather than the Java ones.
        return "BookingTimetableLegModel{" +
                "routeHappyId='" + routeHappyId + '\'' +
                ", leg=" + leg +
                ", bookingTimetableFlightItems=" + timetableFlightItems +
                '}';
    }
}
