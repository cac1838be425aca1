/*
 * One hotel offer in a destination response. Each field and getter JsonProperty pair maps a
 * snake_case key such as price_from or reviews_count onto its camelCase property for both reading
 * and writing, and @Keep retains the class.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class DestinationHotelOfferDto(
  val id: String,
  @field:JsonProperty("price_from")
  @get:JsonProperty("price_from")
  val price: Long?,
  val image: String? = null,
  @field:JsonProperty("customer_rating")
  @get:JsonProperty("customer_rating")
  val customerRating: Float? = null,
  val name: String,
  @field:JsonProperty("customer_rating_desc")
  @get:JsonProperty("customer_rating_desc")
  val customerRatingDesc: String? = null,
  val stars: Int,
  @field:JsonProperty("reviews_count")
  @get:JsonProperty("reviews_count")
  val reviewsCount: Int? = null,
  val url: String,
  val distance: Double? = null
)
