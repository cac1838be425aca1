/*
 * Represents one rail order: its id, numeric order status, payment status string, prices and fees
 * as doubles, payable and test flags, contact data, and nested booking-result and ending-page
 * entities. Most fields are final, so a changed order is made in three steps: call toBuilder,
 * change the status or the nested entities on the Builder, and call build to get a new instance.
 * Only responseCode and responseTime have setters, and neither passes through the builder. The
 * whole object, nested entities included, is Parcelable with a fixed field order.
 */
package net.brasaro.app.entity.rails.dbooking;

import android.os.Parcel;
import android.os.Parcelable;

public class RailsOrderEntity implements Parcelable {

    /**
     * responseCode and responseTime stay at 0 after the public constructor. They are filled only
     * through their setters or when read from a Parcel.
     */
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    private long responseTime;

    public long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    private final String orderId;

    public String getOrderId() {
        return orderId;
    }

    private final int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }

    private final String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    private final double orderPrice;

    public double getOrderPrice() {
        return orderPrice;
    }

    private final double totalTicketPrice;

    public double getTotalTicketPrice() {
        return totalTicketPrice;
    }

    private final double serviceFee;

    public double getServiceFee() {
        return serviceFee;
    }

    private final double priceChanged;

    public double getPriceChanged() {
        return priceChanged;
    }

    /**
     * Read through isPayable. It is stored as given and not derived from the prices or the status.
     */
    private final boolean payable;

    private final boolean isTestOrder;

    public boolean isTestOrder() {
        return isTestOrder;
    }

    private final RailsCreateOrderBookingResultEntity bookingResult;

    public RailsCreateOrderBookingResultEntity getBookingResult() {
        return bookingResult;
    }

    public boolean isPayable() {
        return payable;
    }

    private final String contactEmail;

    public String getContactEmail() {
        return contactEmail;
    }

    private String uid;

    public String getUid() {
        return uid;
    }

    private final RailsOrderEndingPageEntity endingPageEntity;

    public RailsOrderEndingPageEntity getEndingPageEntity() {
        return endingPageEntity;
    }

    /**
     * Builder takes every field that the entity's public constructor takes. Only orderStatus,
     * bookingResult and endingPageEntity can be changed afterwards, through the setters below.
     */
    public static class Builder {
        private final String orderId;

        private int orderStatus;

        private String paymentStatus;

        private final double orderPrice;
        private final double totalTicketPrice;

        private final double serviceFee;
        private final double priceChanged;
        private final boolean payable;
        private final boolean isTestOrder;

        private RailsCreateOrderBookingResultEntity bookingResult;
        private RailsOrderEndingPageEntity endingPageEntity;

        private final String contactEmail;
        private String uid;

        public Builder(String orderId, int orderStatus, String paymentStatus,
                       double orderPrice, double totalTicketPrice, double serviceFee,
                       double priceChanged, boolean payable, boolean isTestOrder,
                       RailsCreateOrderBookingResultEntity bookingResult,
                       String contactEmail, String uid, RailsOrderEndingPageEntity endingPageEntity) {
            this.orderId = orderId;
            this.orderStatus = orderStatus;
            this.paymentStatus = paymentStatus;

            this.orderPrice = orderPrice;
            this.totalTicketPrice = totalTicketPrice;

            this.serviceFee = serviceFee;
            this.priceChanged = priceChanged;
            this.payable = payable;
            this.isTestOrder = isTestOrder;

            this.bookingResult = bookingResult;

            this.contactEmail = contactEmail;
            this.uid = uid;

            this.endingPageEntity = endingPageEntity;
        }

        /**
         * Each call creates a new RailsOrderEntity from the builder's current values. The nested
         * entities are passed by reference, not copied, so all instances built from one builder
         * share them.
         */
        public RailsOrderEntity build() {
            return new RailsOrderEntity(orderId, orderStatus, paymentStatus,
                    orderPrice, totalTicketPrice, serviceFee, priceChanged, payable, isTestOrder, bookingResult, contactEmail, uid, endingPageEntity);
        }

        /**
         * Returns this so calls can be chained. For example,
         * order.toBuilder().setOrderStatus(2).build() yields a copy that differs in status and has
         * responseCode and responseTime back at 0.
         */
        public Builder setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public Builder setBookingResultEntity(RailsCreateOrderBookingResultEntity bookingResult) {
            this.bookingResult = bookingResult;
            return this;
        }

        public Builder setBookingEndingPageEntity(RailsOrderEndingPageEntity endingPageEntity) {
            this.endingPageEntity = endingPageEntity;
            return this;
        }
    }

    public RailsOrderEntity(String orderId, int orderStatus, String paymentStatus,
                            double orderPrice, double totalTicketPrice, double serviceFee,
                            double priceChanged, boolean payable, boolean isTestOrder,
                            RailsCreateOrderBookingResultEntity bookingResult,
                            String contactEmail, String uid, RailsOrderEndingPageEntity endingPageEntity) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.paymentStatus = paymentStatus;

        this.orderPrice = orderPrice;
        this.totalTicketPrice = totalTicketPrice;

        this.serviceFee = serviceFee;
        this.priceChanged = priceChanged;
        this.payable = payable;
        this.isTestOrder = isTestOrder;

        this.bookingResult = bookingResult;

        this.contactEmail = contactEmail;
        this.uid = uid;

        this.endingPageEntity = endingPageEntity;
    }

    /**
     * Starts a Builder seeded from this order's current values. responseCode and responseTime are
     * not passed on, so an entity built from it has both at 0 until the setters are called again.
     */
    public Builder toBuilder() {
        return new Builder(orderId, orderStatus, paymentStatus,
                orderPrice, totalTicketPrice, serviceFee, priceChanged, payable, isTestOrder, bookingResult, contactEmail, uid, endingPageEntity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // responseCode and responseTime are written first, even though the public constructor
        // never takes them. The Parcel constructor must read them first too.
        dest.writeInt(this.responseCode);
        dest.writeLong(this.responseTime);
        dest.writeString(this.orderId);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.paymentStatus);
        dest.writeDouble(this.orderPrice);
        dest.writeDouble(this.totalTicketPrice);
        dest.writeDouble(this.serviceFee);
        dest.writeDouble(this.priceChanged);
        // Each boolean takes one byte, 1 or 0, and reads back as true for any nonzero value.
        dest.writeByte(this.payable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTestOrder ? (byte) 1 : (byte) 0);
        // writeParcelable stores the nested object's class name with its data so that
        // readParcelable can recreate it. A null reference round-trips as null.
        dest.writeParcelable(this.bookingResult, flags);
        dest.writeString(this.contactEmail);
        dest.writeString(this.uid);
        dest.writeParcelable(this.endingPageEntity, flags);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods.
     */
    protected RailsOrderEntity(Parcel in) {
        this.responseCode = in.readInt();
        this.responseTime = in.readLong();
        this.orderId = in.readString();
        this.orderStatus = in.readInt();
        this.paymentStatus = in.readString();
        this.orderPrice = in.readDouble();
        this.totalTicketPrice = in.readDouble();
        this.serviceFee = in.readDouble();
        this.priceChanged = in.readDouble();
        this.payable = in.readByte() != 0;
        this.isTestOrder = in.readByte() != 0;
        // The nested type's class loader is passed so that readParcelable can find that type's
        // CREATOR.
        this.bookingResult = in.readParcelable(RailsCreateOrderBookingResultEntity.class.getClassLoader());
        this.contactEmail = in.readString();
        this.uid = in.readString();
        this.endingPageEntity = in.readParcelable(RailsOrderEndingPageEntity.class.getClassLoader());
    }

    public static final Creator<RailsOrderEntity> CREATOR = new Creator<RailsOrderEntity>() {
        @Override
        public RailsOrderEntity createFromParcel(Parcel source) {
            return new RailsOrderEntity(source);
        }

        @Override
        public RailsOrderEntity[] newArray(int size) {
            return new RailsOrderEntity[size];
        }
    };
}
