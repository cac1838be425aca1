/*
 * Holds one rail list search response as Jackson reads it: the search's status and ids, the
 * currency, the two searched stations, the itineraries, the fare packages, their combinations and
 * the group-fare data. Each itinerary names its packages only through fare id strings, while each
 * package carries its own package_fare_id, so these two lists stay apart here and any joining of
 * them happens outside this class. Every field is boxed or an object, so any key missing from the
 * JSON leaves null rather than a default value. Keys not declared here are skipped.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Rail list search response: status, stations, itineraries, fare packages and their combinations.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailListDto {
    @JsonProperty("status")
    private String status;
    /**
     * Boxed, so a response without last_response leaves null, which tests as neither true nor
     * false and needs a null check before unboxing.
     */
    @JsonProperty("last_response")
    private Boolean lastResponse;
    @JsonProperty("search_id")
    private String searchId;
    @JsonProperty("transaction_id")
    private String transactionId;
    @JsonProperty("currency")
    private String currency;
    /**
     * Read from the key asyn_query_interval exactly as spelled here; changing the annotation value
     * would leave this field null on every response.
     */
    @JsonProperty("asyn_query_interval")
    private Integer asynQueryInterval;
    @JsonProperty("trace_time")
    private String traceTime;
    @JsonProperty("search_dept_station")
    private RailListSearchStationDto searchDeptStation;
    @JsonProperty("search_arr_station")
    private RailListSearchStationDto searchArrStation;
    @JsonProperty("itineraries")
    private List<RailListItineraryDto> itineraries;
    @JsonProperty("itinerarie_combinations")
    private List<ItinerarieCombinationDto> itinerarieCombinations;
    @JsonProperty("packages")
    private List<RailListPackageDto> packages;
    @JsonProperty("rail_include_group_fare")
    private RailIncludeGroupFareDto railIncludeGroupFare;

    public String getStatus() {
        return status;
    }

    public Boolean getLastResponse() {
        return lastResponse;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getAsynQueryInterval() {
        return asynQueryInterval;
    }

    public String getTraceTime() {
        return traceTime;
    }

    public RailListSearchStationDto getSearchDeptStation() {
        return searchDeptStation;
    }

    public RailListSearchStationDto getSearchArrStation() {
        return searchArrStation;
    }

    public List<RailListItineraryDto> getItineraries() {
        return itineraries;
    }

    public List<ItinerarieCombinationDto> getItinerarieCombinations() {
        return itinerarieCombinations;
    }

    public List<RailListPackageDto> getPackages() {
        return packages;
    }

    public RailIncludeGroupFareDto getRailIncludeGroupFare() {
        return railIncludeGroupFare;
    }
}
