/*
 * Serialisable form of a flight search: legs, trip type, passenger counts and cabin class. Jackson
 * maps it to and from JSON through the JsonProperty names on its fields and accessors, and unknown
 * JSON keys are ignored on read. Keep stops Android code shrinking from removing the class.
 * Jackson uses the no-argument constructor and then the setters, while other code can use the full
 * constructor. Equality and hashing cover only the legs, cabin class and trip type, so the
 * passenger counts do not affect whether two stored searches match.
 */
package net.brasaro.go.platform.flights.pojo.stored;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.brasaro.go.platform.flights.parameter.TripType;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchConfigStorage {
    @JsonProperty("legs")
    private List<GoStoredLeg> mLegs;

    @JsonProperty("tripType")
    private TripType mTripType;

    @JsonProperty("adults")
    private int mAdults;

    @JsonProperty("cabinClass")
    private GoStoredCabinClass mCabinClass;

    @JsonProperty("numberOfChildren")
    private int mChildren;

    @JsonProperty("numberOfInfants")
    private int mInfants;


    /**
     * Needed by Jackson, which creates the object empty and then fills it through setters or
     * fields.
     */
    public SearchConfigStorage() {
    }

    public SearchConfigStorage(List<GoStoredLeg> legs, TripType tripType, int adults,
            GoStoredCabinClass cabinClass, int children, int infants) {
        mLegs = legs;
        mTripType = tripType;
        mAdults = adults;
        mCabinClass = cabinClass;
        mChildren = children;
        mInfants = infants;
    }

    @JsonProperty("legs")
    public List<GoStoredLeg> getLegs() {
        return mLegs;
    }

    @JsonProperty("legs")
    public void setLegs(List<GoStoredLeg> legs) {
        mLegs = legs;
    }

    @JsonProperty("tripType")
    public TripType getTripType() {
        return mTripType;
    }

    public void setTripType(TripType tripType) {
        mTripType = tripType;
    }

    @JsonProperty("adults")
    public int getAdults() {
        return mAdults;
    }

    @JsonProperty("adults")
    public void setAdults(int adults) {
        mAdults = adults;
    }

    @JsonProperty("cabinClass")
    public GoStoredCabinClass getCabinClass() {
        return mCabinClass;
    }

    @JsonProperty("cabinClass")
    public void setCabinClass(GoStoredCabinClass cabinClass) {
        mCabinClass = cabinClass;
    }

    @JsonProperty("children")
    public int getChildren() {
        return mChildren;
    }

    @JsonProperty("children")
    public void setChildren(int children) {
        mChildren = children;
    }

    @JsonProperty("infants")
    public int getInfants() {
        return mInfants;
    }

    @JsonProperty("infants")
    public void setInfants(int infants) {
        mInfants = infants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SearchConfigStorage that = (SearchConfigStorage) o;

        // Leg lists are compared element by element through List.equals, so the same legs in a
        // different order do not match.
        if (mLegs != null ? !mLegs.equals(that.mLegs) : that.mLegs != null) {
            return false;
        }
        // Cabin class and trip type are compared by reference with != rather than equals. Two
        // nulls match.
        if (mCabinClass != that.mCabinClass) {
            return false;
        }
        if (mTripType != that.mTripType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hashes. Each null field
        // adds 0.
        int result = mLegs != null ? mLegs.hashCode() : 0;
        result = 31 * result + (mCabinClass != null ? mCabinClass.hashCode() : 0);
        result = 31 * result + (mTripType != null ? mTripType.hashCode() : 0);
        return result;
    }
}
