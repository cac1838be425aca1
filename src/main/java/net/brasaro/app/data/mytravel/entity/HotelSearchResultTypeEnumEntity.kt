/*
 * Maps a search status into the domain enum, one case for each constant.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import net.brasaro.app.domain.mytravel.HotelSearchResultTypeEnum

enum class HotelSearchResultTypeEnumEntity {
    /**
     * When Jackson has unknown enum values mapped to the default, any unrecognised status is read
     * as PENDING.
     */
    @JsonEnumDefaultValue PENDING, COMPLETED;


    fun toModel(): HotelSearchResultTypeEnum =
        when(this) {
            PENDING -> HotelSearchResultTypeEnum.PENDING
            COMPLETED -> HotelSearchResultTypeEnum.COMPLETED
        }

}
