/*
 * Carries a hotel search to the hotels map screen as one Parcelable: a HotelsPlatformParams, a
 * PriceType and a SortAndFilterConfig. The query, date, guest, room and coordinate getters all
 * read through to the held HotelsPlatformParams, so those values live only there. writeToParcel
 * and the Parcel constructor handle the same three fields in the same order, and CREATOR rebuilds
 * a copy from a parcel through that constructor.
 */
package net.brasaro.app.presentation.hotels.map.param;

import android.os.Parcel;
import android.os.Parcelable;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformParams;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.shell.navigation.param.hotels.PriceType;

import org.threeten.bp.LocalDate;

public class HotelsMapParams implements Parcelable {

    public static final String TAG = HotelsMapParams.class.getSimpleName();

    private final HotelsPlatformParams hotelsPlatformParams;
    /**
     * Must be non-null by the time writeToParcel runs, because its ordinal() is called there.
     */
    private PriceType priceType;
    private SortAndFilterConfig sortAndFilterConfig;

    public HotelsMapParams(HotelsPlatformParams hotelsPlatformParams, PriceType priceType,
                           SortAndFilterConfig sortAndFilterConfig) {
        this.hotelsPlatformParams = hotelsPlatformParams;
        this.priceType = priceType;
        this.sortAndFilterConfig = sortAndFilterConfig;
    }

    public String getQueryId() {
        return hotelsPlatformParams.getQueryId();
    }

    public String getQuery() {
        return hotelsPlatformParams.getQuery();
    }

    public LocalDate getCheckInDate() {
        return hotelsPlatformParams.getCheckInDate();
    }

    public LocalDate getCheckOutDate() {
        return hotelsPlatformParams.getCheckOutDate();
    }

    public int getNumberOfGuests() {
        return hotelsPlatformParams.getNumberOfGuests();
    }

    public int getNumberOfRooms() {
        return hotelsPlatformParams.getNumberOfRooms();
    }

    public GeoCoordinate getCoordinate() {
        return hotelsPlatformParams.getCoordinate();
    }

    public PriceType getPriceType() {
        return this.priceType;
    }

    public SortAndFilterConfig getSortAndFilterConfig() {
        return sortAndFilterConfig;
    }

    public HotelsPlatformParams getPlatformParams() {
        return hotelsPlatformParams;
    }

    @Override
    public String toString() {
        // The text covers the platform params and price type only; sortAndFilterConfig is not
        // included.
        return "HotelsMapParams{" +
                "hotelsPlatformParams=" + hotelsPlatformParams +
                ", priceType=" + priceType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag ahead of the value so readValue can rebuild it with the
        // given class loader; these three writes must stay in the order the Parcel constructor
        // reads them.
        dest.writeValue(this.hotelsPlatformParams);
        // Stored as its ordinal, so the PriceType constants must be in the same order when the
        // parcel is read: an ordinal of 2 comes back as values()[2].
        dest.writeInt(this.priceType.ordinal());
        dest.writeParcelable(this.sortAndFilterConfig, flags);
    }

    protected HotelsMapParams(Parcel in) {
        this.hotelsPlatformParams = (HotelsPlatformParams) in.readValue(HotelsPlatformParams.class.getClassLoader());
        int tmpPriceType = in.readInt();
        // An ordinal outside the range of values() throws ArrayIndexOutOfBoundsException.
        this.priceType = PriceType.values()[tmpPriceType];
        this.sortAndFilterConfig = in.readParcelable(SortAndFilterConfig.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelsMapParams> CREATOR = new Parcelable.Creator<HotelsMapParams>() {
        @Override
        public HotelsMapParams createFromParcel(Parcel source) {
            return new HotelsMapParams(source);
        }

        @Override
        public HotelsMapParams[] newArray(int size) {
            return new HotelsMapParams[size];
        }
    };
}
