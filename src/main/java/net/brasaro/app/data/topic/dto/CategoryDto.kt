package net.brasaro.app.data.topic.dto

/**
 * Holds category data.
 */
data class CategoryDto(
    val id: String,
    val name: String
)
