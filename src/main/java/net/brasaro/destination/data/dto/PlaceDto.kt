/*
 * Holds one place as read from JSON by Jackson, covering its identity, type, address, text, media,
 * amenity and tribe lists, and rating and review figures, and builds on address, media, rating,
 * tribe and editorial DTOs from the topic package.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.data.topic.dto.AddressDto
import net.brasaro.app.data.topic.dto.GogobotEditorialDto
import net.brasaro.app.data.topic.dto.MediaDto
import net.brasaro.app.data.topic.dto.StarRatingDto
import net.brasaro.app.data.topic.dto.TopTribeDto
import net.brasaro.app.data.topic.dto.TribeScoreDto

/**
 * Kept from shrinking so Jackson can bind it by reflection; only userAvgRating10 sets its JSON key
 * explicitly, while the other properties follow the mapper's naming.
 */
@Keep
data class PlaceDto(
    val id: String,
    val name: String,
    val type: String,
    val displayType: String,
    val hasPictures: Boolean,
    val travelUnit: String?,
    val ddbid: String,
    val address: AddressDto?,
    val description: String?,
    val readMoreUrl: String?,
    val localFavorite: Boolean?,
    val url: String,
    val amenities: List<Any>?,
    val topAmenities: List<Any>?,
    val essentials: List<EssentialsDto>,
    val tribeScores: List<TribeScoreDto>?,
    val topTribes: List<TopTribeDto>?,
    val media: MediaDto,
    val userAvgRating: Float,

    @JsonProperty("user_avg_rating_10")
    val userAvgRating10: Float,

    val reviewCount: Int,
    val reviewText: String?,
    val starRating: StarRatingDto?,
    val website: String?,
    val gogobotEditorial: GogobotEditorialDto?,
)
