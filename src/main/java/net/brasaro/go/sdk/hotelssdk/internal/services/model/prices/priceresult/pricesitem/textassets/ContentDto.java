/*
 * Jackson binding for one content entry: the "description" JSON object maps to a DescriptionDto
 * and "individual_id" to a long, while any other keys in the JSON are skipped instead of failing
 * the read.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult.pricesitem.textassets.content.DescriptionDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentDto {

    @JsonProperty("description")
    private DescriptionDto descriptionDto;

    /**
     * This field is a primitive, so when the JSON has no individual_id the value stays 0.
     */
    @JsonProperty("individual_id")
    private long individualId;

    public DescriptionDto getDescriptionDto() {
        return descriptionDto;
    }

    public long getIndividualId() {
        return individualId;
    }
}
