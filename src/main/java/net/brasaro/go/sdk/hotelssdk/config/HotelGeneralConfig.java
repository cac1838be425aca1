/*
 * Holds the stay details of a hotel search: check-in and check-out dates, guest and room counts, a
 * children ages string, a traffic source string and a high-resolution flag. All fields are
 * protected and can be changed through setters. AccommodationConfig reads them directly and passes
 * them back into the six-argument constructor when it copies itself. equals and hashCode use the
 * dates, the counts, the children ages and the flag, but not the traffic source. Parcel support
 * writes the dates as ISO text and the flag as a byte, and the Parcel constructor reads them back
 * in the same order.
 */
package net.brasaro.go.sdk.hotelssdk.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public class HotelGeneralConfig implements Parcelable {
    protected LocalDate checkIn;
    protected LocalDate checkOut;
    protected int guestsNumber;
    protected int roomsNumber;
    protected String childrenAgesString;
    protected String trafficSourceString;
    /**
     * Starts as true; no constructor takes it, so only setIsHighRes or a parcel can change it.
     */
    protected boolean isHighRes = true;

    /**
     * Leaves dates and strings null and counts zero. hashCode accepts a null childrenAgesString.
     */
    public HotelGeneralConfig() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass test, an AccommodationConfig never equals a plain
        // HotelGeneralConfig, even when the shared fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HotelGeneralConfig config = (HotelGeneralConfig) o;

        if (guestsNumber != config.guestsNumber) {
            return false;
        }
        if (roomsNumber != config.roomsNumber) {
            return false;
        }
        // Compares null-safely: two null children ages strings are equal, while null and "" are
        // not.
        if (childrenAgesString != null ? !childrenAgesString.equals(config.childrenAgesString) : config.childrenAgesString != null) {
            return false;
        }
        if (isHighRes != config.isHighRes) {
            return false;
        }
        if (checkIn != null ? !checkIn.equals(config.checkIn) : config.checkIn != null) {
            return false;
        }
        // trafficSourceString is never compared, so configs that differ only in it are equal.
        return checkOut != null ? checkOut.equals(config.checkOut) : config.checkOut == null;
    }

    public LocalDate getCheckIn() {
        return checkIn;
    }

    public LocalDate getCheckOut() {
        return checkOut;
    }

    public String getChildrenAgesString() {
        return childrenAgesString;
    }

    public int getGuestsNumber() {
        return guestsNumber;
    }

    public int getRoomsNumber() {
        return roomsNumber;
    }

    public String getTrafficSourceString() {
        return trafficSourceString;
    }

    @Override
    public int hashCode() {
        // With null dates, 2 guests, 1 room, "" as children ages and isHighRes true, the steps
        // give 0, 0, 2, 63, 1953 and 31 * 1953 + 1 = 60544.
        int result = checkIn != null ? checkIn.hashCode() : 0;
        result = 31 * result + (checkOut != null ? checkOut.hashCode() : 0);
        result = 31 * result + guestsNumber;
        result = 31 * result + roomsNumber;
        // Only the length of the children ages counts, so "5,7" and "8,9" hash alike while equals
        // still tells them apart. A null childrenAgesString counts as zero.
        result = 31 * result + (childrenAgesString != null ? childrenAgesString.length() : 0);
        result = 31 * result + (isHighRes ? 1 : 0);
        return result;
    }

    public boolean isHighRes() {
        return isHighRes;
    }

    /**
     * Setters change equals and hashCode in place, so a config should not be changed while it is
     * used as a hash key.
     */
    public void setCheckIn(LocalDate checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(LocalDate checkOut) {
        this.checkOut = checkOut;
    }

    public void setChildrenAgesString(String childrenAgesString) {
        this.childrenAgesString = childrenAgesString;
    }

    public void setGuestsNumber(int guestsNumber) {
        this.guestsNumber = guestsNumber;
    }

    public void setIsHighRes(boolean isHighRes) {
        this.isHighRes = isHighRes;
    }

    public void setRoomsNumber(int roomsNumber) {
        this.roomsNumber = roomsNumber;
    }

    public void setTrafficSourceString(String trafficSourceString) {
        this.trafficSourceString = trafficSourceString;
    }

    @Override
    public String toString() {
        return "HotelGeneralConfig{" +
                "checkIn=" + checkIn +
                ", checkOut=" + checkOut +
                ", guestsNumber=" + guestsNumber +
                ", roomsNumber=" + roomsNumber +
                ", childrenAgesString=" + childrenAgesString +
                ", isHighRes=" + isHighRes +
                '}';
    }

    /*
    Parcelable
     */

    public static final Creator<HotelGeneralConfig> CREATOR = new Creator<HotelGeneralConfig>() {
        @Override
        public HotelGeneralConfig createFromParcel(Parcel in) {
            return new HotelGeneralConfig(in);
        }

        @Override
        public HotelGeneralConfig[] newArray(int size) {
            return new HotelGeneralConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // LocalDate.toString gives ISO yyyy-MM-dd text, which LocalDate.parse reads back; a null
        // date is written as a null string.
        parcel.writeString(checkIn != null ? checkIn.toString() : null);
        parcel.writeString(checkOut != null ? checkOut.toString() : null);
        parcel.writeInt(guestsNumber);
        parcel.writeInt(roomsNumber);
        parcel.writeString(childrenAgesString);
        parcel.writeString(trafficSourceString);
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (isHighRes ? 1 : 0));
    }

    /**
     * Leaves isHighRes at its default of true.
     */
    public HotelGeneralConfig(LocalDate checkIn,
                              LocalDate checkOut,
                              int guestsNumber,
                              int roomsNumber,
                              String childrenAgesString,
                              String trafficSourceString) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.guestsNumber = guestsNumber;
        this.roomsNumber = roomsNumber;
        this.childrenAgesString = childrenAgesString;
        this.trafficSourceString = trafficSourceString;
    }

    /**
     * Reads the values in the order writeToParcel wrote them, so the two methods must change
     * together.
     */
    protected HotelGeneralConfig(Parcel in) {
        String inStr = in.readString();
        // A null string gives a null date; malformed text makes LocalDate.parse throw
        // DateTimeParseException.
        checkIn = inStr != null ? LocalDate.parse(inStr) : null;
        inStr = in.readString();
        checkOut = inStr != null ? LocalDate.parse(inStr) : null;
        guestsNumber = in.readInt();
        roomsNumber = in.readInt();
        childrenAgesString = in.readString();
        trafficSourceString = in.readString();
        isHighRes = in.readByte() != 0;
    }
}
