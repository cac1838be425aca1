/*
 * Represents a hotel cross-sell widget as a travel item and converts it to the domain
 * CrossSellWidget, turning its UUID into text and passing the other fields through.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.app.domain.mytravel.CrossSellWidget
import org.threeten.bp.LocalDate
import java.util.UUID

/**
 * Jackson's type name for this subtype, used when a travel item is read or written
 * polymorphically.
 */
@JsonTypeName("HOTELS_XSELL")
data class CrossSellWidgetEntity(
    private val cross_sell_widget_id: UUID,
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
    private val checkout_date: LocalDate,
) : TravelItemEntity {
    /**
     * The first nine values go by position and the rest by name, so entityId may follow the dates;
     * UUID.toString gives the hyphenated 36-character form.
     */
    override fun toModel(): CrossSellWidget {
        // The model's tenth parameter is left at its default value.
        return CrossSellWidget(
            cross_sell_widget_id.toString(),
            title,
            sub_title,
            confirm_button_text,
            dismiss_button_text,
            icon_url,
            confirm_deeplink,
            dismissed_icon,
            dismissed_text,
            checkinDate = checkin_date,
            checkoutDate = checkout_date,
            entityId = entity_id
        )
    }
}
