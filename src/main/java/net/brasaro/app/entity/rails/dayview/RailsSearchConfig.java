/*
 * Holds the inputs of one rail search and lets the whole set pass between Android components as a
 * Parcelable. The inputs are two station ids, departure and return dates kept as strings, adult
 * and child counts, and a trip type. Values are set only by the constructors and read through
 * getters, so nothing in the class changes them after construction. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsSearchConfig implements Parcelable {

    private String departstationId;

    public String getDepartstationId() {
        return departstationId;
    }

    private String arrivestationId;

    public String getArrivestationId() {
        return arrivestationId;
    }

    private String departureDate;

    public String getDepartureDate() {
        return departureDate;
    }

    private String returnDate;

    public String getReturnDate() {
        return returnDate;
    }

    private int adults;

    public int getAdults() {
        return adults;
    }

    private int children;

    public int getChildren() {
        return children;
    }

    private String tripType;

    public String getTripType() {
        return tripType;
    }

    /**
     * Stores the arguments as given, with no checks, so null strings and zero or negative counts
     * are kept as they are.
     */
    public RailsSearchConfig(String departstationId, String arrivestationId,
                             String departureDate, String returnDate,
                             int adults, int children, String tripType) {
        this.departstationId = departstationId;
        this.arrivestationId = arrivestationId;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.adults = adults;
        this.children = children;
        this.tripType = tripType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, so an absent return date comes back as null after the
        // round trip.
        dest.writeString(this.departstationId);
        dest.writeString(this.arrivestationId);
        dest.writeString(this.departureDate);
        dest.writeString(this.returnDate);
        dest.writeInt(this.adults);
        dest.writeInt(this.children);
        dest.writeString(this.tripType);
    }

    /**
     * Reads must mirror writeToParcel exactly: the four strings, then adults and children as ints,
     * then tripType. Swapping any two reads would load values into the wrong fields, or misalign
     * every later read.
     */
    protected RailsSearchConfig(Parcel in) {
        this.departstationId = in.readString();
        this.arrivestationId = in.readString();
        this.departureDate = in.readString();
        this.returnDate = in.readString();
        this.adults = in.readInt();
        this.children = in.readInt();
        this.tripType = in.readString();
    }

    public static final Creator<RailsSearchConfig> CREATOR = new Creator<RailsSearchConfig>() {
        @Override
        public RailsSearchConfig createFromParcel(Parcel source) {
            return new RailsSearchConfig(source);
        }

        @Override
        public RailsSearchConfig[] newArray(int size) {
            return new RailsSearchConfig[size];
        }
    };
}
