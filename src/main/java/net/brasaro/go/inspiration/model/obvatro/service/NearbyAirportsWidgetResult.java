/*
 * Groups a list of nearby airports with one destination entry of the same NearbyAirport type,
 * decoded by Jackson from JSON and passed between components as a Parcelable. The destination is
 * written first and the airport list second, and the Parcel constructor reads them in that order.
 */
package net.brasaro.go.inspiration.model.obvatro.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyAirportsWidgetResult implements Parcelable {

    @JsonProperty("Airports")
    private List<NearbyAirport> airports = new ArrayList<>();
    @JsonProperty("DestinationCity")
    private NearbyAirport destination;

    public NearbyAirportsWidgetResult() {
    }

    public List<NearbyAirport> getAirports() {
        return airports;
    }

    public NearbyAirport getDestination() {
        return destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, so a null destination is allowed
        // and comes back as null.
        dest.writeParcelable(this.destination, flags);
        dest.writeTypedList(this.airports);
    }

    protected NearbyAirportsWidgetResult(Parcel in) {
        this.destination = in.readParcelable(NearbyAirport.class.getClassLoader());
        // Each airport is rebuilt through NearbyAirport.CREATOR, so this list's layout depends on
        // NearbyAirport's own write and read order staying matched.
        this.airports = in.createTypedArrayList(NearbyAirport.CREATOR);
    }

    public static final Parcelable.Creator<NearbyAirportsWidgetResult> CREATOR = new Parcelable.Creator<NearbyAirportsWidgetResult>() {
        @Override
        public NearbyAirportsWidgetResult createFromParcel(Parcel source) {
            return new NearbyAirportsWidgetResult(source);
        }

        @Override
        public NearbyAirportsWidgetResult[] newArray(int size) {
            return new NearbyAirportsWidgetResult[size];
        }
    };
}
