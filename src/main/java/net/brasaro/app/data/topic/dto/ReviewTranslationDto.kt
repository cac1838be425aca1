/*
 * Wraps a review translation response: a numeric status and an optional translation.
 */
package net.brasaro.app.data.topic.dto

data class ReviewTranslationDto(
    val status: Int,
    val result: TranslationDto?
)
