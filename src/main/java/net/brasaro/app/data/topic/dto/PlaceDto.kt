/*
 * Holds one place record read from JSON, with address, media, ratings, categories and business
 * hours carried in their own DTO types.
 */
package net.brasaro.app.data.topic.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only cuisines has a default, so Kotlin callers may leave it out; every other parameter must be
 * passed, though the nullable ones may be null. userAvgRating10 is bound to the JSON key
 * user_avg_rating_10 by its annotation. Both amenity lists use Any, so their elements have no
 * declared type and must be cast before use.
 */
data class PlaceDto(
    val id: String,
    val name: String,
    val type: String,
    val displayType: String,
    val hasPictures: Boolean,
    val travelUnit: String,
    val address: AddressDto?,
    val description: String?,
    val readMoreUrl: String?,
    val localFavorite: Boolean,
    val url: String,
    val editInfo: String?,
    val tribeScores: List<TribeScoreDto>?,
    val topTribes: List<TopTribeDto>?,
    val media: SingleMediaDto?,
    val userAvgRating: Float,
    @JsonProperty("user_avg_rating_10")
    val userAvgRating10: Float,
    val reviewCount: Int,
    val reviewText: String?,
    val starRating: StarRatingDto?,
    val website: String?,
    val hours: String?,
    val phone: String?,
    val categories: List<CategoryDto>?,
    val cuisines: List<CuisineDto>? = null,
    val affiliateUrl: String?,
    val reservationUrl: String?,
    val businessHours: BusinessHoursDto?,
    val openNow: Boolean?,
    val userPriceRange: Int?,
    val userPriceRangeStr: String?,
    val amenities: List<Any>?,
    val topAmenities: List<Any>?,
    val gogobotEditorial: GogobotEditorialDto?
)
