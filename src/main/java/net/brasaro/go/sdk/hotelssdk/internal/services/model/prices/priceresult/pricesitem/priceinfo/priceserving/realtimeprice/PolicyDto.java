package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.priceinfo.priceserving.realtimeprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The cancellation terms of a room offer: a short label and the full policy text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyDto {

    @JsonProperty("cancellation")
    private String cancellation;

    @JsonProperty("cancellation_policy")
    private String cancellationPolicy;

    public String getCancellation() {
        return cancellation;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }
}
