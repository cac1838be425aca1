/*
 * Holds the price lines shown for a booking: cabin type, product name, adult and child counts,
 * ticket price, booking fee, payment fee, total amount, a group-save flag and a railcard text.
 * Every value is set once in the constructor and read through getters. It crosses Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor handling the ten
 * fields in one fixed order.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsDBookingPriceBreakdownViewModel implements Parcelable{
    private String cabinType;
    private String productName;
    private int adultNum;
    private int childNum;

    /**
     * Monetary values are plain doubles, and no currency is attached to them in this object.
     */
    private double ticketPrice;
    private double bookingFee;
    private double paymentFee;
    /**
     * The total is stored as given; nothing here derives it from the ticket price and fees, so it
     * need not equal their sum.
     */
    private double amount;

    private boolean isGroupsave;
    private String railcardText;

    public RailsDBookingPriceBreakdownViewModel(String cabinType, String productName, int adultNum, int childNum, double ticketPrice, double bookingFee, double paymentFee, double amount, boolean isGroupsave, String railcardText) {
        this.cabinType = cabinType;
        this.productName = productName;
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.ticketPrice = ticketPrice;
        this.bookingFee = bookingFee;
        this.paymentFee = paymentFee;
        this.amount = amount;
        this.isGroupsave = isGroupsave;
        this.railcardText = railcardText;
    }

    public boolean isGroupsave() {
        return isGroupsave;
    }

    public String getRailcardText() {
        return railcardText;
    }

    public String getCabinType() {
        return cabinType;
    }

    public String getProductName() {
        return productName;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public double getBookingFee() {
        return bookingFee;
    }

    public double getPaymentFee() {
        return paymentFee;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cabinType);
        dest.writeString(this.productName);
        dest.writeInt(this.adultNum);
        dest.writeInt(this.childNum);
        dest.writeDouble(this.ticketPrice);
        dest.writeDouble(this.bookingFee);
        dest.writeDouble(this.paymentFee);
        dest.writeDouble(this.amount);
        // The boolean is written as the byte 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte(this.isGroupsave ? (byte) 1 : (byte) 0);
        dest.writeString(this.railcardText);
    }

    /**
     * The read sequence is two strings, two ints, four doubles, a byte and a string, matching
     * writeToParcel; reordering one side without the other shifts every later field.
     */
    protected RailsDBookingPriceBreakdownViewModel(Parcel in) {
        this.cabinType = in.readString();
        this.productName = in.readString();
        this.adultNum = in.readInt();
        this.childNum = in.readInt();
        this.ticketPrice = in.readDouble();
        this.bookingFee = in.readDouble();
        this.paymentFee = in.readDouble();
        this.amount = in.readDouble();
        this.isGroupsave = in.readByte() != 0;
        this.railcardText = in.readString();
    }

    /**
     * The framework hook that rebuilds instances from a Parcel and allocates typed arrays of them.
     */
    public static final Creator<RailsDBookingPriceBreakdownViewModel> CREATOR = new Creator<RailsDBookingPriceBreakdownViewModel>() {
        @Override
        public RailsDBookingPriceBreakdownViewModel createFromParcel(Parcel source) {
            return new RailsDBookingPriceBreakdownViewModel(source);
        }

        @Override
        public RailsDBookingPriceBreakdownViewModel[] newArray(int size) {
            return new RailsDBookingPriceBreakdownViewModel[size];
        }
    };
}
