/*
 * Holds one fare package on an itinerary: fare id, exchange and refund flags with their texts,
 * class, ticket type, price, fee, ticketing options and product data. It is parceled for transfer
 * between Android components. A package can hold another package as its inbound part through
 * setInBoundPackage, and that nested package is parceled recursively ahead of the package's own
 * fields. cloneSelf gives a fresh copy without that link or the cheaper mark. setCheaper is a
 * one-way mark that the parcel carries along.
 */
package net.brasaro.app.entity.rails.dayview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RailListPackageEntity implements Parcelable {

    private final String packageFareId;
    /**
     * Integer flags are boxed so they can be null, and are parceled with writeValue/readValue to
     * keep that null.
     */
    private final Integer exchangeableFlag;
    private final String exchangeableFlagdesc;
    private final Integer refundableFlag;
    private final String refundableDesc;
    private final String classService;
    private final String ticketType;
    private final String ticketTypeshortDesc;
    private final String ticketTypedesc;
    private final Integer preBookType;
    private final double packagePrice;
    private final double serviceFee;

    /**
     * The reference is final, but the list itself is the one passed in, and cloneSelf shares it
     * with the copy.
     */
    private final List<RailListTicketingOptionEntity> ticketingOptions;

    private final String reservationType;

    private final String productName;

    private final String routeDescription;

    /**
     * Both constructors that take values leave this false. Only setCheaper changes it, and only to
     * true; there is no path back to false except cloneSelf, which starts from false.
     */
    private boolean isCheaper = false;

    private final boolean useRailcard;

    /**
     * A nested package of the same type. It is not final so it can be attached after construction,
     * and it is written first in the parcel.
     */
    private RailListPackageEntity inBoundPackage = null;

    private final String validityCode;

    private final String websiteId;


    /**
     * Private, so it is reached only through CREATOR. It reads in exactly the order writeToParcel
     * writes, starting with the nested inbound package.
     */
    private RailListPackageEntity(Parcel in) {
        // Reads the nested package recursively; it is null if null was written.
        this.inBoundPackage = in.readParcelable(RailListPackageEntity.class.getClassLoader());
        this.packageFareId = in.readString();
        this.exchangeableFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.exchangeableFlagdesc = in.readString();
        this.refundableFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.refundableDesc = in.readString();
        this.classService = in.readString();
        this.ticketType = in.readString();
        this.ticketTypeshortDesc = in.readString();
        this.ticketTypedesc = in.readString();
        this.preBookType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.packagePrice = in.readDouble();
        this.serviceFee = in.readDouble();
        // Rebuilds the options with RailListTicketingOptionEntity.CREATOR from the count written
        // by writeTypedList.
        this.ticketingOptions = in.createTypedArrayList(RailListTicketingOptionEntity.CREATOR);
        this.productName = in.readString();
        this.routeDescription = in.readString();
        this.reservationType = in.readString();
        this.useRailcard = in.readByte() != 0;

        this.validityCode = in.readString();
        this.websiteId = in.readString();
        this.isCheaper = in.readByte() != 0;
    }

    public RailListPackageEntity(String packageFareId,
                                 Integer exchangeableFlag,
                                 String exchangeableFlagdesc,
                                 Integer refundableFlag,
                                 String refundableDesc,
                                 String classService,
                                 String ticketType,
                                 String ticketTypeshortDesc,
                                 String ticketTypedesc,
                                 Integer preBookType,
                                 double packagePrice,
                                 double serviceFee,
                                 List<RailListTicketingOptionEntity> ticketingOptions,
                                 String productName,
                                 String routeDescription,
                                 String reservationType,
                                 boolean useRailcard,
                                 String validityCode,
                                 String websiteId) {
        this.packageFareId = packageFareId;
        this.exchangeableFlag = exchangeableFlag;
        this.exchangeableFlagdesc = exchangeableFlagdesc;
        this.refundableFlag = refundableFlag;
        this.refundableDesc = refundableDesc;
        this.classService = classService;
        this.ticketType = ticketType;
        this.ticketTypeshortDesc = ticketTypeshortDesc;
        this.ticketTypedesc = ticketTypedesc;
        this.preBookType = preBookType;
        this.packagePrice = packagePrice;
        this.serviceFee = serviceFee;
        this.ticketingOptions = ticketingOptions;
        this.productName = productName;
        this.routeDescription = routeDescription;
        this.reservationType = reservationType;
        this.useRailcard = useRailcard;
        this.validityCode = validityCode;
        this.websiteId = websiteId;
    }

    public String getPackageFareId() {
        return packageFareId;
    }

    public String getExchangeableFlagdesc() {
        return exchangeableFlagdesc;
    }

    /**
     * Returns refundableDesc under this method name.
     */
    public String getRefundableesc() {
        return refundableDesc;
    }

    public String getClassService() {
        return classService;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTicketTypeshortDesc() {
        return ticketTypeshortDesc;
    }

    public String getTicketTypedesc() {
        return ticketTypedesc;
    }

    public double getPackagePrice() {
        return packagePrice;
    }

    public List<RailListTicketingOptionEntity> getTicketingOptions() {
        return ticketingOptions;
    }

    public String getProductName() {
        return productName;
    }

    public String getValidityCode() {
        return validityCode;
    }

    public String getWebsiteId() {
        return websiteId;
    }

    /**
     * Sets the mark; calling it again changes nothing.
     */
    public void setCheaper() {
        this.isCheaper = true;
    }

    public RailListPackageEntity getInBoundPackage() {
        return inBoundPackage;
    }

    /**
     * Stores the reference without copying, so later changes to the passed package show through
     * this one.
     */
    public void setInBoundPackage(RailListPackageEntity inBoundPackage) {
        this.inBoundPackage = inBoundPackage;
    }

    /**
     * Builds a new package through the public constructor, so inBoundPackage starts null and
     * isCheaper false, while ticketingOptions is the same list object. For example, if package p
     * has inbound q and is marked cheaper, p.cloneSelf() has no inbound and is not cheaper, and
     * attaching an inbound to the clone leaves p unchanged.
     */
    public RailListPackageEntity cloneSelf() {
        return new RailListPackageEntity(packageFareId,
                exchangeableFlag,
                exchangeableFlagdesc,
                refundableFlag,
                refundableDesc,
                classService,
                ticketType,
                ticketTypeshortDesc,
                ticketTypedesc,
                preBookType,
                packagePrice,
                serviceFee,
                ticketingOptions,
                productName,
                routeDescription,
                reservationType,
                useRailcard,
                validityCode,
                websiteId);
    }


    /**
     * The write order must match the Parcel constructor exactly: inbound package first, isCheaper
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.inBoundPackage, flags);
        dest.writeString(this.packageFareId);
        dest.writeValue(this.exchangeableFlag);
        dest.writeString(this.exchangeableFlagdesc);
        dest.writeValue(this.refundableFlag);
        dest.writeString(this.refundableDesc);
        dest.writeString(this.classService);
        dest.writeString(this.ticketType);
        dest.writeString(this.ticketTypeshortDesc);
        dest.writeString(this.ticketTypedesc);
        dest.writeValue(this.preBookType);
        dest.writeDouble(this.packagePrice);
        dest.writeDouble(this.serviceFee);
        dest.writeTypedList(this.ticketingOptions);
        dest.writeString(this.productName);
        dest.writeString(this.routeDescription);
        dest.writeString(this.reservationType);
        dest.writeByte(this.useRailcard ? (byte) 1 : (byte) 0);
        dest.writeString(this.validityCode);
        dest.writeString(this.websiteId);
        // Written last and read last; a new field must be added at the same position in both
        // methods.
        dest.writeByte(this.isCheaper ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Parcel readers of RailListItineraryEntity and RailListResultEntity to rebuild
     * package lists.
     */
    public static final Creator<RailListPackageEntity> CREATOR = new Creator<RailListPackageEntity>() {
        @Override
        public RailListPackageEntity createFromParcel(Parcel source) {
            return new RailListPackageEntity(source);
        }

        @Override
        public RailListPackageEntity[] newArray(int size) {
            return new RailListPackageEntity[size];
        }
    };


}
