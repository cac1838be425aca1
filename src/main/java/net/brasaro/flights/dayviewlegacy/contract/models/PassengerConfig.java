/*
 * Passenger counts for adults, children and infants, with value equality and Android parcelling.
 * There are no setters; the newInstanceWithModified methods return a new copy with one count
 * replaced and leave this one unchanged. No range checks are made, so zero or negative counts are
 * kept as given.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerConfig implements Parcelable {

    private int adults;
    private int children;
    private int infants;

    public PassengerConfig(int adults, int children, int infants) {
        this.adults = adults;
        this.children = children;
        this.infants = infants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PassengerConfig that = (PassengerConfig) o;

        if (adults != that.adults) {
            return false;
        }

        if (children != that.children) {
            return false;
        }

        return infants == that.infants;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getInfants() {
        return infants;
    }

    @Override
    public int hashCode() {
        // Example: 2 adults, 1 child and 0 infants give (2*31+1)*31+0 = 1953.
        int result = adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        return result;
    }

    /**
     * Example: on (1,2,0), newInstanceWithModifiedAdults(3) returns (3,2,0), and the original
     * stays (1,2,0).
     */
    public PassengerConfig newInstanceWithModifiedAdults(int newAdults) {
        return new PassengerConfig(newAdults, this.getChildren(), this.getInfants());
    }

    public PassengerConfig newInstanceWithModifiedChildren(int newChildren) {
        return new PassengerConfig(this.getAdults(), newChildren, this.getInfants());
    }

    public PassengerConfig newInstanceWithModifiedInfants(int newInfants) {
        return new PassengerConfig(this.getAdults(), this.getChildren(), newInfants);
    }

    @Override
    public String toString() {
        return "PassengerConfig{" +
                "adults=" + this.adults +
                ", children=" + this.children +
                ", infants=" + this.infants +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three ints must be read back in the same order by the Parcel constructor below.
        dest.writeInt(this.adults);
        dest.writeInt(this.children);
        dest.writeInt(this.infants);
    }

    protected PassengerConfig(Parcel in) {
        this.adults = in.readInt();
        this.children = in.readInt();
        this.infants = in.readInt();
    }

    /**
     * Android rebuilds parcelled instances through this public static field named CREATOR.
     */
    public static final Creator<PassengerConfig> CREATOR = new Creator<PassengerConfig>() {
        public PassengerConfig createFromParcel(Parcel source) {
            return new PassengerConfig(source);
        }

        public PassengerConfig[] newArray(int size) {
            return new PassengerConfig[size];
        }
    };
}
