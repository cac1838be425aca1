package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One rule of a booking item's fare policy (changes or cancellation): whether it is allowed and
 * what it costs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingItemPolicyRuleDto {
    private double price;
    private boolean allowed;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }
}
