/*
 * Holds one railcard entry of the rail day view list response as Jackson reads it, with unknown
 * keys skipped.
 */
package net.brasaro.app.data.rails.dayview.list.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A railcard a passenger can add to the search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailCardDto {
    @JsonProperty("carrier")
    private String carrier;
    @JsonProperty("country_code")
    private String country_code;
    @JsonProperty("railcard_code")
    private String railcard_code;
    @JsonProperty("railcard_name")
    private String railcard_name;
    /**
     * Every field, including this one and the counts below, is kept as the string sent, and an
     * absent key leaves it null.
     */
    @JsonProperty("need_cardno")
    private String need_cardno;
    @JsonProperty("card_count")
    private String card_count;
    /**
     * The minimums stay text, so comparing them with passenger counts means parsing first, e.g.
     * "1" to 1, and handling null or non-numeric values.
     */
    @JsonProperty("min_adults")
    private String min_adults;
    @JsonProperty("min_children")
    private String min_children;

    /**
     * The getters keep the snake_case field names after "get", so other code sees names such as
     * getCountry_code.
     */
    public String getCarrier() {
        return carrier;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getRailcard_code() {
        return railcard_code;
    }

    public String getRailcard_name() {
        return railcard_name;
    }

    public String getNeed_cardno() {
        return need_cardno;
    }

    public String getCard_count() {
        return card_count;
    }

    public String getMin_adults() {
        return min_adults;
    }

    public String getMin_children() {
        return min_children;
    }
}
