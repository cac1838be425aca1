/*
 * Converts a place record into an SDK Place and adds a parent chain built from the record's own
 * city and country fields. An airport gets a city, which in turn gets a country, and a city gets a
 * country. Type ANYWHERE short-circuits to the shared everywhere place, ignoring the other fields.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapper

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.data.places.model.PlaceTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType

class InspirationPlaceToPlaceMapper(private val placeTypeMapper: Mapper<PlaceTypeDTO, PlaceType>) : Mapper<InspirationPlaceDTO, Place> {

    override fun map(from: InspirationPlaceDTO): Place {

        if (from.placeType == PlaceTypeDTO.ANYWHERE) {
            return Place.getEverywhere()
        } else {
            return Place.Builder()
                    .setId(from.id)
                    .setName(from.name)
                    .setRegionId(from.regionId)
                    .setType(placeTypeMapper.map(from.placeType))
                    .setParent(mapParent(from))
                    .build()
        }
    }

    private fun mapParent(from: InspirationPlaceDTO): Place? {
        // Types other than city, airport and unknown, such as country, get no parent.
        return when (from.placeType) {
            PlaceTypeDTO.CITY -> buildCountryParent(from)
            PlaceTypeDTO.AIRPORT -> buildCityParent(from)
            // With no known type, the ids decide. A record whose id equals its cityId is treated
            // as a city, and one whose id equals its countryId is treated as a country with no
            // parent. Any other record with both ids present is treated as an airport under a
            // city.
            PlaceTypeDTO.UNKNOWN -> {
                return when {
                    from.id == from.cityId -> buildCountryParent(from)
                    from.id == from.countryId -> null
                    from.cityId == null || from.countryId == null -> null
                    else -> buildCityParent(from)
                }
            }
            else -> null
        }
    }

    private fun buildCountryParent(from: InspirationPlaceDTO): Place? {
        // Both the country id and name are needed; if either is missing, the place gets no country
        // parent.
        return if (from.countryId != null && from.countryName != null)
            Place.Builder()
                    .setId(from.countryId)
                    .setName(from.countryName)
                    .setRegionId(from.regionId)
                    .setType(PlaceType.COUNTRY)
                    .build()
        else
            null
    }

    private fun buildCityParent(from: InspirationPlaceDTO): Place? {
        // If the city id or name is missing, no parent is attached at all, even when the country
        // fields are present.
        return if (from.cityId != null && from.cityName != null)
            Place.Builder()
                    .setId(from.cityId)
                    .setName(from.cityName)
                    .setRegionId(from.regionId)
                    .setType(PlaceType.CITY)
                    .setParent(buildCountryParent(from)) // Adds parent to the city itself
                    .build()
        else
            null
    }
}
