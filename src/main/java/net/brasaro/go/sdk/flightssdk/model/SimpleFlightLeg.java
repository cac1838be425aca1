/*
 * Carries one leg's origin and destination places, departure date, carriers and agents, and
 * serialises them as a Parcelable. All fields are final, and the constructor stores the lists it
 * is given as they are. writeToParcel and the protected constructor must agree on the order:
 * carriers, agents, origin, destination, then the date as a long.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public class SimpleFlightLeg implements Parcelable {

    public static final Creator<SimpleFlightLeg> CREATOR = new Creator<SimpleFlightLeg>() {
        @Override
        public SimpleFlightLeg createFromParcel(Parcel in) {
            return new SimpleFlightLeg(in);
        }

        @Override
        public SimpleFlightLeg[] newArray(int size) {
            return new SimpleFlightLeg[size];
        }
    };
    private final List<Carrier> carriers;
    private final List<Agent> agents;
    protected final Place origin;
    protected final Place destination;
    protected final Date departureDate;

    public SimpleFlightLeg(Place origin, Place destination, Date departureDate, List<Carrier> carriers, List<Agent> agents) {
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.carriers = carriers;
        this.agents = agents;
    }

    public List<Agent> getAgents() {
        return agents;
    }

    public List<Carrier> getCarriers() {
        return carriers;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public Place getDestination() {
        return destination;
    }

    public Place getOrigin() {
        return origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeTypedList(carriers);
        // Agents go through the generic writeList rather than a typed list, so the constructor
        // reads them back with readList and the Agent class loader instead of a CREATOR.
        parcel.writeList(agents);
        parcel.writeParcelable(origin, flags);
        parcel.writeParcelable(destination, flags);
        // A null date is written as -1, and the constructor turns -1 back into null.
        parcel.writeLong(departureDate != null ? departureDate.getTime() : -1);
    }

    protected SimpleFlightLeg(final Parcel in) {
        carriers = in.createTypedArrayList(Carrier.CREATOR);
        // readList adds items to a list that already exists, so an empty ArrayList is created
        // first.
        agents = new ArrayList<>();
        in.readList(agents, Agent.class.getClassLoader());
        origin = in.readParcelable(Place.class.getClassLoader());
        destination = in.readParcelable(Place.class.getClassLoader());
        final long tmpDepartureDate = in.readLong();
        departureDate = tmpDepartureDate == -1 ? null : new Date(tmpDepartureDate);
    }

}
