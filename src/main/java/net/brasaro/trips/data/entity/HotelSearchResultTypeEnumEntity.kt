/*
 * Maps search status entities to domain statuses.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import net.brasaro.trips.domain.HotelSearchResultTypeEnum

enum class HotelSearchResultTypeEnumEntity {

    /**
     * When Jackson's read-unknown-enum-as-default feature is enabled, an unrecognised status
     * string deserializes as PENDING.
     */
    @JsonEnumDefaultValue PENDING, COMPLETED;

    fun toModel(): HotelSearchResultTypeEnum = when (this) {
        PENDING -> HotelSearchResultTypeEnum.PENDING
        COMPLETED -> HotelSearchResultTypeEnum.COMPLETED
    }
}
