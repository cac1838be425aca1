/*
 * Holds the create-order response as Jackson reads it: the new order's id, a price-change value
 * and the full order info.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The created order, with whether its price changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsCreateOrderResultDto {
    @JsonProperty("order_id")
    private String orderId;
    /**
     * Read as a double, so a missing key gives 0.0, the same as a zero that was sent.
     */
    @JsonProperty("price_changed")
    private double priceChanged;
    @JsonProperty("order_info")
    private RailsOrderInfoDto orderInfo;

    public String getOrderId() {
        return orderId;
    }

    public double getPriceChanged() {
        return priceChanged;
    }

    public RailsOrderInfoDto getOrderInfo() {
        return orderInfo;
    }
}
