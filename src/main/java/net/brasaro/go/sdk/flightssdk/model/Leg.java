/*
 * Describes one journey leg by origin, destination and date, with value equality so that legs can
 * be compared or used as keys. equals and hashCode use the same three fields, and any of them may
 * be null. getLocalDate turns the stored Date into a LocalDate through DateConversionsKt.
 */
package net.brasaro.go.sdk.flightssdk.model;

import java.util.Date;

import net.brasaro.shell.util.daterange.DateConversionsKt;

import org.threeten.bp.LocalDate;

public class Leg {
    private String origin;
    private String destination;
    private Date date;

    public Leg(String origin, String destination, Date date) {
        this.origin = origin;
        this.destination = destination;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Leg leg = (Leg) o;

        // Two null fields count as equal, but a null field never equals a non-null one.
        if (origin != null ? !origin.equals(leg.origin) : leg.origin != null) return false;
        if (destination != null ? !destination.equals(leg.destination) : leg.destination != null)
            return false;
        return date != null ? date.equals(leg.date) : leg.date == null;

    }

    public Date getDate() {
        return date;
    }

    public String getDestination() {
        return destination;
    }

    public LocalDate getLocalDate() {
        return DateConversionsKt.toLocalDateUtc(date);
    }

    public String getOrigin() {
        return origin;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, and the factor 31 mixes the fields so that swapping origin and
        // destination usually changes the hash.
        int result = origin != null ? origin.hashCode() : 0;
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Leg{" +
                "origin='" + origin + '\'' +
                ", destination='" + destination + '\'' +
                ", date=" + date +
                '}';
    }
}
