/*
 * Describes one category, with an optional short name and optional children.
 */
package net.brasaro.app.data.categories.dto

data class CategoryDto(val id: String,
                       val name: String,
                       val shortName: String?,
                       val children: List<Children>?)
