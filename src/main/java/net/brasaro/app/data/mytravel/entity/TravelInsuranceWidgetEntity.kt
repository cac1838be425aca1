/*
 * Maps an INSURANCE_XSELL trip element from JSON into the domain TravelInsuranceWidget, turning
 * its date text into a LocalDate during conversion.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName

import net.brasaro.app.domain.mytravel.TravelInsuranceWidget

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
     * Arguments are passed by position, so their order must follow the TravelInsuranceWidget
     * constructor. LocalDate.parse expects ISO year-month-day text and throws
     * DateTimeParseException on any other format.
     */
    override fun toModel(): TravelInsuranceWidget {
        return TravelInsuranceWidget(
            confirm_deeplink,
            dismissed_text,
            booking_id,
            LocalDate.parse(date),
            title,
            collapsed_text,
            expanded_text,
            dismiss_button_text,
            confirm_button_text,
            read_more_text,
            read_less_text
        )
    }
}
