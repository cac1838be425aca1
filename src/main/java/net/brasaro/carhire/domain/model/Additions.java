/*
 * Holds the optional extras and surcharges attached to a rental quote: nine yes/no options, a
 * count of extra drivers and an excess insurance amount. An instance is built in one of three
 * ways: empty, through the full constructor, or from a Parcel. It is then read through the has and
 * is getters, and no method shown changes a field after construction. writeToParcel and the Parcel
 * constructor form a matched pair that must list the fields in the same order.
 */
package net.brasaro.carhire.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Additions implements Parcelable {

    /**
     * Protected so subclasses can set them; the initializers give the no-argument constructor an
     * all-false, zero state.
     */
    protected boolean freeCancellation = false;
    protected boolean freeCollisionDamageWaiver = false;
    protected boolean theftProtection = false;
    protected boolean thirdPartyCover = false;
    protected boolean unlimitedMileage = false;
    protected int extraDriverCount = 0;
    protected float excessInsurance = 0.0f;
    protected boolean freeBreakdownAssist = false;
    protected boolean youngDriverSurcharge = false;
    protected boolean oneWaySurcharge = false;

    public Additions() {
    }

    /**
     * A negative count, like zero, reports no extra drivers.
     */
    public boolean hasExtraDrivers() {
        return extraDriverCount > 0;
    }

    /**
     * Only a strictly positive excess insurance counts. Zero, a negative value or NaN all give
     * false.
     */
    public boolean hasExcessInsurance() {
        return excessInsurance > 0;
    }

    public boolean isFreeBreakdownAssist() {
        return freeBreakdownAssist;
    }

    public boolean isFreeCancellation() {
        return freeCancellation;
    }

    public boolean isFreeCollisionDamageWaiver() {
        return freeCollisionDamageWaiver;
    }

    public boolean isOneWaySurcharge() {
        return oneWaySurcharge;
    }

    public boolean isTheftProtection() {
        return theftProtection;
    }

    public boolean isThirdPartyCover() {
        return thirdPartyCover;
    }

    public boolean isUnlimitedMileage() {
        return unlimitedMileage;
    }

    public boolean isYoungDriverSurcharge() {
        return youngDriverSurcharge;
    }

    /**
     * Arguments follow the parcel layout, with the int count and float amount in sixth and seventh
     * place between the booleans.
     */
    public Additions(boolean freeCancellation, boolean freeCollisionDamageWaiver, boolean theftProtection,
                     boolean thirdPartyCover, boolean unlimitedMileage, int extraDriverCount, float excessInsurance,
                     boolean freeBreakdownAssist, boolean youngDriverSurcharge, boolean oneWaySurcharge) {
        this.freeCancellation = freeCancellation;
        this.freeCollisionDamageWaiver = freeCollisionDamageWaiver;
        this.theftProtection = theftProtection;
        this.thirdPartyCover = thirdPartyCover;
        this.unlimitedMileage = unlimitedMileage;
        this.extraDriverCount = extraDriverCount;
        this.excessInsurance = excessInsurance;
        this.freeBreakdownAssist = freeBreakdownAssist;
        this.youngDriverSurcharge = youngDriverSurcharge;
        this.oneWaySurcharge = oneWaySurcharge;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 or 0. This sequence is the wire format, so adding,
        // dropping or reordering a write without the same change in the Parcel constructor shifts
        // every later read onto the wrong field.
        dest.writeByte(this.freeCancellation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.freeCollisionDamageWaiver ? (byte) 1 : (byte) 0);
        dest.writeByte(this.theftProtection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.thirdPartyCover ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unlimitedMileage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.extraDriverCount);
        dest.writeFloat(this.excessInsurance);
        dest.writeByte(this.freeBreakdownAssist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.youngDriverSurcharge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.oneWaySurcharge ? (byte) 1 : (byte) 0);
    }

    protected Additions(Parcel in) {
        // Any nonzero byte reads as true. Reads must mirror writeToParcel exactly; for example,
        // reading excessInsurance before extraDriverCount would reinterpret the float's bits as an
        // int.
        this.freeCancellation = in.readByte() != 0;
        this.freeCollisionDamageWaiver = in.readByte() != 0;
        this.theftProtection = in.readByte() != 0;
        this.thirdPartyCover = in.readByte() != 0;
        this.unlimitedMileage = in.readByte() != 0;
        this.extraDriverCount = in.readInt();
        this.excessInsurance = in.readFloat();
        this.freeBreakdownAssist = in.readByte() != 0;
        this.youngDriverSurcharge = in.readByte() != 0;
        this.oneWaySurcharge = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild Additions from a Parcel, so it must
     * stay public static final and named CREATOR.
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
