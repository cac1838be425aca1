/*
 * Jackson reads one provider entry, its id and name, and ignores unknown keys.
 */
package net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A price provider that hotel prices point at by id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProviderInfoDto {

    /**
     * A primitive int, unlike PriceDto's boxed provider_id, so an absent id reads as 0.
     */
    @JsonProperty("provider_id")
    private int providerId;

    @JsonProperty("name")
    private String name;

    public int getProviderId() {
        return providerId;
    }

    public String getName() {
        return name;
    }
}
