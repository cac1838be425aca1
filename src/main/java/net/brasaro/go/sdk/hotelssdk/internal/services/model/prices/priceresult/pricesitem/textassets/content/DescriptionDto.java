/*
 * Jackson reads only full_text from a hotel's description object and ignores other keys; an absent
 * text stays null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets.content;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A hotel's description text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DescriptionDto {

    @JsonProperty("full_text")
    private String fullText;

    public String getFullText() {
        return fullText;
    }
}
