/*
 * Holds the response status together with its Result of category lists.
 */
package net.brasaro.app.data.categories.dto

data class CategoryDataDto(val status: Int,
                           val result: Result)
