package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable holder of card info and nonce that can be passed through a Parcel.
 */
public class RailsDBookingNonceViewModel implements Parcelable {
    private final String cardInfo;
    private final String nonce;

    public RailsDBookingNonceViewModel(String cardInfo, String nonce) {
        this.cardInfo = cardInfo;
        this.nonce = nonce;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public String getNonce() {
        return nonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is cardInfo, then nonce, the same order the Parcel constructor reads them
        // in.
        dest.writeString(this.cardInfo);
        dest.writeString(this.nonce);
    }

    protected RailsDBookingNonceViewModel(Parcel in) {
        this.cardInfo = in.readString();
        this.nonce = in.readString();
    }

    public static final Creator<RailsDBookingNonceViewModel> CREATOR = new Creator<RailsDBookingNonceViewModel>() {
        @Override
        public RailsDBookingNonceViewModel createFromParcel(Parcel source) {
            return new RailsDBookingNonceViewModel(source);
        }

        @Override
        public RailsDBookingNonceViewModel[] newArray(int size) {
            return new RailsDBookingNonceViewModel[size];
        }
    };
}
