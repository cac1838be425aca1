/*
 * Carries a ticket holder's first name, last name and age type across Android components as a
 * Parcelable. The only constructor here reads a Parcel, so instances are produced through CREATOR.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ticket Holder class
 */

public class RailsDBookingPassenger implements Parcelable {
    private String ageType;

    private String firstName;

    private String lastName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is first name, last name, then age type, not the declaration order; the
        // Parcel constructor reads them back in this same order.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.ageType);
    }

    protected RailsDBookingPassenger(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.ageType = in.readString();
    }

    public static final Parcelable.Creator<RailsDBookingPassenger> CREATOR = new Parcelable.Creator<RailsDBookingPassenger>() {
        @Override
        public RailsDBookingPassenger createFromParcel(Parcel source) {
            return new RailsDBookingPassenger(source);
        }

        @Override
        public RailsDBookingPassenger[] newArray(int size) {
            return new RailsDBookingPassenger[size];
        }
    };
}
