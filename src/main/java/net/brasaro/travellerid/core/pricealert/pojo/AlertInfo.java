/*
 * Models an alert's search details: origin, destination, outbound and inbound dates, cabin class,
 * passengers, filters, alert type, id and currency. Jackson exchanges these through the fields,
 * leaves out nulls on output and ignores unknown incoming properties. The dates and codes are
 * plain strings, and no parsing or checking happens here.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Keep
public class AlertInfo {

    @JsonProperty("Origin")
    private String Origin;
    @JsonProperty("Destination")
    private String Destination;
    @JsonProperty("OutboundDate")
    private String OutboundDate;
    /**
     * PriceAlertsExecutor sets this to null when it holds ANYTIME. NON_NULL then drops it from the
     * create request.
     */
    @JsonProperty("InboundDate")
    private String InboundDate;
    @JsonProperty("CabinClass")
    private String CabinClass;
    /**
     * Nested objects are serialized with their own annotations, and a null one is left out
     * entirely.
     */
    @JsonProperty("PassengerInfo")
    private PassengerInfo PassengerInfo;
    @JsonProperty("Filters")
    private Filters Filters;
    @JsonProperty("Type")
    private String Type;
    @JsonProperty("AlertId")
    private String AlertId;
    /**
     * The type is String, not the Currency class in this package. The field's name does not clash
     * with that type, because Java keeps field names and type names apart.
     */
    @JsonProperty("Currency")
    private String Currency;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Plain accessors; Jackson bypasses them and reads and writes the fields directly.
     */
    public String getOrigin() {
        return Origin;
    }

    public void setOrigin(String origin) {
        Origin = origin;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getOutboundDate() {
        return OutboundDate;
    }

    public void setOutboundDate(String outboundDate) {
        OutboundDate = outboundDate;
    }

    public String getInboundDate() {
        return InboundDate;
    }

    public void setInboundDate(String inboundDate) {
        InboundDate = inboundDate;
    }

    public String getCabinClass() {
        return CabinClass;
    }

    public void setCabinClass(String cabinClass) {
        CabinClass = cabinClass;
    }

    public PassengerInfo getPassengerInfo() {
        return PassengerInfo;
    }

    public void setPassengerInfo(PassengerInfo passengerInfo) {
        PassengerInfo = passengerInfo;
    }

    @JsonProperty("Filters")
    public Filters getFilters() {
        return Filters;
    }

    @JsonProperty("Filters")
    public void setFilters(Filters filters) {
        Filters = filters;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAlertId() {
        return AlertId;
    }

    public void setAlertId(String alertId) {
        AlertId = alertId;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    @Override
    public String toString() {
        return "AlertInfo{" +
                "Origin='" + Origin + '\'' +
                ", Destination='" + Destination + '\'' +
                ", OutboundDate='" + OutboundDate + '\'' +
                ", InboundDate='" + InboundDate + '\'' +
                ", CabinClass='" + CabinClass + '\'' +
                ", PassengerInfo=" + PassengerInfo +
                ", Type='" + Type + '\'' +
                ", AlertId='" + AlertId + '\'' +
                ", Currency='" + Currency + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
