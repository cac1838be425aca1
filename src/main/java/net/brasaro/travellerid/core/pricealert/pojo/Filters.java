/*
 * Holds the optional search filters of a price alert as a Jackson-bound bean: a direct-only flag,
 * a duration cap, three flags that can be left unset, departure and arrival time windows, and
 * lists of carrier ids, airport ids and Alliance values. Each field, its getter and its setter
 * carry the same JSON key, so reading and writing both use the PascalCase names. Unknown keys in
 * incoming JSON are skipped rather than failing the parse. No value is checked; whatever the JSON
 * or the caller supplies is stored as given.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Filters {

    @JsonProperty("DirectOnly")
    private boolean DirectOnly;
    @JsonProperty("MaxDurationInMinutes")
    private Integer MaxDurationInMinutes;
    @JsonProperty("MixedAirports")
    private Boolean MixedAirports;
    @JsonProperty("ChangeAirport")
    private Boolean ChangeAirport;
    @JsonProperty("MultipleCarriers")
    private Boolean MultipleCarriers;
    @JsonProperty("DepartureTimes")
    private JourneyLegTimes DepartureTimes;
    @JsonProperty("ArrivalTimes")
    private JourneyLegTimes ArrivalTimes;
    @JsonProperty("CarrierIds")
    private List<Integer> CarrierIds;
    @JsonProperty("OutboundAirportIds")
    private List<Integer> OutboundAirportIds;
    @JsonProperty("InboundAirportIds")
    private List<Integer> InboundAirportIds;
    @JsonProperty("Alliances")
    private List<Alliance> Alliances;

    @JsonProperty("DirectOnly")
    public boolean getDirectOnly() {
        return DirectOnly;
    }

    @JsonProperty("DirectOnly")
    public void setDirectOnly(boolean DirectOnly) {
        this.DirectOnly = DirectOnly;
    }

    @JsonProperty("MaxDurationInMinutes")
    public Integer getMaxDurationInMinutes() {
        return MaxDurationInMinutes;
    }

    @JsonProperty("MaxDurationInMinutes")
    public void setMaxDurationInMinutes(Integer MaxDurationInMinutes) {
        this.MaxDurationInMinutes = MaxDurationInMinutes;
    }

    @JsonProperty("MixedAirports")
    public Boolean getMixedAirports() {
        return MixedAirports;
    }

    @JsonProperty("MixedAirports")
    public void setMixedAirports(Boolean MixedAirports) {
        this.MixedAirports = MixedAirports;
    }

    @JsonProperty("ChangeAirport")
    public Boolean getChangeAirport() {
        return ChangeAirport;
    }

    @JsonProperty("ChangeAirport")
    public void setChangeAirport(Boolean ChangeAirport) {
        this.ChangeAirport = ChangeAirport;
    }

    @JsonProperty("MultipleCarriers")
    public Boolean getMultipleCarriers() {
        return MultipleCarriers;
    }

    @JsonProperty("MultipleCarriers")
    public void setMultipleCarriers(Boolean MultipleCarriers) {
        this.MultipleCarriers = MultipleCarriers;
    }

    @JsonProperty("DepartureTimes")
    public JourneyLegTimes getDepartureTimes() {
        return DepartureTimes;
    }

    @JsonProperty("DepartureTimes")
    public void setDepartureTimes(JourneyLegTimes DepartureTimes) {
        this.DepartureTimes = DepartureTimes;
    }

    @JsonProperty("ArrivalTimes")
    public JourneyLegTimes getArrivalTimes() {
        return ArrivalTimes;
    }

    @JsonProperty("ArrivalTimes")
    public void setArrivalTimes(JourneyLegTimes ArrivalTimes) {
        this.ArrivalTimes = ArrivalTimes;
    }

    @JsonProperty("CarrierIds")
    public List<Integer> getCarrierIds() {
        // Returns the stored list itself, so changes made through it change this object.
        return CarrierIds;
    }

    @JsonProperty("CarrierIds")
    public void setCarrierIds(List<Integer> CarrierIds) {
        this.CarrierIds = CarrierIds;
    }

    @JsonProperty("OutboundAirportIds")
    public List<Integer> getOutboundAirportIds() {
        return OutboundAirportIds;
    }

    @JsonProperty("OutboundAirportIds")
    public void setOutboundAirportIds(List<Integer> OutboundAirportIds) {
        this.OutboundAirportIds = OutboundAirportIds;
    }

    @JsonProperty("InboundAirportIds")
    public List<Integer> getInboundAirportIds() {
        return InboundAirportIds;
    }

    @JsonProperty("InboundAirportIds")
    public void setInboundAirportIds(List<Integer> InboundAirportIds) {
        this.InboundAirportIds = InboundAirportIds;
    }

    @JsonProperty("Alliances")
    public List<Alliance> getAlliances() {
        return Alliances;
    }

    @JsonProperty("Alliances")
    public void setAlliances(List<Alliance> Alliances) {
        this.Alliances = Alliances;
    }
}
