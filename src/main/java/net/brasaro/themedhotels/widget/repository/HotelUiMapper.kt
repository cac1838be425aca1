/*
 * Converts a HotelDto into a Hotel by copying most fields unchanged. The check-in and check-out
 * strings are parsed with the ThreeTen LocalDate.parse, which expects ISO local dates.
 */
package net.brasaro.themedhotels.widget.repository

import net.brasaro.themedhotels.widget.data.dto.HotelDto
import net.brasaro.themedhotels.widget.entity.Hotel

import org.threeten.bp.LocalDate

/**
 * Implements the function type directly, so an instance can be passed as the repository's
 * entityMapper.
 */
class HotelUiMapper : (HotelDto) -> Hotel {

    override fun invoke(from: HotelDto): Hotel {
        with (from) {
            // A malformed date makes LocalDate.parse throw DateTimeParseException, and
            // HotelsRepository reports that as GENERIC_ERROR.
            return Hotel(
                name = name,
                id = id,
                image = image,
                price = price,
                stars = stars,
                customerRating = customerRating,
                customerRatingDesc = customerRatingDesc,
                reviewsCount = reviewsCount,
                locationName = locationName,
                checkinDate = LocalDate.parse(checkinDate),
                checkoutDate = LocalDate.parse(checkoutDate)
            )
        }
    }

}
