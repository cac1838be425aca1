/*
 * Carries one place's details, reusing the address, media, star rating, top tribe and editorial
 * types from the topic dto package.
 */
package net.brasaro.app.data.destination.dto

import net.brasaro.app.data.topic.dto.AddressDto
import net.brasaro.app.data.topic.dto.GogobotEditorialDto
import net.brasaro.app.data.topic.dto.MediaDto
import net.brasaro.app.data.topic.dto.StarRatingDto
import net.brasaro.app.data.topic.dto.TopTribeDto

/**
 * Only hasPictures, userAvgRating and reviewCount are non-nullable, so they always hold a value;
 * amenities, topAmenities, essentials and tribeScores are lists of Any, so callers must check
 * element types themselves.
 */
data class PlaceDto(
        val id: String?,
        val name: String?,
        val type: String?,
        val displayType: String?,
        val hasPictures: Boolean,
        val travelUnit: String?,
        val ddbid: String?,
        val address: AddressDto?,
        val description: String?,
        val readMoreUrl: String?,
        val localFavorite: Boolean?,
        val url: String?,
        val amenities: List<Any>?,
        val topAmenities: List<Any>?,
        val essentials: List<Any>?,
        val tribeScores: List<Any>?,
        val topTribes: List<TopTribeDto>?,
        val media: MediaDto?,
        val userAvgRating: Float,
        val reviewCount: Int,
        val reviewText: String?,
        val starRating: StarRatingDto?,
        val website: String?,
        val gogobotEditorial: GogobotEditorialDto?
)
