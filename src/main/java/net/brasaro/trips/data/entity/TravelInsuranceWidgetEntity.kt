/*
 * Turns an insurance cross-sell trip item into the domain TravelInsuranceWidget, passing each
 * snake_case field to its camelCase parameter by name. Jackson picks this class when the item's
 * type property equals INSURANCE_XSELL.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.trips.domain.TravelInsuranceWidget
import org.threeten.bp.LocalDate

@JsonTypeName("INSURANCE_XSELL")
data class TravelInsuranceWidgetEntity(
    private val booking_id: String,
    private val confirm_deeplink: String,
    private val dismissed_text: String,
    private val date: String,
    private val title: String,
    private val collapsed_text: String,
    private val expanded_text: String,
    private val dismiss_button_text: String,
    private val confirm_button_text: String,
    private val read_more_text: String,
    private val read_less_text: String
) : TravelItemEntity {
    /**
     * date arrives as text and is parsed here with LocalDate.parse in ISO year-month-day form.
     * Text in any other form throws a DateTimeParseException when toModel is called, not when the
     * JSON is read.
     */
    override fun toModel(): TravelInsuranceWidget {
        return TravelInsuranceWidget(
            confirmDeeplink = confirm_deeplink,
            dismissedText = dismissed_text,
            bookingId = booking_id,
            date = LocalDate.parse(date),
            title = title,
            collapsedText = collapsed_text,
            expandedText = expanded_text,
            dismissButtonText = dismiss_button_text,
            confirmButtonText = confirm_button_text,
            readMoreText = read_more_text,
            readLessText = read_less_text
        )
    }
}
