/*
 * Holds the first booking step's input, an email address and a list of passengers, and passes it
 * across Android components as a Parcelable. The passengers are written as a typed list and
 * rebuilt through the passenger CREATOR.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Booking Step 1,it includes：mail;passenger info
 */

public class RailsDBookingStep1InputInfo implements Parcelable {
    private String email;

    /**
     * The list reference is kept as passed, so later changes by the caller show here.
     */
    private ArrayList<RailsDBookingPassenger> passengers;

    public RailsDBookingStep1InputInfo(String email, ArrayList<RailsDBookingPassenger> passengers) {
        this.email = email;
        this.passengers = passengers;
    }

    /**
     * Equality depends only on the email. Two instances with the same email but different
     * passengers are equal, and null or any other type gives false.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && (other instanceof RailsDBookingStep1InputInfo) && (other == this || this.email.equals(((RailsDBookingStep1InputInfo) other).getEmail()));
    }

    public String getEmail() {
        return email;
    }

    public ArrayList<RailsDBookingPassenger> getPassengers() {
        return passengers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeTypedList(this.passengers);
    }

    /**
     * Reads the email and then the passenger list, the order writeToParcel uses.
     */
    protected RailsDBookingStep1InputInfo(Parcel in) {
        this.email = in.readString();
        this.passengers = in.createTypedArrayList(RailsDBookingPassenger.CREATOR);
    }

    public static final Parcelable.Creator<RailsDBookingStep1InputInfo> CREATOR = new Parcelable.Creator<RailsDBookingStep1InputInfo>() {
        @Override
        public RailsDBookingStep1InputInfo createFromParcel(Parcel source) {
            return new RailsDBookingStep1InputInfo(source);
        }

        @Override
        public RailsDBookingStep1InputInfo[] newArray(int size) {
            return new RailsDBookingStep1InputInfo[size];
        }
    };
}
