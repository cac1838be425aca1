/*
 * Gathers what the booking flow needs about a chosen trip: outbound and inbound itineraries and
 * fare packages, a price breakdown, a price, fare ids for both legs, market, local, currency, a
 * ticket restriction URL, passenger counts and an open-return flag. It is filled once through the
 * constructor and read through getters. As a Parcelable it nests its five view-model fields with
 * writeParcelable, which records each object's class name before its data. Each nested type must
 * therefore be Parcelable with its own CREATOR.
 */
package net.brasaro.app.presentation.rails.dbooking.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsDBookingViewModel implements Parcelable {

    /**
     * Nothing in this class requires these references to be non-null; writeParcelable writes a
     * null reference, and readParcelable returns it as null.
     */
    private RailsDBookingItineraryViewModel outboundItinerary;
    private RailsDBookingItineraryViewModel inboundItinerary;
    private RailsDBookingPackageViewModel outboundPackage;
    private RailsDBookingPackageViewModel inboundPackage;
    private RailsDBookingPriceBreakdownViewModel priceBreakdownViewModel;

    /**
     * A single double kept apart from the breakdown's amount; this class does not tie the two
     * together.
     */
    private double price;

    private String outboundFareId;
    private String inboundFareId;

    private String market;
    private String local;
    private String currency;
    private String ticketRestrictionUrl;

    private int adultNum;
    private int childNum;

    private boolean isOpenReturn;

    /**
     * Arguments are stored as given, with no validation, copying or cross-check between the fare
     * ids and the packages.
     */
    public RailsDBookingViewModel(RailsDBookingItineraryViewModel outboundItinerary, RailsDBookingItineraryViewModel inboundItinerary,
                                  RailsDBookingPackageViewModel outboundPackage, RailsDBookingPackageViewModel inboundPackage,
                                  RailsDBookingPriceBreakdownViewModel priceBreakdownViewModel, double price,
                                  String outboundFareId, String inboundFareId,
                                  String market, String local, String currency,
                                  String ticketRestrictionUrl,
                                  int adultNum, int childNum, boolean isOpenReturn) {
        this.outboundItinerary = outboundItinerary;
        this.inboundItinerary = inboundItinerary;
        this.outboundPackage = outboundPackage;
        this.inboundPackage = inboundPackage;
        this.priceBreakdownViewModel = priceBreakdownViewModel;
        this.price = price;
        this.outboundFareId = outboundFareId;
        this.inboundFareId = inboundFareId;
        this.market = market;
        this.local = local;
        this.ticketRestrictionUrl = ticketRestrictionUrl;
        this.currency = currency;

        this.adultNum = adultNum;
        this.childNum = childNum;

        this.isOpenReturn = isOpenReturn;
    }

    public boolean isOpenReturn() {
        return isOpenReturn;
    }

    public String getTicketRestrictionUrl() {
        return ticketRestrictionUrl;
    }

    public RailsDBookingItineraryViewModel getOutboundItinerary() {
        return outboundItinerary;
    }

    public RailsDBookingItineraryViewModel getInboundItinerary() {
        return inboundItinerary;
    }

    public RailsDBookingPackageViewModel getOutboundPackage() {
        return outboundPackage;
    }

    public RailsDBookingPackageViewModel getInboundPackage() {
        return inboundPackage;
    }

    public RailsDBookingPriceBreakdownViewModel getPriceBreakdownViewModel() {
        return priceBreakdownViewModel;
    }

    public double getPrice() {
        return price;
    }

    public String getOutboundFareId() {
        return outboundFareId;
    }

    public String getInboundFareId() {
        return inboundFareId;
    }

    public String getMarket() {
        return market;
    }

    public String getLocal() {
        return local;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the stream layout: five parcelables, a double, six strings, two ints
        // and a byte. The Parcel constructor must read the same sequence.
        dest.writeParcelable(this.outboundItinerary, flags);
        dest.writeParcelable(this.inboundItinerary, flags);
        dest.writeParcelable(this.outboundPackage, flags);
        dest.writeParcelable(this.inboundPackage, flags);
        dest.writeParcelable(this.priceBreakdownViewModel, flags);
        dest.writeDouble(this.price);
        dest.writeString(this.outboundFareId);
        dest.writeString(this.inboundFareId);
        dest.writeString(this.market);
        dest.writeString(this.local);
        dest.writeString(this.currency);
        dest.writeString(this.ticketRestrictionUrl);
        dest.writeInt(this.adultNum);
        dest.writeInt(this.childNum);
        // The open-return flag is encoded as the byte 1 or 0.
        dest.writeByte(this.isOpenReturn ? (byte) 1 : (byte) 0);
    }

    protected RailsDBookingViewModel(Parcel in) {
        // Each read passes the expected type's class loader, so the class name recorded by
        // writeParcelable can be resolved to app code.
        this.outboundItinerary = in.readParcelable(RailsDBookingItineraryViewModel.class.getClassLoader());
        this.inboundItinerary = in.readParcelable(RailsDBookingItineraryViewModel.class.getClassLoader());
        this.outboundPackage = in.readParcelable(RailsDBookingPackageViewModel.class.getClassLoader());
        this.inboundPackage = in.readParcelable(RailsDBookingPackageViewModel.class.getClassLoader());
        this.priceBreakdownViewModel = in.readParcelable(RailsDBookingPriceBreakdownViewModel.class.getClassLoader());
        this.price = in.readDouble();
        this.outboundFareId = in.readString();
        this.inboundFareId = in.readString();
        this.market = in.readString();
        this.local = in.readString();
        this.currency = in.readString();
        this.ticketRestrictionUrl = in.readString();
        // The passenger counts come back as ints, adults first and then children, matching the
        // writeInt calls.
        this.adultNum = in.readInt();
        this.childNum = in.readInt();
        this.isOpenReturn = in.readByte() != 0;
    }

    /**
     * The framework uses this to recreate the object, and arrays of it, from a Parcel.
     */
    public static final Creator<RailsDBookingViewModel> CREATOR = new Creator<RailsDBookingViewModel>() {
        @Override
        public RailsDBookingViewModel createFromParcel(Parcel source) {
            return new RailsDBookingViewModel(source);
        }

        @Override
        public RailsDBookingViewModel[] newArray(int size) {
            return new RailsDBookingViewModel[size];
        }
    };
}
