/*
 * User record carrying a Long relevanceScore, where hasProfileImage, region and trophy may be null
 * and every other field is required.
 */
package net.brasaro.app.data.topic.dto

data class UserDto(
    val id: String,
    val displayName: String,
    val fullName: String,
    val pictureThumb: String,
    val pictureLarge: String,
    val isNew: Boolean,
    val hasProfileImage: Boolean?,
    val isPro: Boolean,
    val currentUserFollow: Boolean,
    val region: String?,
    val relevanceScore: Long,
    val trophy: TrophyDto?
)
