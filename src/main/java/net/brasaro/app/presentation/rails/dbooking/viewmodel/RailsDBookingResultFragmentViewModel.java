/*
 * Holds four strings and passes them through a Parcel field by field, so the model can be stored
 * in a Bundle and rebuilt by CREATOR.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order the waiting screen polls for: its id and the market, locale and currency it was made in.
 */
public class RailsDBookingResultFragmentViewModel implements Parcelable {
    private String orderId;
    private String market;
    private String locale;
    private String currency;

    public RailsDBookingResultFragmentViewModel(String orderId, String market, String locale, String currency) {
        this.orderId = orderId;
        this.market = market;
        this.locale = locale;
        this.currency = currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMarket() {
        return market;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null string and reads it back as null, so any of the four fields may be
        // missing.
        dest.writeString(this.orderId);
        dest.writeString(this.market);
        dest.writeString(this.locale);
        dest.writeString(this.currency);
    }

    /**
     * Fields return in the order orderId, market, locale, currency, the same order writeToParcel
     * uses; a change to one method has to be mirrored in the other.
     */
    protected RailsDBookingResultFragmentViewModel(Parcel in) {
        this.orderId = in.readString();
        this.market = in.readString();
        this.locale = in.readString();
        this.currency = in.readString();
    }

    public static final Creator<RailsDBookingResultFragmentViewModel> CREATOR = new Creator<RailsDBookingResultFragmentViewModel>() {
        @Override
        public RailsDBookingResultFragmentViewModel createFromParcel(Parcel source) {
            return new RailsDBookingResultFragmentViewModel(source);
        }

        @Override
        public RailsDBookingResultFragmentViewModel[] newArray(int size) {
            return new RailsDBookingResultFragmentViewModel[size];
        }
    };
}
