/*
 * An immutable hotel search that moves between Android components as a Parcelable. It is built
 * either directly or from an AccommodationConfig through newInstanceFromAccommodationConfig, which
 * copies seven values one to one. writeToParcel and the Parcel constructor handle the fields in
 * one fixed order: two strings, two Serializable dates, two ints, then the Parcelable coordinate.
 * Both sides must keep that order exactly.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;

import org.threeten.bp.LocalDate;

/**
 * The hotel search a hotels screen was opened for: query id, query, stay dates, guests and rooms,
 * and the point the search centres on (null when the search names no place with coordinates).
 */
public class HotelsPlatformParams implements Parcelable {

    private final String queryId;
    private final String query;
    private final LocalDate checkInDate;
    private final LocalDate checkOutDate;
    private final int numberOfGuests;
    private final int numberOfRooms;
    private final GeoCoordinate coordinate;

    public HotelsPlatformParams(String queryId, String query, LocalDate checkInDate, LocalDate checkOutDate,
                                int numberOfGuests, int numberOfRooms, GeoCoordinate coordinate) {
        this.queryId = queryId;
        this.query = query;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.numberOfGuests = numberOfGuests;
        this.numberOfRooms = numberOfRooms;
        this.coordinate = coordinate;
    }

    /**
     * Reads values in the order writeToParcel wrote them. Reordering either side shifts every
     * later read into the wrong field, and the casts or reads then fail or quietly mix values up.
     */
    protected HotelsPlatformParams(Parcel in) {
        this.queryId = in.readString();
        this.query = in.readString();
        // The dates go through Java serialization, so the read gives back a plain Serializable
        // that must be cast. A null written by writeSerializable reads back as null.
        this.checkInDate = (LocalDate) in.readSerializable();
        this.checkOutDate = (LocalDate) in.readSerializable();
        this.numberOfGuests = in.readInt();
        this.numberOfRooms = in.readInt();
        // The GeoCoordinate class loader lets the parcel rebuild the coordinate. A null
        // coordinate, written by writeParcelable, reads back as null.
        this.coordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    }

    /**
     * Getters are read straight off config with no null checks, so a null config throws a
     * NullPointerException here.
     */
    public static HotelsPlatformParams newInstanceFromAccommodationConfig(AccommodationConfig config) {
        return new HotelsPlatformParams(config.getQueryId(), config.getQuery(), config.getCheckIn(), config.getCheckOut(),
                config.getGuestsNumber(), config.getRoomsNumber(), config.getCoordinate());
    }

    public String getQueryId() {
        return queryId;
    }

    public String getQuery() {
        return query;
    }

    public LocalDate getCheckInDate() {
        return checkInDate;
    }

    public LocalDate getCheckOutDate() {
        return checkOutDate;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queryId);
        dest.writeString(query);
        dest.writeSerializable(checkInDate);
        dest.writeSerializable(checkOutDate);
        dest.writeInt(numberOfGuests);
        dest.writeInt(numberOfRooms);
        dest.writeParcelable(coordinate, flags);
    }

    /**
     * Android finds this instance by the field name CREATOR when unparcelling, so the name and the
     * static modifier must stay.
     */
    public static final Creator<HotelsPlatformParams> CREATOR = new Creator<HotelsPlatformParams>() {
        @Override
        public HotelsPlatformParams createFromParcel(Parcel source) {
            return new HotelsPlatformParams(source);
        }

        @Override
        public HotelsPlatformParams[] newArray(int size) {
            return new HotelsPlatformParams[size];
        }
    };
}
