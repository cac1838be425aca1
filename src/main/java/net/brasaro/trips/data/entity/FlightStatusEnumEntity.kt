/*
 * Mirrors the domain flight statuses one to one, so parsed status values can be turned into
 * FlightStatusEnum values.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.trips.domain.FlightStatusEnum

enum class FlightStatusEnumEntity {
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled, an unrecognised status
     * string is read as UNKNOWN instead of failing.
     */
    CANCELLED, DELAYED, DIVERTED, IN_AIR, LANDED, REPLACED, SCHEDULED, @JsonEnumDefaultValue UNKNOWN;

    fun toModel() =
        when (this) {
            CANCELLED -> FlightStatusEnum.CANCELLED
            DELAYED -> FlightStatusEnum.DELAYED
            DIVERTED -> FlightStatusEnum.DIVERTED
            IN_AIR -> FlightStatusEnum.IN_AIR
            LANDED -> FlightStatusEnum.LANDED
            REPLACED -> FlightStatusEnum.REPLACED
            SCHEDULED -> FlightStatusEnum.SCHEDULED
            UNKNOWN -> FlightStatusEnum.UNKNOWN
        }
}
