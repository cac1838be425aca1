/*
 * Carries one hotel's details-screen inputs (search id, hotel id, rating, price type, tax flag and
 * platform params) between screens as a Parcelable. The query, date, guest and room getters
 * delegate to the held HotelsPlatformParams, so they need it non-null. writeToParcel and the
 * protected Parcel constructor must keep the same field order.
 */
package net.brasaro.app.presentation.hotels.details.param;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformParams;
import net.brasaro.shell.navigation.param.hotels.PriceType;

import org.threeten.bp.LocalDate;

public class HotelsDetailsParams implements Parcelable {

    public static final String TAG = "HotelsDetailsParams";
    public static final String BUNDLE_KEY = TAG;

    private final String hotelId;
    private final HotelsPlatformParams platformParams;
    private final long searchId;
    private final double rating;
    /**
     * Both constructors assign this field, so the TotalPrice initializer is always replaced; a
     * null passed in or read back stays null.
     */
    private PriceType priceType = PriceType.TotalPrice;
    private boolean includeTaxes;

    public HotelsDetailsParams(HotelsPlatformParams hotelsPlatformParams, long searchId, String hotelId, double rating, PriceType priceType, boolean includeTaxes) {
        this.searchId = searchId;
        this.hotelId = hotelId;
        this.platformParams = hotelsPlatformParams;
        this.rating = rating;
        this.priceType = priceType;
        this.includeTaxes = includeTaxes;
    }

    /** The hotel id as the number the price request takes. */
    public long getId() {
        // Throws NumberFormatException when hotelId is null or not a decimal long; "1234" gives
        // 1234.
        return Long.parseLong(hotelId);
    }

    /** These params carry no hotel name (the details model does), so there is none to give. */
    public String getName() {
        return null;
    }

    /**
     * Same value as getRating; no separate star count is stored.
     */
    public double getStars() {
        return rating;
    }

    /**
     * Returns the same object as getPlatformParams.
     */
    public HotelsPlatformParams getHotelsPlatformParams() {
        return platformParams;
    }

    public double getRating() {
        return rating;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray gives a typed array of
     * the requested size.
     */
    public static final Creator<HotelsDetailsParams> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new HotelsDetailsParams(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new HotelsDetailsParams[size];
        }
    };

    public long getSearchId() {
        return searchId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getQueryId() {
        return platformParams.getQueryId();
    }

    public LocalDate getCheckInDate() {
        return platformParams.getCheckInDate();
    }

    public LocalDate getCheckOutDate() {
        return platformParams.getCheckOutDate();
    }

    public int getNumberOfGuests() {
        return platformParams.getNumberOfGuests();
    }

    public int getNumberOfRooms() {
        return platformParams.getNumberOfRooms();
    }

    public HotelsPlatformParams getPlatformParams() {
        return platformParams;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    /**
     * Whether the hotel is marked for direct booking, which the hotels map navigator reads. These
     * params carry no such mark, so no hotel opened with them counts as marked.
     */
    public boolean isDbook() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.searchId);
        dest.writeString(this.hotelId);
        dest.writeParcelable(this.platformParams, flags);
        dest.writeDouble(this.rating);
        // The enum goes in as its ordinal, -1 for null, and the constructor reads it back through
        // PriceType.values(), so both sides rely on the same constant order; for example, ordinal
        // 1 reads back as the second constant.
        dest.writeInt(this.priceType == null ? -1 : this.priceType.ordinal());
        dest.writeByte(this.includeTaxes ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: long, string, parcelable,
     * double, int, byte. Any change must be made on both sides.
     */
    protected HotelsDetailsParams(Parcel in) {
        this.searchId = in.readLong();
        this.hotelId = in.readString();
        this.platformParams = in.readParcelable(HotelsPlatformParams.class.getClassLoader());
        this.rating = in.readDouble();
        int tmpPriceType = in.readInt();
        this.priceType = tmpPriceType == -1 ? null : PriceType.values()[tmpPriceType];
        // Any nonzero byte reads back as true; writeToParcel writes only 1 or 0.
        this.includeTaxes = in.readByte() != 0;
    }

    public boolean isIncludeTaxes() {
        return includeTaxes;
    }
}
