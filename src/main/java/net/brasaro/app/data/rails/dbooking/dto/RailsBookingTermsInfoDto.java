/*
 * Holds the booking terms and the links as two string lists read by Jackson. The lists are
 * separate, so nothing here ties a term to a link, and either one is null when its key is absent.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * The booking terms to show and the links they refer to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBookingTermsInfoDto {
    @JsonProperty("terms")
    private ArrayList<String> terms;
    @JsonProperty("links")
    private ArrayList<String> links;

    public ArrayList<String> getTerms() {
        return terms;
    }

    public ArrayList<String> getLinks() {
        return links;
    }
}
