/*
 * Turns geo service DTOs into Place and NearbyPlace models named in the locale from
 * CultureSettings. toPlace maps one looked-up entity, attaching a parent chain of up to two levels
 * from its ancestors and resolving its time zone through TimeZoneTranslator. toNearbyPlaces
 * indexes the nearby entities by id and adds the reference entity at zero distance.
 * buildNearbyPlace and buildPlace then call each other to resolve parent ids, caching each result
 * in the index's values map. The returned list is that cache, so it holds every place reached, not
 * only the nearby array's entries.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityWithDistanceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.LookupEntityDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Converts geo place results DTO to model
 */
public class GeoPlaceConverter extends EntityIndexer implements GeoPlaceMapper {

    private TimeZoneTranslator timeZoneTranslator;
    private CultureSettings cultureSettings;

    public GeoPlaceConverter(TimeZoneTranslator timeZoneTranslator, CultureSettings cultureSettings) {
        this.timeZoneTranslator = timeZoneTranslator;
        this.cultureSettings = cultureSettings;
    }

    /**
     * Maps one entity to a Place and returns null for a null entity. Its parent id is resolved
     * through buildNearbyPlace against the same index, so a parent is linked only when that id is
     * indexed.
     */
    private Place buildPlace(EntityIndex<EntityWithDistanceDto, NearbyPlace, Integer> indexedNearby,
                             Integer entityId,
                             EntityDto parent) {
        if (parent == null) {
            return null;
        }

        Place.Builder placeBuilder = new Place.Builder();
        placeBuilder.setId(parent.getDisplayCode());
        placeBuilder.setName(parent.getName());
        placeBuilder.setNameLocale(cultureSettings.getLocale());

        // Coordinates are set only when both values are present; a half-filled pair leaves the
        // place without coordinates.
        if (parent.getLongitude() != null && parent.getLatitude() != null) {
            placeBuilder.setCoordinates(new GeoCoordinate(parent.getLongitude(), parent.getLatitude()));
        }

        if (parent.getType() != null) {
            placeBuilder.setType(PlaceType.fromString(parent.getType()));
        }

        if (parent.getParentId() != null) {
            NearbyPlace parentPlace = buildNearbyPlace(indexedNearby, entityId, parent.getParentId());
            if (parentPlace != null) {
                placeBuilder.setParent(parentPlace.getPlace());
            }
        }

        return placeBuilder.build();
    }

    /**
     * Matches the type string ignoring case, and "Station" counts as an airport. Any other
     * unrecognized string gives UNKNOWN, but null gives null rather than UNKNOWN.
     */
    private PlaceType toPlaceType(String type) {
        PlaceType placeType = PlaceType.UNKNOWN;

        if (type == null) {
            return null;
        }

        if ("Airport".equalsIgnoreCase(type) || "Station".equalsIgnoreCase(type)) {
            placeType = PlaceType.AIRPORT;
        } else if ("City".equalsIgnoreCase(type)) {
            placeType = PlaceType.CITY;
        } else if ("Country".equalsIgnoreCase(type)) {
            placeType = PlaceType.COUNTRY;
        } else if ("Anywhere".equalsIgnoreCase(type)) {
            placeType = PlaceType.ANYWHERE;
        }

        return placeType;
    }

    /**
     * Builds the NearbyPlace for parentId at most once. It returns null for a null or unindexed id
     * and the cached value once built; otherwise it makes a new place with the indexed distance.
     * Every place but the reference entity also gets the reference entity's place as its reference
     * place.
     */
    private NearbyPlace buildNearbyPlace(EntityIndex<EntityWithDistanceDto, NearbyPlace, Integer> indexedNearby,
                                         Integer entityId,
                                         Integer parentId) {
        if (parentId == null) {
            return null;
        }

        if (indexedNearby == null) {
            return null;
        }

        if (!indexedNearby.containsKey(parentId)) {
            return null;
        }

        if (indexedNearby.getValues().containsKey(parentId)) {
            return indexedNearby.getValues().get(parentId);
        }

        // The place is built before this id is cached, so parent chains must not loop back to an
        // id that is still being built.
        EntityWithDistanceDto nearbyDto = indexedNearby.getItems().get(parentId);
        NearbyPlace nearbyPlace = new NearbyPlace();
        nearbyPlace.setPlace(
                buildPlace(indexedNearby, entityId, nearbyDto.getEntity())
        );
        nearbyPlace.setDistance(nearbyDto.getDistanceKm());

        // Cached before its reference is built, so a reference entity whose parent chain leads
        // back to this place finds it here.
        indexedNearby.getValues().put(parentId, nearbyPlace);

        // Example: reference 10 with nearby 20 whose parent is 10. Building 20 first builds 10 as
        // its parent, which is cached with no reference because the ids match. It then caches 20
        // and takes 10 from the cache as 20's reference.
        if (!entityId.equals(parentId)) {
            nearbyPlace.setReferencePlace(buildNearbyPlace(indexedNearby, entityId, entityId).getPlace());
        }

        return nearbyPlace;
    }

    /**
     * Returns null when the result or its entity is missing; the entity's display code becomes the
     * id. Only airports and cities get a parent from the ancestors.
     */
    @Override
    public Place toPlace(GeoPlaceResultDto dto) {
        if (dto == null || dto.getEntity() == null) {
            return null;
        }

        LookupEntityDto entity = dto.getEntity();

        PlaceType placeType = toPlaceType(entity.getType());

        Place.Builder builder = new Place.Builder(new Place(entity.getDisplayCode(), entity.getName(), cultureSettings.getLocale(), placeType));
        TimeZone timeZone = timeZoneTranslator.toTimeZone(entity.getOlsonTimeZoneId());

        if (dto.getAncestors() != null) {
            Place.Builder cityBuilder = null, countryBuilder = null;

            // For an airport, the last city and last country ancestor seen win; ancestors [city X,
            // country Y] give airport → X → Y. An airport with a country ancestor but no city
            // ancestor gets no parent, since only cityBuilder is attached below.
            if (placeType == PlaceType.AIRPORT) {
                for (LookupEntityDto ancestor : dto.getAncestors()) {
                    PlaceType ancestorType = toPlaceType(ancestor.getType());
                    if (ancestorType == PlaceType.CITY) {
                        cityBuilder = new Place.Builder(new Place(ancestor.getDisplayCode(), ancestor.getName(), cultureSettings.getLocale(), PlaceType.CITY));
                    }else if (ancestorType == PlaceType.COUNTRY) {
                        countryBuilder = new Place.Builder(new Place(ancestor.getDisplayCode(), ancestor.getName(), cultureSettings.getLocale(), PlaceType.COUNTRY));
                    }
                }
            } else if (placeType == PlaceType.CITY) {
                // For a city, the country ancestor is held in cityBuilder, so it becomes the
                // city's direct parent while countryBuilder stays null.
                for (LookupEntityDto ancestor : dto.getAncestors()) {
                    PlaceType ancestorType = toPlaceType(ancestor.getType());
                    if (ancestorType == PlaceType.COUNTRY) {
                        cityBuilder = new Place.Builder(new Place(ancestor.getDisplayCode(), ancestor.getName(), cultureSettings.getLocale(), PlaceType.COUNTRY));
                    }
                }
            }

            if (cityBuilder != null) {
                if (countryBuilder != null) {
                    cityBuilder.setParent(countryBuilder.build());
                }

                builder.setParent(cityBuilder.build());
            }
        }

        builder.setTimezone(timeZone);

        // Unlike buildPlace, coordinates are set here without checking for missing values.
        GeoCoordinate geoCoordinate = new GeoCoordinate(entity.getLongitude(), entity.getLatitude());

        builder.setCoordinates(geoCoordinate);

        return builder.build();
    }

    /**
     * dto, its entity and its nearby array are each read directly, so all must be non-null. A null
     * entry gets a null key from the extractor and is left out of the index.
     */
    @Override
    public List<NearbyPlace> toNearbyPlaces(NearbyPlacesResultDto dto) {
        EntityIndex<EntityWithDistanceDto, NearbyPlace, Integer> indexedNearby =
                this.indexArray(dto.getNearby(), new KeyExtractor<Integer, EntityWithDistanceDto>() {
                    @Override
                    public Integer extractKey(EntityWithDistanceDto entity) {
                        if (entity == null) {
                            return null;
                        }
                        return entity.getEntity().getId();
                    }
                });

        Integer entityId = dto.getEntity().getId();

        // The reference entity itself is indexed with a zero distance
        EntityWithDistanceDto entityWithDistanceDto = new EntityWithDistanceDto();
        entityWithDistanceDto.setDistanceKm(0.0);
        entityWithDistanceDto.setEntity(dto.getEntity());

        // Putting the reference entity under its own id replaces any nearby entry with that id, so
        // it always has distance zero and can be resolved as a parent and as every place's
        // reference.
        indexedNearby.getItems().put(dto.getEntity().getId(), entityWithDistanceDto);

        // Each id goes through the cache, so an id already built as someone's parent is not built
        // twice.
        for (EntityWithDistanceDto nearbyDto : dto.getNearby()) {
            buildNearbyPlace(indexedNearby, entityId, nearbyDto.getEntity().getId());
        }

        // The list comes from a HashMap, so its order does not follow the nearby array; an empty
        // nearby array yields an empty list.
        return new ArrayList<>(indexedNearby.getValues().values());
    }

}
