/*
 * Sends day view analytics through an AnalyticsDispatcher, labelling each event with a string
 * resource and the injected ParentPicker. Filter visibility is logged at most once until
 * resetFilterVisibility clears a shared flag, while filter taps are logged on every call. Filter
 * events attach a small ExtensionDataProvider that writes the selection flag, the filter type's
 * name and the position into the event's context map.
 */
package net.brasaro.carhire.analytics

import android.content.Context
import net.brasaro.carhire.R
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent

class DayViewTrackerImpl(
        private val context: Context,
        private val parentPicker: ParentPicker,
        private val analyticsDispatcher: AnalyticsDispatcher
) : DayViewTracker {

    /**
     * Set by the first visibility event that is logged and cleared only by resetFilterVisibility;
     * it gates trackFilterVisible.
     */
    private var filterVisibleLogged = false

    override fun resetFilterVisibility() {
        filterVisibleLogged = false
    }

    override fun trackCubanDialogAppeared() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, parentPicker,
                context.getString(R.string.analytics_name_event_cuban_dialog_appeared))
    }

    override fun trackPollErrorSnackbar() {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.TAPPED, parentPicker,
                context.getString(R.string.analytics_name_carhire_dayview_poll_error_snackbar))
    }

    override fun trackFilterVisible(isSelected: Boolean, filterType: InlineFilterType?, position: Int) {
        // A null filterType neither logs nor sets the flag, so a later call with a real type can
        // still log. For example, calls with null, then AUTOMATIC_TRANSMISSION, then FAIR_FUEL log
        // only the AUTOMATIC_TRANSMISSION event.
        if (!filterVisibleLogged && filterType != null) {
            filterVisibleLogged = true
            analyticsDispatcher.logSpecial(
                    CoreAnalyticsEvent.VISIBLE,
                    parentPicker,
                    context.getString(R.string.analytics_name_carhire_dayview_inline_filter),
                    FilterVisibleData(isSelected, filterType, position))
        }
    }

    override fun trackFilterTapped(isSelected: Boolean, type: InlineFilterType, position: Int) {
        analyticsDispatcher.logSpecial(
                CoreAnalyticsEvent.TAPPED,
                parentPicker,
                context.getString(R.string.analytics_name_carhire_dayview_inline_filter),
                FilterTappedData(isSelected, type, position))
    }

    private class FilterVisibleData(private val selected: Boolean, private val type: InlineFilterType, private val position: Int) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            // Keys written here are filterVisible for the selection flag, filterType for the enum
            // constant's name and filterPosition for the raw position.
            map.put("filterVisible", selected)
            map.put("filterType", type.name)
            map.put("filterPosition", position)
        }
    }

    private class FilterTappedData(private val selected: Boolean, private val type: InlineFilterType, private val position: Int) : ExtensionDataProvider {
        override fun fillContext(map: MutableMap<String, Any>) {
            map.put("filterSelected", selected)
            map.put("filterType", type.name)
            map.put("filterPosition", position)
        }
    }
}
