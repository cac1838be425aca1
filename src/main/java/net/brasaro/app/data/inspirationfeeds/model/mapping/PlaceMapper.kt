/*
 * Converts an inspiration place record into a Place and picks its parent from the record's city
 * and country fields according to its kind. map returns the shared everywhere place for the
 * ANYWHERE kind. Otherwise it builds the place with a type from the injected mapper and a parent
 * from buildPlaceByType. A city parent gets its own country parent, so an airport yields the chain
 * airport, city, country.
 */
package net.brasaro.app.data.inspirationfeeds.model.mapping

import net.brasaro.app.data.inspirationfeeds.model.InspirationPlaceDTO
import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.app.placetype.PlaceKind
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType

class PlaceMapper(private val placeTypeMapper: Mapper<PlaceKind, PlaceType>) : Mapper<InspirationPlaceDTO, Place> {

    /**
     * Returns null unless both city id and name are present; the country parent attached here may
     * itself be null.
     */
    private fun buildCityPlace(from: InspirationPlaceDTO):Place? {
        if (from.cityId != null && from.cityName != null) {
            val countryPlace =buildCountryPlace(from)
            return Place.Builder()
                    .setId(from.cityId)
                    .setName(from.cityName)
                    .setRegionId(from.regionId)
                    .setType(PlaceType.CITY).setParent(countryPlace).build()
        } else {
            return null
        }
    }

    private fun buildCountryPlace(from:InspirationPlaceDTO):Place?{
        if (from.countryId != null && from.countryName != null) {
            return Place.Builder()
                    .setId(from.countryId)
                    .setName(from.countryName)
                    .setRegionId(from.regionId)
                    .setType(PlaceType.COUNTRY).build()
        }else{
            return null
        }
    }

    /**
     * AIRPORT gets a city parent, CITY gets a country parent, and every other kind except UNKNOWN
     * gets none.
     */
    private fun buildPlaceByType(from:InspirationPlaceDTO):Place?{
        when(from.kind)
        {
            PlaceKind.UNKNOWN -> {
                 // UNKNOWN infers the level from the record's own id. Equal to cityId means it is
                 // a city, so its parent is the country. Equal to countryId means it is a country
                 // with no parent. Otherwise, with both ids present, its parent is the city.
                 return if (from.id == from.cityId) {
                     buildCountryPlace(from)
                 } else {
                     if (from.id == from.countryId) {
                         null
                     } else {
                         // Even with both ids set, buildCityPlace still returns null when the city
                         // name is missing.
                         if (from.cityId == null || from.countryId == null) {
                             return null
                         } else {
                             buildCityPlace(from)
                         }
                     }
                 }
            }
            PlaceKind.AIRPORT -> return buildCityPlace(from)
            PlaceKind.CITY -> return buildCountryPlace(from)
            else -> {
                return null
            }
        }

    }

    override fun map(from: InspirationPlaceDTO): Place {
        return if (from.kind == PlaceKind.ANYWHERE) {
            Place.getEverywhere()
        } else {
            Place.Builder()
                    .setId(from.id)
                    .setName(from.name)
                    .setRegionId(from.regionId)
                    .setType(placeTypeMapper.map(from.kind))
                    .setParent(buildPlaceByType(from))
                    .build()
        }
    }
}
