/*
 * Prepares place lists for display by dropping any Everywhere items, then putting one Everywhere
 * header first when the navigation param enables it.
 */
package net.brasaro.tripplanning.di.destination

import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam

class PlaceListBuilder(navigationParam: DestinationSelectionNavigationParam) {
    private val showHeader = navigationParam.isEverywhereListItemEnabled
    /**
     * The header is built once per builder, so its randomly picked region icon stays the same
     * across rebuilt lists.
     */
    private val headerLazy = lazy { RegionHeaderFactory() }

    fun buildListWithOptionalHeader(places: List<ListItem>, addItem: Boolean): List<ListItem> {
        // Everywhere items are always stripped, so the result holds at most the one header added
        // below.
        val list = places.filterNot { it is ListItem.Everywhere }
        return when {
            !showHeader -> list
            // The header needs both the param flag and addItem; if either is false, the filtered
            // list is returned alone.
            addItem -> listOf(getHeader()) + list
            else -> list
        }
    }

    fun buildList(places: List<ListItem>): List<ListItem> {
        val list = places.filterNot { it is ListItem.Everywhere }
        return when {
            showHeader -> listOf(getHeader()) + list
            else -> list
        }
    }

    private fun getHeader() = headerLazy.value

    private object RegionHeaderFactory : (() -> ListItem.Everywhere) {
        override fun invoke(): ListItem.Everywhere {
            val images = listOf(
                R.drawable.bpk_world__amer, R.drawable.bpk_world__apac, R.drawable.bpk_world__emea,
            )
            return ListItem.Everywhere(iconRes = images.random())
        }
    }
}
