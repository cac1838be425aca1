/*
 * Request settings for fetching the prices of one hotel: the shared stay fields from the parent
 * plus a hotel id, carried between Android components as a Parcel. Writing and reading go parent
 * first, then the id, and equality and hashing cover both.
 */
package net.brasaro.go.sdk.hotelssdk.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public class PricesConfig extends HotelGeneralConfig implements Parcelable {

    protected long hotelId;

    public PricesConfig(long hotelId, LocalDate checkinDate, LocalDate checkoutDate, int adultCount, int roomsCount) {
        // This constructor takes no values for the two trailing parent arguments, so they are
        // passed as empty strings.
        super(checkinDate, checkoutDate, adultCount, roomsCount, "", "");

        this.hotelId = hotelId;
    }

    public long getHotelId() {
        return hotelId;
    }

    /**
     * Reads in the same order that writeToParcel writes: parent fields first, then the long id;
     * changing one side without the other misreads the data.
     */
    protected PricesConfig(Parcel in) {
        super(in);
        hotelId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(hotelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<PricesConfig> CREATOR = new Creator<PricesConfig>() {
        @Override
        public PricesConfig createFromParcel(Parcel in) {
            return new PricesConfig(in);
        }

        @Override
        public PricesConfig[] newArray(int size) {
            return new PricesConfig[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        PricesConfig that = (PricesConfig) o;

        return hotelId == that.hotelId;

    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its two halves: 4294967301 (high half 1, low half
     * 5) gives 4.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (hotelId ^ (hotelId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PricesConfig{" +
                "hotelId=" + hotelId +
                "} " + super.toString();
    }
}
