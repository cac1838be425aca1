/*
 * Data-layer form of a travel item tagged PLACE_REVIEW_WIDGET, which is converted into a
 * PlaceReview domain model.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.app.domain.mytravel.PlaceReview

/**
 * The type id Jackson associates with this subtype of TravelItemEntity.
 */
@JsonTypeName("PLACE_REVIEW_WIDGET")
data class PlaceReviewWidgetEntity(private val name: String,
                                   private val place_id: String,
                                   private val place_type: String) : TravelItemEntity {

    override fun toModel(): PlaceReview {
        // The argument order differs from the constructor: place_id comes first, then name, then
        // place_type.
        return PlaceReview(place_id, name, place_type)
    }
}
