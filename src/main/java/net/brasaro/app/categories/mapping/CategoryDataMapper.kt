/*
 * Declares how a possibly null category response DTO becomes category data.
 */
package net.brasaro.app.categories.mapping

import net.brasaro.app.data.categories.dto.CategoryDataDto
import net.brasaro.app.explore.category.CategoryData

interface CategoryDataMapper {
    fun map(categoryDataDto: CategoryDataDto?): CategoryData
}
