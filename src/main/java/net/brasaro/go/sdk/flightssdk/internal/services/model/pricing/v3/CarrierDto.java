package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A carrier of a v3 pricing response, keyed by its numeric id; alt_id names its logo image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarrierDto {
    private Integer id;
    private String name;
    private String alt_id;
    private String display_code;
    private String display_code_type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlt_id() {
        return alt_id;
    }

    public String getDisplay_code() {
        return display_code;
    }

    public String getDisplay_code_type() {
        return display_code_type;
    }
}
