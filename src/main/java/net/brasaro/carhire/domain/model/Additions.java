package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Optional extras attached to a quote. Every field defaults to false or zero, so the no-argument
 * constructor describes a quote with no extras.
 */
public class Additions implements Parcelable {

    protected boolean fullInsurance = false;
    protected boolean theftProtection = false;
    protected boolean collisionDamage = false;
    protected boolean excessWaiver = false;
    protected boolean airportSurcharge = false;
    protected int extraDriverCount = 0;
    protected float deposit = 0.0f;
    protected boolean mileageUnlimited = false;
    protected boolean childSeat = false;
    protected boolean navigation = false;

    public Additions() {
    }

    /**
     * A count of zero or below means no extra drivers.
     */
    public boolean hasExtraDrivers() {
        return extraDriverCount > 0;
    }

    /**
     * Only a strictly positive deposit counts. Zero, a negative value or NaN all give false.
     */
    public boolean hasDeposit() {
        return deposit > 0;
    }

    public boolean isMileageUnlimited() {
        return mileageUnlimited;
    }

    public boolean isFullInsurance() {
        return fullInsurance;
    }

    public boolean isTheftProtection() {
        return theftProtection;
    }

    public boolean isNavigation() {
        return navigation;
    }

    public boolean isCollisionDamage() {
        return collisionDamage;
    }

    public boolean isExcessWaiver() {
        return excessWaiver;
    }

    public boolean isAirportSurcharge() {
        return airportSurcharge;
    }

    public boolean isChildSeat() {
        return childSeat;
    }

    public Additions(boolean fullInsurance, boolean theftProtection, boolean collisionDamage,
                     boolean excessWaiver, boolean airportSurcharge, int extraDriverCount, float deposit,
                     boolean mileageUnlimited, boolean childSeat, boolean navigation) {
        this.fullInsurance = fullInsurance;
        this.theftProtection = theftProtection;
        this.collisionDamage = collisionDamage;
        this.excessWaiver = excessWaiver;
        this.airportSurcharge = airportSurcharge;
        this.extraDriverCount = extraDriverCount;
        this.deposit = deposit;
        this.mileageUnlimited = mileageUnlimited;
        this.childSeat = childSeat;
        this.navigation = navigation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.fullInsurance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.theftProtection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collisionDamage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.excessWaiver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.airportSurcharge ? (byte) 1 : (byte) 0);
        dest.writeInt(this.extraDriverCount);
        dest.writeFloat(this.deposit);
        dest.writeByte(this.mileageUnlimited ? (byte) 1 : (byte) 0);
        dest.writeByte(this.childSeat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.navigation ? (byte) 1 : (byte) 0);
    }

    /**
     * Any non-zero byte reads as true. This mirrors writeToParcel field for field.
     */
    protected Additions(Parcel in) {
        this.fullInsurance = in.readByte() != 0;
        this.theftProtection = in.readByte() != 0;
        this.collisionDamage = in.readByte() != 0;
        this.excessWaiver = in.readByte() != 0;
        this.airportSurcharge = in.readByte() != 0;
        this.extraDriverCount = in.readInt();
        this.deposit = in.readFloat();
        this.mileageUnlimited = in.readByte() != 0;
        this.childSeat = in.readByte() != 0;
        this.navigation = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Additions> CREATOR = new Parcelable.Creator<Additions>() {
        @Override
        public Additions createFromParcel(Parcel source) {
            return new Additions(source);
        }

        @Override
        public Additions[] newArray(int size) {
            return new Additions[size];
        }
    };
}
