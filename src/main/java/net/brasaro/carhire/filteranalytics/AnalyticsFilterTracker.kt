/*
 * Turns filter-screen interactions into analytics events. Each method calls logSpecial on the
 * dispatcher with an event kind (EVENT or TAPPED), the parentPicker read from the provider at call
 * time, and a fixed event name. The toggle and none-available events also pass an
 * ExtensionDataProvider that writes filter identifiers into the event context map.
 */
package net.brasaro.carhire.filteranalytics

import net.brasaro.carhire.analytics2.ParentPickerProvider
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class AnalyticsFilterTracker(
    private val utilityProvider: ParentPickerProvider,
    private val analyticsDispatcher: AnalyticsDispatcher
) : FilterTracker {

    @Suppress("SpreadOperator")
    override fun trackFilterToggled(selected: Boolean, group: String, item: String?) {
        // The selection state is encoded in the event name: selected=true logs "Filter_Selected"
        // and false logs "Filter_Deselected", while group and item travel in the context provider.
        val eventCode = if (selected) "Filter_Selected" else "Filter_Deselected"
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT, utilityProvider.parentPicker, eventCode,
            FilterGroupContextProvider(group, item)
        )
    }

    override fun trackResetFilters() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED,
            utilityProvider.parentPicker,
            "ResetFilters"
        )
    }

    override fun trackCancel(filtered: Boolean) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT, utilityProvider.parentPicker,
            if (filtered) "CancelWithFilters" else "CancelWithoutFilters"
        )
    }

    override fun trackSupplierSeeNone() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED, utilityProvider.parentPicker,
            "SupplierFilter_SeeNone"
        )
    }

    override fun trackNoneAvailable(selectedValues: Set<String>) {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.EVENT, utilityProvider.parentPicker,
            "NoneAvailable", FilterItemIdsContextProvider(selectedValues)
        )
    }

    override fun trackSupplierSeeAll() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED, utilityProvider.parentPicker,
            "SupplierFilter_SeeAll"
        )
    }

    override fun trackSupplierSeeMore() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED, utilityProvider.parentPicker,
            "SupplierFilter_SeeMore"
        )
    }

    override fun trackApplyFilters() {
        analyticsDispatcher.logSpecial(
            CoreAnalyticsEvent.TAPPED, utilityProvider.parentPicker,
            "ApplyFiltersButton"
        )
    }

    internal class FilterGroupContextProvider(private val group: String, private val item: String?) :
        ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            map["filterGroupId"] = group
            // A null or empty item id is recorded as "UNKNOWN" so that the map, whose values are
            // non-null Any, never receives a null; for example item "" yields filterItemId
            // "UNKNOWN".
            map["filterItemId"] = item.takeUnless { it.isNullOrEmpty() } ?: "UNKNOWN"
        }
    }

    internal class FilterItemIdsContextProvider(private val selectedValues: Set<String>) :
        ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            // The whole set goes into the map under a single key rather than as one entry per id.
            map["filterItemIds"] = this.selectedValues
        }
    }
}
