/*
 * Holds a passenger count split into adults, children and infants, with value equality and
 * Parcelable support so it can travel in Intents and Bundles. Fields are set only by constructors;
 * each newInstanceWithModified method returns a new object with one count changed and leaves the
 * original untouched.
 */
package net.brasaro.go.platform.flights.parameter;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerConfig implements Parcelable {
    private int adults;
    private int children;
    private int infants;

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public PassengerConfig newInstanceWithModifiedAdults(int adults) {
        return new PassengerConfig(adults, getChildren(), getInfants());
    }

    public PassengerConfig newInstanceWithModifiedChildren(int children) {
        return new PassengerConfig(getAdults(), children, getInfants());
    }

    public PassengerConfig newInstanceWithModifiedInfants(int infants) {
        return new PassengerConfig(getAdults(), getChildren(), infants);
    }

    public PassengerConfig(int adults, int children, int infants) {
        this.adults = adults;
        this.children = children;
        this.infants = infants;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PassengerConfig that = (PassengerConfig) o;

        return adults == that.adults
                && children == that.children
                && infants == that.infants;
    }

    @Override
    public int hashCode() {
        int result = adults;
        result = 31 * result + children;
        result = 31 * result + infants;
        return result;
    }

    @Override
    public String toString() {
        return "PassengerConfig{" +
                "adults=" + adults +
                ", children=" + children +
                ", infants=" + infants +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(adults);
        parcel.writeInt(children);
        parcel.writeInt(infants);
    }

    public static final Creator<PassengerConfig> CREATOR = new Creator<PassengerConfig>() {
        @Override
        public PassengerConfig createFromParcel(Parcel parcel) {
            return new PassengerConfig(parcel);
        }

        @Override
        public PassengerConfig[] newArray(int i) {
            return new PassengerConfig[i];
        }
    };

    protected PassengerConfig(Parcel parcel) {
        adults = parcel.readInt();
        children = parcel.readInt();
        infants = parcel.readInt();
    }
}
