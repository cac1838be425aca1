/*
 * Holds a reference entity and the array of entities near it with their distances.
 * GeoPlaceConverter.toNearbyPlaces reads both, so both must be set, since nearby starts null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.geo;

import androidx.annotation.Keep;

@Keep
public class NearbyPlacesResultDto {

    private EntityDto entity;
    private EntityWithDistanceDto[] nearby;

    public EntityDto getEntity() {
        return entity;
    }

    public EntityWithDistanceDto[] getNearby() {
        return nearby;
    }

    public void setEntity(EntityDto entity) {
        this.entity = entity;
    }

    public void setNearby(EntityWithDistanceDto[] nearby) {
        this.nearby = nearby;
    }
}
