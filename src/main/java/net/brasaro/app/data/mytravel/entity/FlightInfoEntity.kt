/*
 * Gathers a flight's optional amenity entities into one list for the domain FlightInfo, tagging
 * each through FlightAmenityEntity.toModel with the type key of the field it came from.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.FlightAmenity
import net.brasaro.app.domain.mytravel.FlightAmenityTypeEnum
import net.brasaro.app.domain.mytravel.FlightInfo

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

    override fun toModel() =
        FlightInfo(
            mutableListOf<FlightAmenity>().apply {
                wifi?.let { add(it.toModel(FlightAmenityTypeEnum.WIFI)) }
                seat?.let { add(it.toModel(FlightAmenityTypeEnum.SEAT)) }
                fresh_food?.let { add(it.toModel(FlightAmenityTypeEnum.FRESH_FOOD)) }
                entertainment?.let { add(it.toModel(FlightAmenityTypeEnum.ENTERTAINMENT)) }
                power?.let { add(it.toModel(FlightAmenityTypeEnum.POWER)) }
                aircraft?.let { add(it.toModel(FlightAmenityTypeEnum.AIRCRAFT)) }
                layout?.let { add(it.toModel(FlightAmenityTypeEnum.LAYOUT)) }
                beverage?.let { add(it.toModel(FlightAmenityTypeEnum.BEVERAGE)) }
            }
        )
}
