/*
 * Carries a checked fare result: an outbound fare id with its fee and an inbound fare id with its
 * fee, with the fees held as doubles. The constructor and the Parcel format both take the outbound
 * pair first and the inbound pair second, although the fields are declared the other way round.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsFareCheckedPriceFeeEntity implements Parcelable {

    private String inboundFareId;

    public String getInboundFareId() {
        return inboundFareId;
    }

    private double inboundFee;

    public double getInboundFee() {
        return inboundFee;
    }

    private String fareId;

    public String getFareId() {
        return fareId;
    }

    public double getFee() {
        return fee;
    }

    private double fee;

    /**
     * The argument order is outbound id, outbound fee, inbound id, inbound fee. Swapped pairs
     * still have matching types, so the compiler would not catch that mix-up.
     */
    public RailsFareCheckedPriceFeeEntity(String fareId, double fee, String inboundFareId, double inboundFee) {
        this.fareId = fareId;
        this.fee = fee;
        this.inboundFareId = inboundFareId;
        this.inboundFee = inboundFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fareId);
        dest.writeDouble(this.fee);
        dest.writeString(this.inboundFareId);
        dest.writeDouble(this.inboundFee);
    }

    /**
     * Reads in write order: fareId, fee, inboundFareId, inboundFee. Doubles are stored at full
     * precision, so the fees come back bit-for-bit unchanged.
     */
    protected RailsFareCheckedPriceFeeEntity(Parcel in) {
        this.fareId = in.readString();
        this.fee = in.readDouble();
        this.inboundFareId = in.readString();
        this.inboundFee = in.readDouble();
    }

    public static final Creator<RailsFareCheckedPriceFeeEntity> CREATOR = new Creator<RailsFareCheckedPriceFeeEntity>() {
        @Override
        public RailsFareCheckedPriceFeeEntity createFromParcel(Parcel source) {
            return new RailsFareCheckedPriceFeeEntity(source);
        }

        @Override
        public RailsFareCheckedPriceFeeEntity[] newArray(int size) {
            return new RailsFareCheckedPriceFeeEntity[size];
        }
    };
}
