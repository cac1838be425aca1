/*
 * Describes one fare: its ids, refund and exchange text, ticket details, options and price, plus
 * an optional nested fare of the same type, all passable through a Parcel. The constructor's last
 * argument, subFareEntity, becomes inboundFareEntity, so one fare can hold another. writeToParcel
 * writes that nested fare recursively after its own fields. The private Parcel constructor,
 * reached through CREATOR, reads everything back in the same order.
 */
package net.brasaro.app.entity.rails.detailview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RailsFareEntity implements Parcelable {
    private String fareId;
    private String refundableDesc;
    private String exchangeableDesc;
    private String productName;
    private String ticketTypeShortDesc;
    private String ticketTypeDesc;
    private List<RailsFareOption> fareOptions;
    /**
     * The price is a double passed through unchanged; no currency or rounding is applied here.
     */
    private double price;
    private String validityCode;
    private String ticketType;
    private String classService;
    private String websiteId;
    /**
     * This field may be null. Because each nested fare can hold another one, a chain is written
     * and read one level at a time until a null is reached.
     */
    private RailsFareEntity inboundFareEntity;


    /**
     * Takes thirteen values in field order, except that the last one, subFareEntity, is stored as
     * inboundFareEntity.
     */
    public RailsFareEntity(String fareId, String refundableDesc, String exchangeableDesc, String productName, String ticketTypeShortDesc, String ticketTypeDesc, List<RailsFareOption> fareOptions, double price, String validityCode, String ticketType, String classService, String websiteId, RailsFareEntity subFareEntity) {
        this.fareId = fareId;
        this.refundableDesc = refundableDesc;
        this.exchangeableDesc = exchangeableDesc;
        this.productName = productName;
        this.ticketTypeShortDesc = ticketTypeShortDesc;
        this.ticketTypeDesc = ticketTypeDesc;
        this.fareOptions = fareOptions;
        this.price = price;
        this.validityCode = validityCode;
        this.ticketType = ticketType;
        this.classService = classService;
        this.websiteId = websiteId;
        this.inboundFareEntity = subFareEntity;
    }

    public RailsFareEntity getInboundFareEntity() {
        return inboundFareEntity;
    }

    public String getFareId() {
        return fareId;
    }

    public String getRefundableDesc() {
        return refundableDesc;
    }

    public String getExchangeableDesc() {
        return exchangeableDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getTicketTypeShortDesc() {
        return ticketTypeShortDesc;
    }

    public String getTicketTypeDesc() {
        return ticketTypeDesc;
    }

    public List<RailsFareOption> getFareOptions() {
        return fareOptions;
    }

    public double getPrice() {
        return price;
    }

    public String getValidityCode() {
        return validityCode;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getClassService() {
        return classService;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fareId);
        dest.writeString(this.refundableDesc);
        dest.writeString(this.exchangeableDesc);
        dest.writeString(this.productName);
        dest.writeString(this.ticketTypeShortDesc);
        dest.writeString(this.ticketTypeDesc);
        // Writes the list size and then each option through its own writeToParcel. A null list is
        // marked so that createTypedArrayList rebuilds it as null.
        dest.writeTypedList(this.fareOptions);
        dest.writeDouble(this.price);
        dest.writeString(this.validityCode);
        dest.writeString(this.ticketType);
        dest.writeString(this.classService);
        dest.writeString(this.websiteId);
        // Writes the nested fare's class name and then its fields, which recurses into its own
        // inbound fare. A null fare writes only a marker, and that marker ends the recursion.
        dest.writeParcelable(this.inboundFareEntity, flags);
    }

    private RailsFareEntity(Parcel in) {
        this.fareId = in.readString();
        this.refundableDesc = in.readString();
        this.exchangeableDesc = in.readString();
        this.productName = in.readString();
        this.ticketTypeShortDesc = in.readString();
        this.ticketTypeDesc = in.readString();
        // The list is rebuilt as an ArrayList with RailsFareOption.CREATOR, whatever List type the
        // fare was originally built with.
        this.fareOptions = in.createTypedArrayList(RailsFareOption.CREATOR);
        this.price = in.readDouble();
        this.validityCode = in.readString();
        this.ticketType = in.readString();
        this.classService = in.readString();
        this.websiteId = in.readString();
        this.inboundFareEntity = in.readParcelable(RailsFareEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<RailsFareEntity> CREATOR = new Parcelable.Creator<RailsFareEntity>() {
        @Override
        public RailsFareEntity createFromParcel(Parcel source) {
            return new RailsFareEntity(source);
        }

        @Override
        public RailsFareEntity[] newArray(int size) {
            return new RailsFareEntity[size];
        }
    };
}
