/*
 * Holds one estimated fare and serialises it as a Parcelable: its lowest price, whether it is
 * direct, and its inbound and outbound legs. writeToParcel and the protected constructor share a
 * fixed field order of price, direct flag, inbound leg and outbound leg. CheapestPriceByDate uses
 * CREATOR to rebuild its quote lists.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EstimatedQuote implements Parcelable {

    public static final Creator<EstimatedQuote> CREATOR = new Creator<EstimatedQuote>() {
        @Override
        public EstimatedQuote createFromParcel(Parcel in) {
            return new EstimatedQuote(in);
        }

        @Override
        public EstimatedQuote[] newArray(int size) {
            return new EstimatedQuote[size];
        }
    };
    private double minimumPrice;
    private boolean direct;
    private SimpleFlightLeg inboundLeg;
    private SimpleFlightLeg outboundLeg;

    public EstimatedQuote() {
    }

    public SimpleFlightLeg getInboundLeg() {
        return inboundLeg;
    }

    public double getMinimumPrice() {
        return minimumPrice;
    }

    public SimpleFlightLeg getOutboundLeg() {
        return outboundLeg;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setInboundLeg(SimpleFlightLeg inboundLeg) {
        this.inboundLeg = inboundLeg;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setOutboundLeg(SimpleFlightLeg outboundLeg) {
        this.outboundLeg = outboundLeg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(minimumPrice);
        // The flag travels as one byte, with true written as 1 and false as 0; reading treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (direct ? 1 : 0));
        parcel.writeParcelable(inboundLeg, flags);
        parcel.writeParcelable(outboundLeg, flags);
    }

    protected EstimatedQuote(Parcel in) {
        minimumPrice = in.readDouble();
        direct = in.readByte() != 0;
        // Both legs are read with the SimpleFlightLeg class loader, and a leg that was null when
        // written comes back as null.
        inboundLeg = in.readParcelable(SimpleFlightLeg.class.getClassLoader());
        outboundLeg = in.readParcelable(SimpleFlightLeg.class.getClassLoader());
    }
}
