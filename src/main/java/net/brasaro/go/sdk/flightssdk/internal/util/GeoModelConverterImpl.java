/*
 * Converts geo service DTOs into SDK place models. Nearby-place results become a list of
 * NearbyPlace, each with its parent chain and a link to the place that was searched around. Lookup
 * results become a GeoPlace that holds a leaf Place with up to two ancestor levels, a time zone
 * and coordinates. The nearby path works through one DtoHighLevelMap per call, and
 * getOrConvertToNearbyPlaceModel and convertEntityToPlace recurse into each other through it. Its
 * DTO map is the lookup table keyed by entity id, and its high-level map caches every converted
 * id, so each id is built once and shared.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.EntityWithDistanceDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.LookupEntityDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

public class GeoModelConverterImpl extends ModelConverterBase implements GeoModelConverter {
    private TimeZoneTranslator timeZoneTranslator;
    private CultureSettings cultureSettings;

    public GeoModelConverterImpl(TimeZoneTranslator timeZoneTranslator, CultureSettings cultureSettings) {
        this.timeZoneTranslator = timeZoneTranslator;
        this.cultureSettings = cultureSettings;
    }

    @Override
    public List<NearbyPlace> convertNearbyPlacesToGeoPlaceCollection(NearbyPlacesResultDto nearbyPlacesResult) {
        // Keys the nearby DTOs by entity id. Null entries yield a null key, so getMapFromArray
        // drops them.
        DtoHighLevelMap<EntityWithDistanceDto, NearbyPlace, Integer> dtoNearbyEntities = getMapFromArray(nearbyPlacesResult.getNearby(), new Func<Integer, EntityWithDistanceDto>() {
            @Override
            public Integer getValue(EntityWithDistanceDto e) {
                return e == null ? null : e.getEntity().getId();
            }
        });

        Integer referencePlaceId = nearbyPlacesResult.getEntity().getId();

        // Wraps the searched-around entity as a nearby entry at distance 0.0, so references and
        // parent lookups can resolve its id like any other. If a nearby entry has the same id,
        // this put replaces it.
        EntityWithDistanceDto referenceNearbyPlace = new EntityWithDistanceDto();
        referenceNearbyPlace.setDistanceKm(0.0);
        referenceNearbyPlace.setEntity(nearbyPlacesResult.getEntity());

        dtoNearbyEntities.getDtoMap().put(nearbyPlacesResult.getEntity().getId(), referenceNearbyPlace);

        // Each call is made only to fill the cache, and its return value is discarded. The
        // reference place is also converted, on the first non-reference entry, through the
        // reference lookup.
        for (EntityWithDistanceDto entityWithDistanceDto : nearbyPlacesResult.getNearby()) {
            if (entityWithDistanceDto == null) continue;
            getOrConvertToNearbyPlaceModel(dtoNearbyEntities, referencePlaceId, entityWithDistanceDto.getEntity().getId());
        }
        // Holds every converted place, including the reference and any parents found in the
        // result. The order is the HashMap's, not the input order.
        return new ArrayList<>(dtoNearbyEntities.getHighLevelMap().values());
    }

    @Override
    public GeoPlace convertGeoPlaceResultDtoToGeoPlace(GeoPlaceResultDto result) {
        // A missing result or entity yields null instead of a GeoPlace.
        if (result == null || result.getEntity() == null) {
            return null;
        }

        // Direct parent of the leaf Place
        Place.Builder parentBuilder = null;
        // Parent of the direct parent, only set for an Airport leaf
        Place.Builder geoCountryBuilder = null;

        LookupEntityDto lookupEntity = result.getEntity();

        // Leaf Place Builder
        PlaceType leafPlaceTypeEnum = convertStringToPlaceType(lookupEntity.getType());
        // The leaf uses the display code as its id and the name in the configured culture's
        // locale.
        Place.Builder leafGeoPlaceBuilder = new Place.Builder(new Place(
                lookupEntity.getDisplayCode(),
                lookupEntity.getName(),
                this.cultureSettings.getLocale(),
                leafPlaceTypeEnum));

        // The injected translator decides the zone. UtcTimeZoneTranslator returns UTC for any
        // input.
        TimeZone timeZone = this.timeZoneTranslator.translateFromWindowsFormatToStandardTimeZone(lookupEntity.getTimeZone());

        // Only a Leaf of type Airport will have Parents of type Country & City
        if (result.getAncestors() != null) {
            if (leafPlaceTypeEnum == PlaceType.AIRPORT) {

                // For an airport leaf, a City ancestor becomes the parent and a Country ancestor
                // becomes the grandparent. Ancestors of other types are ignored, and if two share
                // a type, the later one wins.
                for (LookupEntityDto parent : result.getAncestors()) {
                    PlaceType placeTypeEnum = convertStringToPlaceType(parent.getType());
                    if (placeTypeEnum == PlaceType.CITY) {
                        parentBuilder = new Place.Builder(new Place(parent.getDisplayCode(), parent.getName(), this.cultureSettings.getLocale(), PlaceType.CITY));
                    } else if (placeTypeEnum == PlaceType.COUNTRY) {
                        geoCountryBuilder = new Place.Builder(new Place(parent.getDisplayCode(), parent.getName(), this.cultureSettings.getLocale(), PlaceType.COUNTRY));
                    }
                }

            } else if (leafPlaceTypeEnum == PlaceType.CITY) {
                // Only a Leaf of type City will have Parents of type Country
                for (LookupEntityDto parent : result.getAncestors()) {
                    PlaceType placeTypeEnum = convertStringToPlaceType(parent.getType());
                    // For a city leaf, the Country ancestor becomes the direct parent. Ancestors
                    // of other leaf types are not read at all.
                    if (placeTypeEnum == PlaceType.COUNTRY) {
                        parentBuilder = new Place.Builder(new Place(parent.getDisplayCode(), parent.getName(), this.cultureSettings.getLocale(), PlaceType.COUNTRY));
                    }
                }
            }

            // Link leaf Place to parent Place
            if (parentBuilder != null) {
                // The country is attached only through a city. An airport with a country ancestor
                // but no city ancestor ends up with no parent.
                if (geoCountryBuilder != null) {
                    parentBuilder.setParent(geoCountryBuilder.build());
                }
                leafGeoPlaceBuilder.setParent(parentBuilder.build());
            }
        }

        // GeoCoordinate takes longitude first, then latitude.
        GeoPlace geoPlace = new GeoPlace(
                leafGeoPlaceBuilder.build(),
                timeZone,
                new GeoCoordinate(lookupEntity.getLongitude(), lookupEntity.getLatitude()));

        return geoPlace;
    }

    private NearbyPlace getOrConvertToNearbyPlaceModel(DtoHighLevelMap<EntityWithDistanceDto, NearbyPlace, Integer> dtoEntities,
                                                       Integer referencePlaceId, Integer id) {
        // Returns null for a null id or an id absent from the DTO map, for example a parent that
        // is not in the result. convertEntityToPlace then leaves the parent unset.
        if (id == null) return null;
        if (dtoEntities == null) return null;
        if (!dtoEntities.containsKey(id)) return null;

        // Retrieve reference nearby place model if it has already been converted
        if (dtoEntities.getHighLevelMap().containsKey(id)) {
            return dtoEntities.getHighLevelMap().get(id);
        }

        // Convert dto model to high level model
        EntityWithDistanceDto entityWithDistanceDto = dtoEntities.getDtoMap().get(id);
        NearbyPlace model = new NearbyPlace();
        // Builds the Place first, which recursively converts and caches its ancestors, then caches
        // this model.
        model.setPlace(convertEntityToPlace(dtoEntities, referencePlaceId, entityWithDistanceDto.getEntity()));
        model.setDistanceKm(entityWithDistanceDto.getDistanceKm());
        // Cached after its parent is converted and before its reference is converted.
        dtoEntities.getHighLevelMap().put(id, model);

        // Retrieve referencePlace only if this place is different from entityWithDistanceDto.
        if (!referencePlaceId.equals(id)) {
            // The reference id was put in the DTO map by the public method, so this lookup finds
            // it and either converts it or returns it from the cache.
            NearbyPlace referenceNearbyPlace = getOrConvertToNearbyPlaceModel(dtoEntities, referencePlaceId, referencePlaceId);
            model.setReferencePlace(referenceNearbyPlace.getPlace());
        }
        return model;
    }

    private Place convertEntityToPlace(DtoHighLevelMap<EntityWithDistanceDto, NearbyPlace, Integer> dtoEntities,
                                       Integer referencePlaceId, EntityDto entity) {
        if (entity == null) {
            return null;
        }

        // Copies only the fields present. Coordinates need both longitude and latitude, and the
        // type goes through PlaceType.fromString rather than convertStringToPlaceType.
        final Place.Builder geoEntityBuilder = new Place.Builder();
        geoEntityBuilder.setId(entity.getDisplayCode());
        geoEntityBuilder.setName(entity.getName());
        geoEntityBuilder.setNameLocale(this.cultureSettings.getLocale());
        if (entity.getLongitude() != null && entity.getLatitude() != null) {
            geoEntityBuilder.setCoordinates(new GeoCoordinate(entity.getLongitude(), entity.getLatitude()));
        }
        if (entity.getType() != null) {
            geoEntityBuilder.setType(PlaceType.fromString(entity.getType()));
        }
        if (entity.getParentId() != null) {
            // The parent is resolved by id through the shared cache, which converts it on first
            // use.
            NearbyPlace geoEntityParent = getOrConvertToNearbyPlaceModel(dtoEntities, referencePlaceId, entity.getParentId());
            if (geoEntityParent != null) {
                geoEntityBuilder.setParent(geoEntityParent.getPlace());
            }
        }
        return geoEntityBuilder.build();
    }

    private PlaceType convertStringToPlaceType(String placeType) {
        // Matching is case-insensitive, and "Station" also maps to AIRPORT, so "station" gives
        // AIRPORT. A null input gives null, and any other text gives UNKNOWN.
        PlaceType placeTypeEnum = PlaceType.UNKNOWN;

        if (placeType == null) {
            placeTypeEnum = null;
        } else if ("Anywhere".equalsIgnoreCase(placeType)) {
            placeTypeEnum = PlaceType.ANYWHERE;
        } else if ("Airport".equalsIgnoreCase(placeType) || "Station".equalsIgnoreCase(placeType)) {
            placeTypeEnum = PlaceType.AIRPORT;
        } else if ("City".equalsIgnoreCase(placeType)) {
            placeTypeEnum = PlaceType.CITY;
        } else if ("Country".equalsIgnoreCase(placeType)) {
            placeTypeEnum = PlaceType.COUNTRY;
        }

        return placeTypeEnum;
    }
}
