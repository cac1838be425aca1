/*
 * Converts the booking-history response DTO into the model list, as a function object whose type
 * matches the repository's entityMapper. invoke drops null items and sends each remaining one to a
 * per-type mapper. Nullable DTO texts become empty strings, and a missing status style becomes
 * DEFAULT. Buttons that the model has no type for are discarded.
 */
package net.brasaro.bookinghistory.viewmodel.mapping

import net.brasaro.bookinghistory.data.dto.BookingHistoryItemButtonDto
import net.brasaro.bookinghistory.data.dto.BookingHistoryItemButtonTypeDto
import net.brasaro.bookinghistory.data.dto.BookingHistoryItemDto
import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto
import net.brasaro.bookinghistory.data.dto.BookingStatusStyleDto
import net.brasaro.bookinghistory.data.dto.BookingTypeDto
import net.brasaro.bookinghistory.data.dto.FlightBookingItemDto
import net.brasaro.bookinghistory.data.dto.HotelBookingItemDto
import net.brasaro.bookinghistory.data.dto.TravelInsuranceItemDto
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.BookingHistoryListResult
import net.brasaro.bookinghistory.model.BookingItem
import net.brasaro.bookinghistory.model.BookingType
import net.brasaro.bookinghistory.model.FlightBookingItem
import net.brasaro.bookinghistory.model.HotelBookingItem
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.bookinghistory.model.TravelInsuranceItem

internal object BookingHistoryMapper : (BookingHistoryListResultDto) -> BookingHistoryListResult {

    /**
     * Only hotel, flight and insurance DTOs are handled; any other subtype throws
     * NotImplementedError, which fails the mapping of the whole response, not just that item.
     */
    private fun mapItem(from: BookingHistoryItemDto): BookingItem = when (from) {
        is HotelBookingItemDto -> mapHotelItem(from)
        is FlightBookingItemDto -> mapFlightItem(from)
        is TravelInsuranceItemDto -> mapInsuranceItem(from)
        else -> throw NotImplementedError()
    }

    /**
     * Only BOOKING_DETAILS yields a button. The null for the other types is filtered out by
     * mapNotNull in the item mappers, so [BOOKING_DETAILS, GET_HELP] becomes a single
     * DetailsButton.
     */
    private fun mapButton(from: BookingHistoryItemButtonDto): BookingButton? =
        when (from.type) {
            BookingHistoryItemButtonTypeDto.BOOKING_DETAILS -> BookingButton.DetailsButton(
                text = from.text
            )
            BookingHistoryItemButtonTypeDto.GET_HELP, BookingHistoryItemButtonTypeDto.UNKNOWN -> null
        }

    /**
     * As a when expression with no else, this must cover every DTO style, so adding a constant to
     * the DTO type stops compilation until a case is added here.
     */
    private fun mapStatusStyle(from: BookingStatusStyleDto): StatusStyle =
        when (from) {
            BookingStatusStyleDto.DEFAULT -> StatusStyle.DEFAULT
            BookingStatusStyleDto.SUCCESS -> StatusStyle.SUCCESS
            BookingStatusStyleDto.ERROR -> StatusStyle.ERROR
        }

    private fun mapBookingType(from: BookingTypeDto): BookingType =
        when(from) {
            BookingTypeDto.DBOOK -> BookingType.DBOOK
            BookingTypeDto.BWS -> BookingType.BWS
        }

    /**
     * title, from_text, date_text and booking_id are copied as they are. Null status_text,
     * passengers_text and partner_logo become "", and a null status_style becomes DEFAULT.
     */
    private fun mapFlightItem(from: FlightBookingItemDto): FlightBookingItem =
        FlightBookingItem(
            title = from.title,
            fromText = from.from_text,
            dateText = from.date_text,
            bookingType = mapBookingType(from = from.booking_type),
            statusText = from.status_text.orEmpty(),
            statusStyle = from.status_style?.let { mapStatusStyle(from = it) } ?: StatusStyle.DEFAULT,
            passengersText = from.passengers_text.orEmpty(),
            partnerLogo = from.partner_logo.orEmpty(),
            bookingId = from.booking_id,
            buttons = from.buttons.mapNotNull { mapButton(from = it) }
        )

    /**
     * Follows the same defaults as flights, except that nights_text is copied without a fallback
     * while guests_text falls back to "".
     */
    private fun mapHotelItem(from: HotelBookingItemDto): HotelBookingItem =
        HotelBookingItem(
            title = from.title,
            partnerLogo = from.partner_logo.orEmpty(),
            statusText = from.status_text.orEmpty(),
            statusStyle = from.status_style?.let { mapStatusStyle(from = it) } ?: StatusStyle.DEFAULT,
            nightsText = from.nights_text,
            guestsText = from.guests_text.orEmpty(),
            dateText = from.date_text,
            bookingId = from.booking_id,
            bookingType = mapBookingType(from = from.booking_type),
            buttons = from.buttons.mapNotNull { mapButton(from = it) }
        )

    /**
     * Insurance items copy every field directly, with no defaults, status or buttons.
     */
    private fun mapInsuranceItem(from: TravelInsuranceItemDto): TravelInsuranceItem =
        TravelInsuranceItem(
            bookingId = from.booking_id,
            confirmDeeplink = from.confirm_deeplink,
            title = from.title,
            collapsedText = from.collapsed_text,
            expandedText = from.expanded_text,
            confirmButtonText = from.confirm_button_text,
            readMoreText = from.read_more_text,
            readLessText = from.read_less_text
        )

    /**
     * filterNotNull runs before mapping, so null entries vanish instead of reaching mapItem. For
     * example, [hotel, null, flight] gives two model items in the same order. The empty-state
     * fields are passed through unchanged.
     */
    override fun invoke(from: BookingHistoryListResultDto): BookingHistoryListResult =
        BookingHistoryListResult(
            emptyTitle = from.empty_title,
            emptyDescription = from.empty_description,
            emptyButton = from.empty_button,
            items = from.items
                .filterNotNull()
                .map { mapItem(from = it) }
        )
}
