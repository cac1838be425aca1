/*
 * Holds a car-hire cross-sell item read from data and turns it into a CarHireCrossSellWidget
 * model. It carries display texts for the normal, dismissed and empty states, a search deeplink,
 * and pickup and drop-off details.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.trips.domain.CarHireCrossSellWidget

import org.threeten.bp.LocalDateTime

/**
 * Names this subtype for polymorphic Jackson handling of TravelItemEntity.
 */
@JsonTypeName("CARHIRE_XSELL")
data class CarHireCrossSellWidgetEntity(
        val xsell_id: String,
        val title: String,
        val search_button_text: String,
        val dismiss_button_text: String,
        val dismissed_text: String,
        val empty_message: String,
        val empty_icon_uri: String?,
        val empty_search_button_text: String,
        val search_deeplink: String,
        val pickup_entity_id: String,
        val pickup_datetime: LocalDateTime,
        val dropoff_entity_id: String?,
        val dropoff_datetime: LocalDateTime
) : TravelItemEntity {

    /**
     * Passes every field in declaration order without defaults, so the nullable empty_icon_uri and
     * dropoff_entity_id reach the model as null.
     */
    override fun toModel(): CarHireCrossSellWidget = CarHireCrossSellWidget(xsell_id, title, search_button_text, dismiss_button_text, dismissed_text, empty_message, empty_icon_uri, empty_search_button_text, search_deeplink, pickup_entity_id, pickup_datetime, dropoff_entity_id, dropoff_datetime)
}
