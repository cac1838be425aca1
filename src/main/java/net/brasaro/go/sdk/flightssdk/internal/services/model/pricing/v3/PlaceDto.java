package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A place of a v3 pricing response, keyed by its numeric id; alt_id is its code, parent_id the
 * place it lies in (0, no place, when absent).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceDto {
    private Integer id;
    private String alt_id;
    private int parent_id;
    private String name;
    private String type;

    public Integer getId() {
        return id;
    }

    public String getAlt_id() {
        return alt_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
