/*
 * Immutable user profile record holding three Int counts, where region, trophy and expertiseLevel
 * may be null and every other field is required.
 */
package net.brasaro.app.data.topic.dto

data class UserDataDto(
    val id: String,
    val displayName: String,
    val pictureLarge: String,
    val currentUserFollow: Boolean,
    val region: String?,
    val postcardsCount: Int,
    val reviewsCount: Int,
    val followersCount: Int,
    val isPro: Boolean,
    val trophy: TrophyDto?,
    val expertiseLevel: String?,
    val travelUnit: String
)
