/*
 * Holds one translated text string, nested inside ReviewTranslationDto as its result.
 */
package net.brasaro.app.data.topic.dto

data class TranslationDto(
    val translation: String
)
