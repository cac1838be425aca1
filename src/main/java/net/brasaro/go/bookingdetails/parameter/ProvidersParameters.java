/*
 * Carries the inputs for the providers screen: pricing options, carriers, a top padding value, the
 * passenger configuration and the cabin class. It can travel inside a Parcel, and writeToParcel
 * and the Parcel constructor must handle fields in the same order. That order is pricing options,
 * carriers, padding, passenger config, then cabin class. copyAndChange swaps in new pricing
 * options and carriers while keeping the other three values.
 */
package net.brasaro.go.bookingdetails.parameter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.go.platform.flights.parameter.PassengerConfig;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public class ProvidersParameters implements Parcelable{

    private final List<PricingOptionV3> pricingOptions;

    /**
     * Stored and parceled as a plain int with no range check.
     */
    private final int topPadding;
    private final PassengerConfig passengerConfig;
    private final CabinClass cabinClass;
    private final List<DetailedCarrier> carriers;

    public ProvidersParameters(List<PricingOptionV3> pricingOptions, List<DetailedCarrier> carriers, int topPadding, PassengerConfig passengerConfig, CabinClass cabinClass) {
        this.pricingOptions = pricingOptions;
        this.topPadding = topPadding;
        this.passengerConfig = passengerConfig;
        this.cabinClass = cabinClass;
        this.carriers = carriers;
    }

    /**
     * Returns a new instance instead of modifying this one, so the original parameters stay as
     * they were.
     */
    public ProvidersParameters copyAndChange(List<PricingOptionV3> pricingOptions, List<DetailedCarrier> carriers) {
        return new ProvidersParameters(pricingOptions, carriers, topPadding, passengerConfig, cabinClass);
    }

    public List<PricingOptionV3> getPricingOptions() {
        return pricingOptions;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public PassengerConfig getPassengerConfig() {
        return passengerConfig;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; swapping two
        // lines would make reading misread the stream.
        dest.writeTypedList(this.pricingOptions);
        dest.writeTypedList(this.carriers);
        dest.writeInt(this.topPadding);
        dest.writeParcelable(this.passengerConfig, flags);
        // A null cabin class is written as -1, while any other value is written as its enum
        // ordinal, for example 0 for the first declared constant.
        dest.writeInt(this.cabinClass == null ? -1 : this.cabinClass.ordinal());
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the lists are rebuilt through
     * the element types' own creators.
     */
    protected ProvidersParameters(Parcel in) {
        this.pricingOptions = in.createTypedArrayList(PricingOptionV3.CREATOR);
        this.carriers = in.createTypedArrayList(DetailedCarrier.CREATOR);
        this.topPadding = in.readInt();
        this.passengerConfig = in.readParcelable(PassengerConfig.class.getClassLoader());
        int tmpCabinClass = in.readInt();
        // Maps -1 back to null and any other number to the constant at that ordinal. Reordering
        // the CabinClass constants therefore changes which value a parceled number decodes to.
        this.cabinClass = tmpCabinClass == -1 ? null : CabinClass.values()[tmpCabinClass];
    }

    /**
     * Lets the Android Parcelable machinery rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Creator<ProvidersParameters> CREATOR = new Creator<ProvidersParameters>() {
        @Override
        public ProvidersParameters createFromParcel(Parcel source) {
            return new ProvidersParameters(source);
        }

        @Override
        public ProvidersParameters[] newArray(int size) {
            return new ProvidersParameters[size];
        }
    };
}
