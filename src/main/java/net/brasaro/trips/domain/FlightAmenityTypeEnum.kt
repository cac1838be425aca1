/*
 * Amenity categories; DEFAULT is Jackson's fallback for unrecognised values when unknown-enum
 * defaulting is enabled.
 */
package net.brasaro.trips.domain

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class FlightAmenityTypeEnum {
  WIFI,
  SEAT,
  FRESH_FOOD,
  ENTERTAINMENT,
  POWER,
  AIRCRAFT,
  LAYOUT,
  BEVERAGE,
  @JsonEnumDefaultValue
  DEFAULT;

  companion object {
    val popularTypes = arrayOf(FRESH_FOOD, BEVERAGE, POWER, WIFI, ENTERTAINMENT)
  }
}
