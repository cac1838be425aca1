/*
 * Holds the fields of a hotel cross-sell widget as a travel item and copies them into the domain
 * HotelsCrossSellWidget. toModel passes each field straight through, with no checks or
 * conversions.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.trips.domain.HotelsCrossSellWidget
import org.threeten.bp.LocalDate

/**
 * Gives this subtype the Jackson type name HOTELS_XSELL, which Jackson matches during polymorphic
 * type handling.
 */
@JsonTypeName("HOTELS_XSELL")
data class HotelsCrossSellWidgetEntity(
    private val cross_sell_widget_id: String,
    private val title: String,
    private val sub_title: String,
    private val confirm_button_text: String,
    private val dismiss_button_text: String,
    private val icon_url: String,
    private val confirm_deeplink: String,
    private val dismissed_icon: String,
    private val dismissed_text: String,
    private val entity_id: String,
    private val checkin_date: LocalDate,
    private val checkout_date: LocalDate
) : TravelItemEntity {
    /**
     * Arguments are positional, and entity_id goes last, after the check-in and check-out dates,
     * unlike the property order above; reordering either side would silently swap same-typed
     * values.
     */
    override fun toModel() = HotelsCrossSellWidget(
        cross_sell_widget_id,
        title,
        sub_title,
        confirm_button_text,
        dismiss_button_text,
        icon_url,
        confirm_deeplink,
        dismissed_icon,
        dismissed_text,
        checkin_date,
        checkout_date,
        entity_id
    )
}
