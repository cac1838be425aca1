/*
 * Creates lazy analytics providers for a shortcut at a given position in its section. The context
 * map is filled only when the provider runs with a non-null context.
 */
package net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics

import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ExploreShortCutAnalyticsGenerator {
    fun create(position: Int, items: List<ExploreShortCut>) =
            ExtensionDataProvider { context ->
                if (context != null) {
                    items[position].fillContext(context)
                    // The index is one-based. Position 0 in a three-item list gives ShortCutIndex
                    // 1 and total 3. An out-of-range position throws only when the provider runs.
                    context["ShortCutIndex"] = position + 1
                    context["TotalNoOfShortCutsInSection"] = items.size
                }
            }
}
