/*
 * Pairs a found Place with the reference Place it was measured from, plus a Distance value. Each
 * accept overload passes this object to the matching visitor, which picks behaviour by its
 * concrete type. Distance is never mutated: every setter swaps in a copy carrying a new value or
 * unit. Parceling keeps the two places and the numeric distance but not the unit.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.Distance;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.DistanceUnit;
import net.brasaro.shell.placedb.model.DbPlaceDto;

public class NearbyPlace implements Parcelable, AutoSuggestVisitableObject {

    @Override
    public void accept(ResultModelAutoSuggestVisitor visitor, String query, List<? extends Place> resultModels, int viewType) {
        visitor.visit(this, query, resultModels, viewType);
    }

    @Override
    public void accept(PlaceTypeAutoSuggestVisitor placeVisitor, boolean isRecent) {
        placeVisitor.visit(this, isRecent);
    }

    @Override
    public void accept(PlacePredicateAutoSuggestVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(EnrichedPlaceAutoSuggestVisitor enrichedPlaceVisitor, List<? extends DbPlaceDto> placeDtoList, String queryText) {
        enrichedPlaceVisitor.visit(this, placeDtoList, queryText);
    }

    @Override
    public void accept(PlaceIdAutoSuggestVisitor visitor) {
        visitor.visit(this);
    }

    public static final Parcelable.Creator<NearbyPlace> CREATOR = new Parcelable.Creator<NearbyPlace>() {
        @Override
        public NearbyPlace createFromParcel(Parcel in) {
            return new NearbyPlace(in);
        }

        @Override
        public NearbyPlace[] newArray(int size) {
            return new NearbyPlace[size];
        }
    };

    private Place place;
    private Place referencePlace;
    private Distance dist;

    public NearbyPlace() {
        // dist starts at 0 miles, so every later copy call has a non-null object to copy from.
        dist = new Distance(0D, DistanceUnit.MILE);
    }

    public void setMiles(boolean isMiles) {
        // Only the unit label changes; the number is not converted. A value of 10 in KM becomes 10
        // in MILE.
        dist = isMiles
                ? dist.copy(dist.getValue(), DistanceUnit.MILE)
                : dist.copy(dist.getValue(), DistanceUnit.KM);
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Place getReferencePlace() {
        return referencePlace;
    }

    public void setReferencePlace(Place referencePlace) {
        this.referencePlace = referencePlace;
    }

    public Double getDistanceValue() {
        return dist.getValue();
    }

    /**
     * The distance in kilometres, whichever unit it is kept in.
     */
    public double getDistanceKm() {
        // Values held in miles are converted at 1.609344 km per mile. For example, 5 miles gives
        // 8.04672 km.
        return dist.getUnit() == DistanceUnit.KM ? dist.getValue() : dist.getValue() * 1.609344;
    }

    public void setDistanceKm(Double distanceKm) {
        // Stores the value as given and switches the unit to KM, whatever unit was held before.
        dist = dist.copy(distanceKm, DistanceUnit.KM);
    }

    public Distance getDistance() {
        return dist;
    }

    public void setDistance(Double value){
        // Replaces only the number and keeps the current unit, so the caller must supply a value
        // already in that unit.
        dist = dist.copy(value, dist.getUnit());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(place, flags);
        parcel.writeParcelable(referencePlace, flags);
        // Only the number is written, so a distance held in KM comes back from the parcel labelled
        // in miles.
        parcel.writeValue(dist.getValue());
    }

    protected NearbyPlace(Parcel in) {
        // Running the default constructor first gives dist a MILE unit for the copy on the last
        // line to reuse.
        this();
        place = in.readParcelable(Place.class.getClassLoader());
        referencePlace = in.readParcelable(Place.class.getClassLoader());
        dist = dist.copy((Double) in.readValue(Double.class.getClassLoader()), dist.getUnit());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
