/*
 * Value object holding a set of charge and inclusion flags plus a count and an amount for a
 * car-hire quote; it is compared by value and can pass through a Parcel. equals and hashCode use
 * all ten fields, and writeToParcel and the Parcel constructor move them in one fixed order. A new
 * field must therefore be added to all four places.
 */
package net.brasaro.carhire.carhiresdk.model.quotes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Additions implements Parcelable {
    /**
     * These defaults apply to the no-argument constructor: every flag false, count 0 and amount 0.
     */
    protected boolean prepaidFuel = false;
    protected boolean insuranceIncluded = false;
    protected boolean unlimitedMileage = false;
    protected boolean airportSurcharge = false;
    protected boolean depositRequired = false;

    protected int count = 0;
    protected float amount = 0;

    protected boolean oneWayFee = false;
    protected boolean underageFee = false;

    protected boolean taxIncluded = false;

    public Additions(boolean prepaidFuel, boolean insuranceIncluded, boolean unlimitedMileage, boolean airportSurcharge, boolean depositRequired, int count, float amount, boolean oneWayFee, boolean underageFee, boolean taxIncluded) {
        this.prepaidFuel = prepaidFuel;
        this.insuranceIncluded = insuranceIncluded;
        this.unlimitedMileage = unlimitedMileage;
        this.airportSurcharge = airportSurcharge;
        this.depositRequired = depositRequired;
        this.count = count;
        this.amount = amount;
        this.oneWayFee = oneWayFee;
        this.underageFee = underageFee;
        this.taxIncluded = taxIncluded;
    }

    public Additions() {
    }

    public int getCount() {
        return count;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Only a strictly positive count counts; 0 or a negative count returns false.
     */
    public boolean hasCount() {
        return count > 0;
    }

    public boolean hasAmount() {
        // The float is widened to double for the comparison. Zero, negative values and NaN all
        // return false; for example, 0.5f gives true.
        return amount > 0.0D;
    }

    public boolean isDepositRequired() {
        return this.depositRequired;
    }

    public boolean isInsuranceIncluded() {
        return this.insuranceIncluded;
    }

    public boolean isTaxIncluded() {
        return this.taxIncluded;
    }

    public boolean isUnlimitedMileage() {
        return this.unlimitedMileage;
    }

    public boolean isAirportSurcharge() {
        return this.airportSurcharge;
    }

    public boolean isOneWayFee() {
        return this.oneWayFee;
    }

    public boolean isUnderageFee() {
        return this.underageFee;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires the exact same class, so a subclass instance never equals an Additions even
        // when its field values match.
        if (o == null || Additions.class != o.getClass())
            return false;

        Additions additions = (Additions) o;

        // amount goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches the boxed Float that hashCode uses.
        return prepaidFuel == additions.prepaidFuel &&
                insuranceIncluded == additions.insuranceIncluded &&
                unlimitedMileage == additions.unlimitedMileage &&
                airportSurcharge == additions.airportSurcharge &&
                depositRequired == additions.depositRequired &&
                count == additions.count &&
                Float.compare(additions.amount, amount) == 0 &&
                oneWayFee == additions.oneWayFee &&
                underageFee == additions.underageFee &&
                taxIncluded == additions.taxIncluded;
    }

    @Override
    public int hashCode() {
        // Boxes each field in a fixed order, so equal objects always produce the same hash.
        return Objects.hash(prepaidFuel, insuranceIncluded, unlimitedMileage, airportSurcharge, depositRequired, count, amount, oneWayFee, underageFee, taxIncluded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is one byte, 1 or 0. The write order here is the read order in the Parcel
        // constructor: five flags, then count, then amount, then three more flags.
        dest.writeByte((byte) (this.prepaidFuel ? 1 : 0));
        dest.writeByte((byte) (this.insuranceIncluded ? 1 : 0));
        dest.writeByte((byte) (this.unlimitedMileage ? 1 : 0));
        dest.writeByte((byte) (this.airportSurcharge ? 1 : 0));
        dest.writeByte((byte) (this.depositRequired ? 1 : 0));
        dest.writeInt(this.count);
        dest.writeFloat(this.amount);
        dest.writeByte((byte) (this.oneWayFee ? 1 : 0));
        dest.writeByte((byte) (this.underageFee ? 1 : 0));
        dest.writeByte((byte) (this.taxIncluded ? 1 : 0));
    }

    protected Additions(Parcel in) {
        // These resets repeat the field defaults; every field is then overwritten from the Parcel
        // below.
        this.prepaidFuel = false;
        this.insuranceIncluded = false;
        this.unlimitedMileage = false;
        this.airportSurcharge = false;
        this.depositRequired = false;
        this.count = 0;
        this.amount = 0.0F;
        this.oneWayFee = false;
        this.underageFee = false;
        this.taxIncluded = false;
        // Any non-zero byte reads as true.
        this.prepaidFuel = in.readByte() != 0;
        this.insuranceIncluded = in.readByte() != 0;
        this.unlimitedMileage = in.readByte() != 0;
        this.airportSurcharge = in.readByte() != 0;
        this.depositRequired = in.readByte() != 0;
        this.count = in.readInt();
        this.amount = in.readFloat();
        this.oneWayFee = in.readByte() != 0;
        this.underageFee = in.readByte() != 0;
        this.taxIncluded = in.readByte() != 0;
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
