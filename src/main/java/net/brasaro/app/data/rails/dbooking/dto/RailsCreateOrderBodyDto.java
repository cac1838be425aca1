/*
 * Carries the create-order request: the chosen fare and itinerary ids, refund option, passengers,
 * adult and child counts, contact email, expected price and a redirect id. A caller fills it
 * through the full constructor, and Jackson writes each field under its @JsonProperty name. The
 * empty constructor lets Jackson create an instance when reading one.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPassenger;

/**
 * The create-order request body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsCreateOrderBodyDto {
    @JsonProperty("fare_ids")
    private ArrayList<String> fareIds;
    @JsonProperty("itinerary_ids")
    private ArrayList<String> itineraryIds;
    @JsonProperty("refund_option")
    private String refundOption;
    @JsonProperty("passengers")
    private ArrayList<RailsDBookingPassenger> passengers;
    /**
     * Primitive ints, so an instance from the empty constructor holds 0 for each; nothing here
     * checks the counts against the size of the passengers list.
     */
    @JsonProperty("adult_num")
    private int adultNum;
    @JsonProperty("child_num")
    private int childNum;
    @JsonProperty("email")
    private String email;
    @JsonProperty("price")
    private double price;
    @JsonProperty("redirect_id")
    private String redirectId;

    public RailsCreateOrderBodyDto() {
    }

    /**
     * Stores the given lists as they are, without copying, so changing one of them after
     * construction changes what gets sent.
     */
    public RailsCreateOrderBodyDto(ArrayList<String> fareIds, ArrayList<String> itineraryIds, String refundOption, ArrayList<RailsDBookingPassenger> passengers, int adultNum, int childNum, String email, double price, String redirectId) {
        this.fareIds = fareIds;
        this.itineraryIds = itineraryIds;
        this.refundOption = refundOption;
        this.passengers = passengers;
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.email = email;
        this.price = price;
        this.redirectId = redirectId;
    }

    public ArrayList<String> getFareIds() {
        return fareIds;
    }

    public ArrayList<String> getItineraryIds() {
        return itineraryIds;
    }

    public String getRefundOption() {
        return refundOption;
    }

    public ArrayList<RailsDBookingPassenger> getPassengers() {
        return passengers;
    }

    public int getAdultNum() {
        return adultNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public String getEmail() {
        return email;
    }

    public double getPrice() {
        return price;
    }

    public String getRedirectId() {
        return redirectId;
    }
}
