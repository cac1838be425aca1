/*
 * Describes one fare package: a fare id, a ticket type, a list of fare options, a validity code
 * and exchange and refund descriptions. It crosses Android components as a Parcelable. Only the
 * options and the two descriptions have getters. The nested fare options are written and read
 * through their own type's CREATOR, so that type must also be Parcelable and keep its own write
 * and read order in step.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RailsDBookingPackageViewModel implements Parcelable{
    private String fareId;
    private String ticketType;
    /**
     * The reference is stored as passed, without a copy, so later changes the caller makes to the
     * list show through getFareOptions.
     */
    private ArrayList<RailsDBookingFareOptionViewModel> fareOptions;
    private String validityCode;
    private String exchangeableDesc;
    private String refundableDesc;

    public RailsDBookingPackageViewModel(String fareId, String ticketType, ArrayList<RailsDBookingFareOptionViewModel> fareOptions, String validityCode, String exchangeableDesc, String refundableDesc) {
        this.fareId = fareId;
        this.ticketType = ticketType;
        this.fareOptions = fareOptions;
        this.validityCode = validityCode;
        this.exchangeableDesc = exchangeableDesc;
        this.refundableDesc = refundableDesc;
    }

    public ArrayList<RailsDBookingFareOptionViewModel> getFareOptions() {
        return fareOptions;
    }

    public String getExchangeableDesc() {
        return exchangeableDesc;
    }

    public String getRefundableDesc() {
        return refundableDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fareId);
        dest.writeString(this.ticketType);
        // writeTypedList stores the element count and then each element; a null list is written as
        // -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.fareOptions);
        dest.writeString(this.validityCode);
        dest.writeString(this.exchangeableDesc);
        dest.writeString(this.refundableDesc);
    }

    /**
     * The fields must be read in exactly the order writeToParcel wrote them.
     */
    protected RailsDBookingPackageViewModel(Parcel in) {
        this.fareId = in.readString();
        this.ticketType = in.readString();
        this.fareOptions = in.createTypedArrayList(RailsDBookingFareOptionViewModel.CREATOR);
        this.validityCode = in.readString();
        this.exchangeableDesc = in.readString();
        this.refundableDesc = in.readString();
    }

    public static final Creator<RailsDBookingPackageViewModel> CREATOR = new Creator<RailsDBookingPackageViewModel>() {
        @Override
        public RailsDBookingPackageViewModel createFromParcel(Parcel source) {
            return new RailsDBookingPackageViewModel(source);
        }

        @Override
        public RailsDBookingPackageViewModel[] newArray(int size) {
            return new RailsDBookingPackageViewModel[size];
        }
    };
}
