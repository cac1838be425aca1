/*
 * Pairs two TimeRange values read from the JSON keys Outbound and Inbound, each left null when its
 * key is absent, with unknown keys ignored.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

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

    public void setOutbound(TimeRange outbound) {
        Outbound = outbound;
    }

    public TimeRange getInbound() {
        return Inbound;
    }

    public void setInbound(TimeRange inbound) {
        Inbound = inbound;
    }
}
