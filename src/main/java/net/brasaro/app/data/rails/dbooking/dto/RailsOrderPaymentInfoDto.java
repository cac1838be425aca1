/*
 * Immutable Jackson binding of the order payment info JSON that keeps only trade_no and
 * payment_status and ignores every other key; the getters carry the same key names for
 * serialization.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is a direct Map of the order payment info json.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderPaymentInfoDto {
    private final String tradeNo;
    private final String paymentStatus;

    /**
     * A key missing from the JSON arrives here as null.
     */
    public RailsOrderPaymentInfoDto(@JsonProperty(value = "trade_no") final String tradeNo,
                                    @JsonProperty(value = "payment_status") final String paymentStatus) {
        this.tradeNo = tradeNo;
        this.paymentStatus = paymentStatus;
    }

    @JsonProperty(value = "trade_no")
    public String getTradeNo() {
        return tradeNo;
    }

    @JsonProperty(value = "payment_status")
    public String getPaymentStatus() {
        return paymentStatus;
    }
}
