/*
 * Collects a flight's eight optional amenity entries into one FlightInfo list and tags each entry
 * with the type that matches its field. Each entry goes through FlightAmenityEntity.toModel(key),
 * so the field it came from, not the entry itself, sets its type.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.FlightAmenity
import net.brasaro.trips.domain.FlightAmenityTypeEnum
import net.brasaro.trips.domain.FlightInfo

data class FlightInfoEntity(
    private val wifi: FlightAmenityEntity?,
    private val seat: FlightAmenityEntity?,
    private val fresh_food: FlightAmenityEntity?,
    private val entertainment: FlightAmenityEntity?,
    private val power: FlightAmenityEntity?,
    private val aircraft: FlightAmenityEntity?,
    private val layout: FlightAmenityEntity?,
    private val beverage: FlightAmenityEntity?
) : BaseEntity<FlightInfo> {
    override fun toModel(): FlightInfo {
        // Null amenities are skipped, so the list holds zero to eight items in field order; for
        // example, only wifi and power gives [WIFI, POWER].
        val amenityList = arrayListOf<FlightAmenity>()
        wifi?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.WIFI)) }
        seat?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.SEAT)) }
        fresh_food?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.FRESH_FOOD)) }
        entertainment?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.ENTERTAINMENT)) }
        power?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.POWER)) }
        aircraft?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.AIRCRAFT)) }
        layout?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.LAYOUT)) }
        beverage?.let { amenityList.add(it.toModel(FlightAmenityTypeEnum.BEVERAGE)) }
        return FlightInfo(
            amenities = amenityList
        )
    }
}
