/*
 * Describes one place near a destination as Jackson reads it: identity, ratings, address, contact
 * details, media, categories, hours and visitor information, reusing the topic DTOs for nested
 * objects. Instances make up the results list of DestinationNearbyListDto.
 */
package net.brasaro.app.data.destination.dto

import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.app.data.topic.dto.AddressDto
import net.brasaro.app.data.topic.dto.BusinessHoursDto
import net.brasaro.app.data.topic.dto.CategoryDto
import net.brasaro.app.data.topic.dto.MediaDto
import net.brasaro.app.data.topic.dto.TopTribeDto

/**
 * Only userAvgRating10 has an explicit JSON name, which fixes its key to user_avg_rating_10.
 * Nullable types mark values that may be missing, and visitedNetworkUsers holds elements of no
 * fixed type.
 */
data class DestinationNearbyPlaceDto(
    val id: String,
    val type: String,
    val displayType: String,
    val name: String,
    val reviewCount: Int,
    val userAvgRating: Float,
    @JsonProperty("user_avg_rating_10") val userAvgRating10: Float,
    val relevanceScore: Long,
    val address: AddressDto?,
    val url: String,
    val hasPictures: Boolean,
    val travelUnit: String,
    val poiDescription: String?,
    val popularRank: Int,
    val reviewSnippet: String?,
    val hours: String?,
    val phones: List<String>?,
    val phone: String?,
    val media: MediaDto,
    val categories: List<CategoryDto>?,
    val affiliateUrl: String?,
    val businessHours: BusinessHoursDto?,
    val openNow: Boolean?,
    val website: String?,
    val localFavorite: Boolean,
    val userPriceRange: Int,
    val userPriceRangeStr: String?,
    val topTribes: List<TopTribeDto>?,
    val visitedNetworkUsersCount: Int?,
    val visitedNetworkUsers: List<Any>?
)
