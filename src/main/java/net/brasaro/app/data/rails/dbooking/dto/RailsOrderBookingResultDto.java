/*
 * Holds a booking's outcome as Jackson reads it: a status image string, the status text as a list
 * of lines and a list of links. The two lists are separate, so a link's place in its list says
 * nothing about which line it belongs to.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * The booking result: status image, status lines and links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsOrderBookingResultDto {
    @JsonProperty("order_status_img")
    private String orderStatusImg;
    @JsonProperty("order_status_desc")
    private List<String> orderStatusDesc;
    @JsonProperty("links")
    private ArrayList<String> links;

    public String getOrderStatusImg() {
        return orderStatusImg;
    }

    public List<String> getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public ArrayList<String> getLinks() {
        return links;
    }
}
