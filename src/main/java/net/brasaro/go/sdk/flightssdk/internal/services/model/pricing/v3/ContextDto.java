package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The context of a v3 pricing response: the id of the pricing session that answered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContextDto {
    private String session_id;

    public String getSession_id() {
        return session_id;
    }
}
