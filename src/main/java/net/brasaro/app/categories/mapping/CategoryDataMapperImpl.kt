/*
 * Builds the category model from a category response: attraction categories fill the play map and
 * id list, hotel categories fill the stay ones. addCategories produces a map of every category by
 * id and an ordered list of top-level ids. linkChildCategories then gathers all play ids under one
 * synthetic entry, and map finishes by sorting each map's values by name. Linking must come after
 * adding, because it reads what adding produced.
 */
package net.brasaro.app.categories.mapping

import net.brasaro.app.data.categories.dto.CategoryDataDto
import net.brasaro.app.data.categories.dto.CategoryDto
import net.brasaro.app.explore.category.Category
import net.brasaro.app.explore.category.CategoryData
import net.brasaro.go.R
import net.brasaro.shell.android.resources.StringResources

class CategoryDataMapperImpl(private val stringResources: StringResources) : CategoryDataMapper {

    companion object {
        /**
         * Id of the synthetic play category that stands for every play category. addCategories
         * puts it first in the play top-level list.
         */
        const val ALL_PLAY_CATEGORIES = "ALL_PLAY_CATEGORIES"
    }

    /**
     * 1.) Adds categories(top-level & children)
     * 2.) For attraction categories, adds dummy category called ALL_PLAY_CATEGORIES to represent all top-level categories
     */
    private fun addCategories(categoriesDto: List<CategoryDto>,
                              allCategories: MutableMap<String, Category>,
                              topCategories: MutableList<String>,
                              categoryType: Int) {
        // Add dummy play category to represent top-level categories (type 2: attraction categories)
        if (categoryType == 2) {
            val stringResourceName = stringResources.getString(R.string.key_search_filter_allcategories)
            val allCategoriesCategory = Category(ALL_PLAY_CATEGORIES, stringResourceName, null)

            topCategories.add(ALL_PLAY_CATEGORIES)
            allCategories[ALL_PLAY_CATEGORIES] = allCategoriesCategory
        }

        // Only top-level entries and their direct children are read. Children go into the map and
        // onto their parent's ids but not into the top-level list. A repeated id overwrites the
        // earlier map entry.
        for (categoryDto in categoriesDto) {
            val currentCategory = Category(categoryDto.id, categoryDto.name, categoryDto.shortName)
            topCategories.add(categoryDto.id)
            allCategories[categoryDto.id] = currentCategory

            categoryDto.children?.forEach {
                val child = Category(it.id, it.name, null)
                currentCategory.addId(it.id)
                child.markVisited(currentCategory.id)
                allCategories[it.id] = child
            }
        }
    }

    /**
     * Adds all top-level play categories and their children under ALL_PLAY_CATEGORIES
     */
    private fun linkChildCategories(categoryData: CategoryData) {
        // Add ids under "ALL_PLAY_CATEGORIES"
        val allPlayCategory = categoryData.allPlay[ALL_PLAY_CATEGORIES]
        // Example: top ids [ALL_PLAY_CATEGORIES, A, B], where A has children a1 and a2, give the
        // synthetic entry the ids A, a1, a2, B. The synthetic id is skipped so it never lists
        // itself. If the map has no synthetic entry, the ?. calls add nothing.
        for (categoryId in categoryData.topPlay) {
            if (categoryId != ALL_PLAY_CATEGORIES) {
                allPlayCategory?.addId(categoryId)
                val category = categoryData.allPlay[categoryId]
                category?.ids?.forEach {
                    allPlayCategory?.addId(it)
                }
            }
        }
    }

    override fun map(categoryDataDto: CategoryDataDto?): CategoryData {
        // A null DTO and a null result both end in IllegalStateException, so nothing partly built
        // is returned.
        val result = categoryDataDto?.result ?: throw IllegalStateException("Category data can't be null")
        val allPlay = mutableMapOf<String, Category>()
        val topPlay = mutableListOf<String>()
        val allStay = mutableMapOf<String, Category>()
        val topStay = mutableListOf<String>()

        // The last argument decides the synthetic entry: 2 adds it for attractions, while 3 for
        // hotels adds none.
        addCategories(result.attractionCategories, allPlay, topPlay, 2)
        addCategories(result.hotelCategories, allStay, topStay, 3)
        val data = CategoryData(allPlay = allPlay, topPlay = topPlay, allStay = allStay, topStay = topStay)

        linkChildCategories(data)

        // The sorted lists hold every category, including children and the synthetic entry, in
        // ascending name order. The synthetic entry is placed by its localized name here, unlike
        // topPlay, where it stays first.
        data.allPlaySorted = data.allPlay.values.sortedWith(AttractionCategoryComparator())
        data.allStaySorted = data.allStay.values.sortedWith(HotelCategoryComparator())

        return data
    }

    private class AttractionCategoryComparator: Comparator<Category> {
        override fun compare(o1: Category, o2: Category): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    private class HotelCategoryComparator: Comparator<Category> {
        override fun compare(o1: Category, o2: Category): Int {
            return compareValues(o1.name, o2.name)
        }
    }
}
