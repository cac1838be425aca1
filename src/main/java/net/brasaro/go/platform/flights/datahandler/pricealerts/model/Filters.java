/*
 * Jackson model of the result filters attached to an alert. It holds allowed carrier and alliance
 * lists, outbound and inbound airport ids, departure and arrival time windows, and a maximum trip
 * length in minutes. It also holds flags for multiple carriers, mixed airports, airport changes
 * and direct-only trips. Each private field and its accessors share one @JsonProperty key, so
 * Jackson binds them as a single PascalCase-named property, and unknown keys are skipped. Most
 * members are boxed or lists and stay null when absent, which keeps "not set" apart from false or
 * zero.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.brasaro.travellerid.core.pricealert.pojo.Alliance;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Filters {

    /**
     * Carrier ids are held as numbers; after deserialization, a null list and an empty list are
     * distinct states.
     */
    @JsonProperty("CarrierIds")
    private List<Integer> CarrierIds;
    @JsonProperty("MultipleCarriers")
    private Boolean MultipleCarriers;
    /**
     * Time windows per leg: each JourneyLegTimes holds separate outbound and inbound TimeRange
     * values, and either may be null.
     */
    @JsonProperty("DepartureTimes")
    private JourneyLegTimes DepartureTimes;
    @JsonProperty("ArrivalTimes")
    private JourneyLegTimes ArrivalTimes;
    /**
     * Boxed so an absent limit stays null; unboxing it without a check throws
     * NullPointerException.
     */
    @JsonProperty("MaxDurationInMinutes")
    private Integer MaxDurationInMinutes;
    /**
     * Alliance is the type from the travellerid pricealert pojo package, and Jackson maps each
     * element by that type's own rules.
     */
    @JsonProperty("Alliances")
    private List<Alliance> Alliances;
    @JsonProperty("OutboundAirportIds")
    private List<Integer> OutboundAirportIds;
    @JsonProperty("InboundAirportIds")
    private List<Integer> InboundAirportIds;
    @JsonProperty("MixedAirports")
    private Boolean MixedAirports;
    @JsonProperty("ChangeAirport")
    private Boolean ChangeAirport;
    /**
     * The only primitive member, unlike the boxed flags above: a missing key reads as false rather
     * than null.
     */
    @JsonProperty("DirectOnly")
    private boolean DirectOnly;

    /**
     * Public no-argument constructor that Jackson uses before setting properties.
     */
    public Filters() {
    }

    @JsonProperty("CarrierIds")
    public List<Integer> getCarrierIds() {
        return CarrierIds;
    }

    @JsonProperty("MultipleCarriers")
    public Boolean getMultipleCarriers() {
        return MultipleCarriers;
    }

    @JsonProperty("DepartureTimes")
    public JourneyLegTimes getDepartureTimes() {
        return DepartureTimes;
    }

    @JsonProperty("ArrivalTimes")
    public JourneyLegTimes getArrivalTimes() {
        return ArrivalTimes;
    }

    @JsonProperty("MaxDurationInMinutes")
    public Integer getMaxDurationInMinutes() {
        return MaxDurationInMinutes;
    }

    @JsonProperty("Alliances")
    public List<Alliance> getAlliances() {
        return Alliances;
    }

    @JsonProperty("OutboundAirportIds")
    public List<Integer> getOutboundAirportIds() {
        return OutboundAirportIds;
    }

    @JsonProperty("InboundAirportIds")
    public List<Integer> getInboundAirportIds() {
        return InboundAirportIds;
    }

    @JsonProperty("MixedAirports")
    public Boolean getMixedAirports() {
        return MixedAirports;
    }

    @JsonProperty("ChangeAirport")
    public Boolean getChangeAirport() {
        return ChangeAirport;
    }

    /**
     * Uses the get prefix rather than is for a primitive boolean; the annotation pins the key
     * whatever the accessor's name.
     */
    @JsonProperty("DirectOnly")
    public boolean getDirectOnly() {
        return DirectOnly;
    }

    @JsonProperty("CarrierIds")
    public void setCarrierIds(List<Integer> CarrierIds) {
        this.CarrierIds = CarrierIds;
    }

    @JsonProperty("MultipleCarriers")
    public void setMultipleCarriers(Boolean MultipleCarriers) {
        this.MultipleCarriers = MultipleCarriers;
    }

    @JsonProperty("DepartureTimes")
    public void setDepartureTimes(JourneyLegTimes DepartureTimes) {
        this.DepartureTimes = DepartureTimes;
    }

    @JsonProperty("ArrivalTimes")
    public void setArrivalTimes(JourneyLegTimes ArrivalTimes) {
        this.ArrivalTimes = ArrivalTimes;
    }

    @JsonProperty("MaxDurationInMinutes")
    public void setMaxDurationInMinutes(Integer MaxDurationInMinutes) {
        this.MaxDurationInMinutes = MaxDurationInMinutes;
    }

    @JsonProperty("Alliances")
    public void setAlliances(List<Alliance> Alliances) {
        this.Alliances = Alliances;
    }

    @JsonProperty("OutboundAirportIds")
    public void setOutboundAirportIds(List<Integer> OutboundAirportIds) {
        this.OutboundAirportIds = OutboundAirportIds;
    }

    @JsonProperty("InboundAirportIds")
    public void setInboundAirportIds(List<Integer> InboundAirportIds) {
        this.InboundAirportIds = InboundAirportIds;
    }

    @JsonProperty("MixedAirports")
    public void setMixedAirports(Boolean MixedAirports) {
        this.MixedAirports = MixedAirports;
    }

    @JsonProperty("ChangeAirport")
    public void setChangeAirport(Boolean ChangeAirport) {
        this.ChangeAirport = ChangeAirport;
    }

    @JsonProperty("DirectOnly")
    public void setDirectOnly(boolean DirectOnly) {
        this.DirectOnly = DirectOnly;
    }
}
