/*
 * Holds the four card fields, parcels them in a fixed order and offers toBuilder() to make a copy
 * that differs in one value. In the builder only the expiry date can be changed, so a copy can
 * alter that field and takes the other three as they stand. build() returns a new instance and
 * leaves the original untouched.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment step of the rail booking: the card as typed in, kept across a restart.
 */
public class RailsDBookingStep2Info implements Parcelable {
    private String cardNum;
    private String cardHolder;
    private String expiryDate;
    private String cvv;

    public RailsDBookingStep2Info(String cardNum, String cardHolder, String expiryDate, String cvv) {
        this.cardNum = cardNum;
        this.cardHolder = cardHolder;
        this.expiryDate = expiryDate;
        this.cvv = cvv;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCvv() {
        return cvv;
    }

    /**
     * A builder holding this info's values, so one of them can be replaced in a copy.
     */
    public Builder toBuilder() {
        // Example: info.toBuilder().setExpiryDate(x).build() gives an info with the same cardNum,
        // cardHolder and cvv, and expiry date x.
        return new Builder(cardNum, cardHolder, expiryDate, cvv);
    }

    public static class Builder {
        private final String cardNum;
        private final String cardHolder;
        private String expiryDate;
        private final String cvv;

        /**
         * Package-private, so code outside this package can only get a Builder through
         * toBuilder().
         */
        Builder(String cardNum, String cardHolder, String expiryDate, String cvv) {
            this.cardNum = cardNum;
            this.cardHolder = cardHolder;
            this.expiryDate = expiryDate;
            this.cvv = cvv;
        }

        /**
         * Returns the builder itself, so the change and build() can be chained.
         */
        public Builder setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
            return this;
        }

        public RailsDBookingStep2Info build() {
            return new RailsDBookingStep2Info(cardNum, cardHolder, expiryDate, cvv);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNum);
        dest.writeString(this.cardHolder);
        dest.writeString(this.expiryDate);
        dest.writeString(this.cvv);
    }

    /**
     * Reads in the same order writeToParcel writes: cardNum, cardHolder, expiryDate, cvv.
     */
    protected RailsDBookingStep2Info(Parcel in) {
        this.cardNum = in.readString();
        this.cardHolder = in.readString();
        this.expiryDate = in.readString();
        this.cvv = in.readString();
    }

    public static final Creator<RailsDBookingStep2Info> CREATOR = new Creator<RailsDBookingStep2Info>() {
        @Override
        public RailsDBookingStep2Info createFromParcel(Parcel source) {
            return new RailsDBookingStep2Info(source);
        }

        @Override
        public RailsDBookingStep2Info[] newArray(int size) {
            return new RailsDBookingStep2Info[size];
        }
    };
}
