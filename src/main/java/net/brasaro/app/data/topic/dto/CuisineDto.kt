/*
 * Carries a cuisine's id and name as an immutable value compared field by field.
 */
package net.brasaro.app.data.topic.dto

data class CuisineDto(
    val id: String,
    val name: String,
)
