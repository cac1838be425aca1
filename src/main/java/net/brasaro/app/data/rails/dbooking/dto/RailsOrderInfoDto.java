/*
 * Holds one order as Jackson reads it: id, status code, prices, payable and test flags, the uid,
 * and the nested payment, contact, booking result and ending page objects.
 * RailsCreateOrderResultDto carries one of these for a newly created order. The numeric and
 * boolean fields are primitives, so missing keys read as 0, 0.0 or false instead of null, while
 * the nested objects and strings stay null.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An order: status, prices, payment, contact and its result pages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderInfoDto {
    @JsonProperty("order_id")
    private String orderId;
    /**
     * A plain int code; nothing here names the statuses, and a missing key reads as 0.
     */
    @JsonProperty("order_status")
    private int orderStatus;
    @JsonProperty("order_price")
    private double orderPrice;
    /**
     * Order price, ticket price and service fee come under three separate keys; nothing here
     * checks that the order price equals the ticket price plus the fee.
     */
    @JsonProperty("total_ticket_price")
    private double totalTicketPrice;
    @JsonProperty("service_fee")
    private double serviceFee;
    @JsonProperty("payable")
    private boolean payable;
    @JsonProperty("test_order")
    private boolean testOrder;
    @JsonProperty("uid")
    private String uid;
    @JsonProperty("payment_info")
    private RailsOrderPaymentInfoDto paymentInfo;
    @JsonProperty("contact")
    private RailsOrderContactDto contact;
    @JsonProperty("booking_result")
    private RailsOrderBookingResultDto bookingResult;
    @JsonProperty("ending_page")
    private RailsOrderBookingEndingPageDto endingPageDto;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getTotalTicketPrice() {
        return totalTicketPrice;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public boolean isPayable() {
        return payable;
    }

    public boolean isTestOrder() {
        return testOrder;
    }

    public String getUid() {
        return uid;
    }

    public RailsOrderPaymentInfoDto getPaymentInfo() {
        return paymentInfo;
    }

    public RailsOrderContactDto getContact() {
        return contact;
    }

    public RailsOrderBookingResultDto getBookingResult() {
        return bookingResult;
    }

    public RailsOrderBookingEndingPageDto getEndingPageDto() {
        return endingPageDto;
    }
}
