/*
 * Jackson model pairing an outbound and an inbound TimeRange, read from the "Outbound" and
 * "Inbound" keys through the annotated fields. Unknown keys are skipped, and a missing leg stays
 * null.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class JourneyLegTimes {

    @JsonProperty("Outbound")
    private TimeRange Outbound;
    @JsonProperty("Inbound")
    private TimeRange Inbound;

    public TimeRange getOutbound() {
        return Outbound;
    }

    public TimeRange getInbound() {
        return Inbound;
    }


    public void setOutbound(TimeRange Outbound) {
        this.Outbound = Outbound;
    }

    public void setInbound(TimeRange Inbound) {
        this.Inbound = Inbound;
    }

}
