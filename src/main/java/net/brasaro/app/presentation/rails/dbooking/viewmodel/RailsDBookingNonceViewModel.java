package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Immutable holder of card info and nonce that can be passed through a Parcel. The card info is a
 * digest of the card details (see cardInfoOf), not the details themselves.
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

    /**
     * A SHA-256 digest of the card details, so a nonce can be matched to them without keeping them.
     */
    public static String cardInfoOf(String cardNum, String cardHolder, String expiryDate, String cvv) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((cardNum + "," + cardHolder + "," + expiryDate + "," + cvv).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
