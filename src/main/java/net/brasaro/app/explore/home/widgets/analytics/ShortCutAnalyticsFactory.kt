/*
 * Creates analytics providers for shortcuts in a list. Each provider writes its shortcut's fields
 * plus its 1-based position and the list size, and leaves a null context untouched.
 */
package net.brasaro.app.explore.home.widgets.analytics

import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ShortCutAnalyticsFactory {

    fun createProvider(position: Int, items: List<ExploreShortCut>): ExtensionDataProvider {
        return ShortCutAnalyticsProvider(items, position)
    }

    private class ShortCutAnalyticsProvider(private val items: List<ExploreShortCut>, private val position: Int) : ExtensionDataProvider {

        override fun fillContext(dataContext: MutableMap<String, Any>?) {
            if (dataContext != null) {
                // The position is 0-based and must index items. For example, position 2 in five
                // items gives ShortCutIndex 3 and a total of 5.
                items[position].populateContext(dataContext)
                dataContext.put("ShortCutIndex", position + 1)
                dataContext.put("TotalNoOfShortCutsInSection", items.size)
            }
        }
    }
}
