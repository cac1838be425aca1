/*
 * Carries a quote's extras as primitives, set field by field through the constructor or read from
 * a Parcel, and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must walk the ten fields in the same order, since a Parcel holds no field names.
 */
package net.brasaro.go.sdk.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

public class Additions implements Parcelable {
    /**
     * Fields are primitives with false or 0 defaults, so the no-argument constructor gives an
     * object with every extra off and no nulls to check.
     */
    protected boolean freeBreakdownAssist = false;
    protected boolean freeCancellation = false;
    protected boolean freeCollisionDamageWaiver = false;
    protected boolean theftProtection = false;
    protected boolean thirdPartyCover = false;
    protected int additionalDrivers = 0;
    protected float excessInsurance = 0;
    protected boolean unlimitedMileage = false;
    protected boolean youngDriverSurcharge = false;
    protected boolean oneWaySurcharge = false;

    public Additions() {

    }

    /**
     * Arguments follow field declaration order. Every one is copied and none is checked, so
     * negative driver counts or excess values pass through.
     */
    public Additions(boolean freeBreakdownAssist, boolean freeCancellation, boolean freeCollisionDamageWaiver, boolean theftProtection, boolean thirdPartyCover,
                     int additionalDrivers, float excessInsurance, boolean unlimitedMileage, boolean youngDriverSurcharge, boolean oneWaySurcharge) {
        this.freeBreakdownAssist = freeBreakdownAssist;
        this.freeCancellation = freeCancellation;
        this.freeCollisionDamageWaiver = freeCollisionDamageWaiver;
        this.theftProtection = theftProtection;
        this.thirdPartyCover = thirdPartyCover;
        this.additionalDrivers = additionalDrivers;
        this.excessInsurance = excessInsurance;
        this.unlimitedMileage = unlimitedMileage;
        this.youngDriverSurcharge = youngDriverSurcharge;
        this.oneWaySurcharge = oneWaySurcharge;
    }

    public boolean isFreeBreakdownAssist() { return freeBreakdownAssist; }
    public boolean isFreeCancellation() { return freeCancellation; }
    public boolean isFreeCollisionDamageWaiver() { return freeCollisionDamageWaiver; }
    public boolean isTheftProtection() { return theftProtection; }
    public boolean isThirdPartyCover() { return thirdPartyCover; }
    /**
     * True only for a count of at least one; 0 and negative counts both give false.
     */
    public boolean hasAdditionalDrivers() { return additionalDrivers > 0; }
    public int getAdditionalDrivers() { return additionalDrivers; }
    public float getExcessInsurance() { return excessInsurance; }
    public boolean isUnlimitedMileage() { return unlimitedMileage; }
    public boolean isYoungDriverSurcharge() { return youngDriverSurcharge; }
    public boolean isOneWaySurcharge() { return oneWaySurcharge; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, 1 or 0. The int and float sit between the fifth and
        // sixth booleans, and the read side repeats exactly this sequence.
        dest.writeByte((byte) (this.freeBreakdownAssist ? 1 : 0));
        dest.writeByte((byte) (this.freeCancellation ? 1 : 0));
        dest.writeByte((byte) (this.freeCollisionDamageWaiver ? 1 : 0));
        dest.writeByte((byte) (this.theftProtection ? 1 : 0));
        dest.writeByte((byte) (this.thirdPartyCover ? 1 : 0));
        dest.writeInt(this.additionalDrivers);
        dest.writeFloat(this.excessInsurance);
        dest.writeByte((byte) (this.unlimitedMileage ? 1 : 0));
        dest.writeByte((byte) (this.youngDriverSurcharge ? 1 : 0));
        dest.writeByte((byte) (this.oneWaySurcharge ? 1 : 0));
    }

    /**
     * Any nonzero byte reads as true. The reads mirror writeToParcel step for step, so moving or
     * adding a field on one side shifts every later value on the other.
     */
    protected Additions(Parcel in) {
        this.freeBreakdownAssist = in.readByte() != 0;
        this.freeCancellation = in.readByte() != 0;
        this.freeCollisionDamageWaiver = in.readByte() != 0;
        this.theftProtection = in.readByte() != 0;
        this.thirdPartyCover = in.readByte() != 0;
        this.additionalDrivers = in.readInt();
        this.excessInsurance = in.readFloat();
        this.unlimitedMileage = in.readByte() != 0;
        this.youngDriverSurcharge = in.readByte() != 0;
        this.oneWaySurcharge = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild Additions from a Parcel; newArray only allocates
     * an array of nulls.
     */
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
