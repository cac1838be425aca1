/*
 * Carries the order payment request: the order id and the price being paid, the payment method
 * with its nonce, the rms token, the uid, and the browser's Accept and User-Agent values. A caller
 * fills it through the full constructor, and Jackson writes each field under its @JsonProperty
 * name.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The order payment request body: the order, the card nonce and the browser data for 3-D Secure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderPaymentBodyDto {
    @JsonProperty("order_id")
    private String orderId;
    /**
     * Primitive double, so an instance from the empty constructor holds 0.0 here; the price is
     * held as given, with no rounding to currency units.
     */
    @JsonProperty("order_price")
    private double orderPrice;
    @JsonProperty("payment_method")
    private String paymentMethod;
    @JsonProperty("nonce")
    private String nonce;
    @JsonProperty("rms_token")
    private String rmsToken;
    @JsonProperty("uid")
    private String uid;
    /**
     * Held as plain strings in the request body, not as request headers.
     */
    @JsonProperty("accept")
    private String accept;
    @JsonProperty("user_agent")
    private String userAgent;

    public RailsOrderPaymentBodyDto() {
    }

    /**
     * Takes eight values in a fixed order, with five strings in a row, so two swapped arguments,
     * for example the nonce and the rms token, compile without any error.
     */
    public RailsOrderPaymentBodyDto(String orderId, double orderPrice, String paymentMethod, String nonce, String rmsToken, String uid, String accept, String userAgent) {
        this.orderId = orderId;
        this.orderPrice = orderPrice;
        this.paymentMethod = paymentMethod;
        this.nonce = nonce;
        this.rmsToken = rmsToken;
        this.uid = uid;
        this.accept = accept;
        this.userAgent = userAgent;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getNonce() {
        return nonce;
    }

    public String getRmsToken() {
        return rmsToken;
    }

    public String getUid() {
        return uid;
    }

    public String getAccept() {
        return accept;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
