package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The client token for the card payment form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsBraintreeTokenDto {
    @JsonProperty("token")
    private String token;

    public String getToken() {
        return token;
    }
}
