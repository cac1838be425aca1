/*
 * Converts an Accommodation into the AccommodationUiModel the UI uses, copying the plain fields
 * one to one and regrouping the rating and price fields into nested RatingUiModel and
 * HotelPriceUiModel objects. It holds no state, so one instance can map every item.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaidoui.model.AccommodationUiModel
import net.brasaro.hokkaidoui.model.HotelPriceUiModel
import net.brasaro.hokkaidoui.model.RatingUiModel

class AccommodationMapper : (Accommodation) -> AccommodationUiModel {
    override fun invoke(from: Accommodation) = with(from) {
        AccommodationUiModel(
            id = id,
            name = name,
            stars = stars,
            image = imageUrl,
            distance = distance,
            rating = RatingUiModel(
                rating = rating.value,
                reviewCount = rating.count
            ),
            price = HotelPriceUiModel(
                pricesCountText = pricesCount,
                formattedPrice = formattedPrice,
                nightsCountText = nightsCount
            )
        )
    }
}
