/*
 * Holds an immutable airport id and geo service type that Jackson reads from and writes to the
 * "Id" and "GeoServiceType" keys. isValid requires both values to be non-empty, and equals and
 * hashCode use both values.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userpreferences;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to represent the airport a user uses most commonly as
 * a 'home' location.
 *
 */

public class HomeAirport {

    private static final String TAG = "HomeAirport";

    private final String mAirportId;
    private final String mGeoServiceType;

    /**
     * With no default constructor or setters, Jackson builds the object through this constructor.
     * A key missing from the input arrives as null.
     */
    @JsonCreator
    public HomeAirport(@JsonProperty(value = "Id") String airportId, @JsonProperty("GeoServiceType") String geoServiceType) {
        mAirportId = airportId;
        mGeoServiceType = geoServiceType;
    }

    @JsonProperty("Id")
    public String getAirportId() {
        return mAirportId;
    }

    @JsonProperty("GeoServiceType")
    public String getGeoServiceType() {
        return mGeoServiceType;
    }

    @JsonIgnore
    public boolean isValid() {
        return mAirportId != null && mGeoServiceType != null && !mAirportId.isEmpty() && !mGeoServiceType.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeAirport that = (HomeAirport) o;

        if (mAirportId != null ? !mAirportId.equals(that.mAirportId) : that.mAirportId != null) {
            return false;
        }
        return mGeoServiceType != null ? mGeoServiceType.equals(that.mGeoServiceType) : that.mGeoServiceType == null;
    }

    @Override
    public int hashCode() {
        int result = mAirportId != null ? mAirportId.hashCode() : 0;
        result = 31 * result + (mGeoServiceType != null ? mGeoServiceType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lines for null values are omitted.
        return "*********HomeAirport*********\n" +
                (getAirportId() == null ? "" : "Airport IDt=" + getAirportId() + "\n") +
                (getGeoServiceType() == null ? "" : "GeoServiceType=" + getGeoServiceType() + "\n");
    }
}
