/*
 * Jackson reads one provider entry of the prices answer and ignores unknown keys; an absent name
 * or image stays null.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.priceresult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A price provider of the hotel prices answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProviderInfoDto {

    @JsonProperty("name")
    private String name;

    @JsonProperty("image")
    private String image;

    /**
     * Primitive, so an absent has_logo reads as false.
     */
    @JsonProperty("has_logo")
    private boolean hasLogo;

    /**
     * The id that PriceServingDto's provider_name is matched against; a primitive long, so an
     * absent one reads as 0.
     */
    @JsonProperty("provider_id")
    private long providerId;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isHasLogo() {
        return hasLogo;
    }

    public long getProviderId() {
        return providerId;
    }
}
