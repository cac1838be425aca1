/*
 * Pairs a nearby geo place with its distance; unlike the other geo DTOs it has setters, so both
 * values can be set after parsing.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place near the reference place, with its distance in kilometres.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityWithDistanceDto {

    @JsonProperty("entity")
    private EntityDto entity;

    /**
     * A Double, so a missing distance stays null.
     */
    @JsonProperty("distanceKm")
    private Double distanceKm;

    public EntityDto getEntity() {
        return entity;
    }

    public void setEntity(EntityDto entity) {
        this.entity = entity;
    }

    public Double getDistanceKm() {
        return distanceKm;
    }

    public void setDistanceKm(Double distanceKm) {
        this.distanceKm = distanceKm;
    }
}
