/*
 * Builds the schema's HotelMetadata for a hotel result, copying the position and the accommodation
 * details field by field and delegating the price to the injected PriceMapper.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.HotelAnalyticsMetadata
import net.brasaro.hokkaido.analytics.datetime.PriceMapper
import net.brasaro.schemas.Hokkaido

class HotelMetadataMapper(private val mapPriceToAnalyticsMessage: PriceMapper) : (HotelAnalyticsMetadata) -> Hokkaido.HokkaidoCommon.HotelMetadata {

    override fun invoke(from: HotelAnalyticsMetadata): Hokkaido.HokkaidoCommon.HotelMetadata {
        return with(Hokkaido.HokkaidoCommon.HotelMetadata.newBuilder()) {
            position = from.position
            name = from.accommodation.name
            starsCount = from.accommodation.stars
            // The rating object is split in two: its value goes to rating and its count goes to
            // reviewsCount.
            rating = from.accommodation.rating.value
            reviewsCount = from.accommodation.rating.count
            // Price is the only field converted by another mapper; every other field is copied as
            // it is.
            price = mapPriceToAnalyticsMessage(from.accommodation.price)
            pricesCount = from.accommodation.rawPricesCount
            build()
        }
    }

}
