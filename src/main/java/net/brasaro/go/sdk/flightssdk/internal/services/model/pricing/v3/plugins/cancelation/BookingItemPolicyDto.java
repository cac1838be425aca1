/*
 * Holds the rules for one booking item, one for changes and one for cancellation, filled by
 * Jackson from JSON; unknown JSON properties are skipped instead of failing the read.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookingItemPolicyDto {
    /**
     * Either rule stays null when its JSON property is absent.
     */
    private BookingItemPolicyRuleDto changes;
    private BookingItemPolicyRuleDto cancellation;

    public BookingItemPolicyRuleDto getChanges() {
        return changes;
    }

    public void setChanges(BookingItemPolicyRuleDto changes) {
        this.changes = changes;
    }

    public BookingItemPolicyRuleDto getCancellation() {
        return cancellation;
    }

    public void setCancellation(BookingItemPolicyRuleDto cancellation) {
        this.cancellation = cancellation;
    }
}
