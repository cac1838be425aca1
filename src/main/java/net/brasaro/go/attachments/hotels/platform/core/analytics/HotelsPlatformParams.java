package net.brasaro.go.attachments.hotels.platform.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * The hotel search a hotels screen was opened for: query id, query, stay dates, guests and rooms.
 */
public class HotelsPlatformParams implements Parcelable {

    private final String queryId;
    private final String query;
    private final LocalDate checkInDate;
    private final LocalDate checkOutDate;
    private final int numberOfGuests;
    private final int numberOfRooms;

    public HotelsPlatformParams(String queryId, String query, LocalDate checkInDate, LocalDate checkOutDate,
                                int numberOfGuests, int numberOfRooms) {
        this.queryId = queryId;
        this.query = query;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.numberOfGuests = numberOfGuests;
        this.numberOfRooms = numberOfRooms;
    }

    protected HotelsPlatformParams(Parcel in) {
        this.queryId = in.readString();
        this.query = in.readString();
        this.checkInDate = (LocalDate) in.readSerializable();
        this.checkOutDate = (LocalDate) in.readSerializable();
        this.numberOfGuests = in.readInt();
        this.numberOfRooms = in.readInt();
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

    @Override
    public int describeContents() {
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
    }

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
