/*
 * Holds one review's rating, text, author data, optional tribe lists, helpful-vote count and
 * boolean display flags, with the update time kept as a String.
 */
package net.brasaro.app.data.topic.dto

data class ReviewDto(
        val id: String,
        val rating: Float,
        val description: String,
        val userData: UserDataDto,
        val user: UserDto,
        val userTribes: List<TribeDto>?,
        val tribes: List<TribeDto>?,
        val helpfulVotes: Int,
        val markedByUser: Boolean,
        val local: Boolean,
        val updatedAt: String,
        val showTranslate: Boolean,
        val showSeeOriginal: Boolean)
