/*
 * Holds the fields of an order payment response as Jackson reads them: the annotated constructor
 * binds trade_no, result_code, result_msg and threeds_redirect_url, and the getters write the same
 * keys back, so a serialized copy uses the same names. Unknown keys are dropped, and the object
 * cannot change once built.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is a direct Map of the order payment json response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderPaymentDto {
    private final String tradeNo;
    private final String resultCode;
    private final String resultMsg;
    private final String threedsRedirectUrl;

    /**
     * Jackson calls this constructor with null for any of the four keys absent from the JSON; no
     * value is checked here.
     */
    public RailsOrderPaymentDto(@JsonProperty(value = "trade_no") String tradeNo,
                                @JsonProperty(value = "result_code") String resultCode,
                                @JsonProperty(value = "result_msg") String resultMsg,
                                @JsonProperty(value = "threeds_redirect_url") String threedsRedirectUrl) {
        this.tradeNo = tradeNo;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.threedsRedirectUrl = threedsRedirectUrl;
    }

    @JsonProperty(value = "trade_no")
    public String getTradeNo() {
        return tradeNo;
    }

    @JsonProperty(value = "result_code")
    public String getResultCode() {
        return resultCode;
    }

    @JsonProperty(value = "result_msg")
    public String getResultMsg() {
        return resultMsg;
    }

    @JsonProperty(value = "threeds_redirect_url")
    public String getThreedsRedirectUrl() {
        return threedsRedirectUrl;
    }
}
