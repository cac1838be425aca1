/*
 * Pairs a place with a reference place and the distance between them, and parcels all three for
 * Android. The distance starts at 0.0 miles and is replaced through copy on every change, not
 * altered in place. Only the distance value is parcelled, so on the reading side the unit resets
 * to miles.
 */
package net.brasaro.flights.dayviewlegacy.contract.models;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyPlace implements Parcelable {
    private Place place;
    private Place referencePlace;
    private Distance dist;

    public NearbyPlace() {
        dist = new Distance(0.0, DistanceUnit.MILE);
    }

    public Distance getDistance() {
        return dist;
    }

    public Double getDistanceValue() {
        return dist.getValue();
    }

    public Place getPlace() {
        return place;
    }

    public Place getReferencePlace() {
        return referencePlace;
    }

    /**
     * Keeps the current unit. Example: 3.0 km followed by setDistance(5.0) gives 5.0 km.
     */
    public void setDistance(Double d) {
        dist = dist.copy(d, dist.getUnit());
    }

    /**
     * Swaps only the unit label; the value is not converted, so 10.0 miles becomes 10.0 km.
     */
    public void setMiles(boolean isMile) {
        if (isMile) {
            dist = dist.copy(dist.getValue(), DistanceUnit.MILE);
        } else {
            dist = dist.copy(dist.getValue(), DistanceUnit.KM);
        }

    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setReferencePlace(Place referencePlace) {
        this.referencePlace = referencePlace;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (place, reference place, distance value) must match the read order in
        // the Parcel constructor.
        dest.writeParcelable(place, flags);
        dest.writeParcelable(referencePlace, flags);
        dest.writeValue(dist.getValue());
    }

    protected NearbyPlace(Parcel in) {
        place = in.readParcelable(Place.class.getClassLoader());
        referencePlace = in.readParcelable(Place.class.getClassLoader());
        // The unit is not parcelled, so start from the default one
        dist = new Distance(0.0, DistanceUnit.MILE);
        // Reads back the boxed Double that writeValue stored, keeping the mile unit set just
        // above.
        dist = dist.copy((Double) in.readValue(Double.class.getClassLoader()), dist.getUnit());
    }

    public static final Creator<NearbyPlace> CREATOR = new Creator<NearbyPlace>() {
        @Override
        public NearbyPlace createFromParcel(Parcel source) {
            return new NearbyPlace(source);
        }

        @Override
        public NearbyPlace[] newArray(int size) {
            return new NearbyPlace[size];
        }
    };
}
