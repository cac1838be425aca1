package net.brasaro.app.presentation.mytravel.adapter

import org.threeten.bp.LocalDateTime
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TravelInsuranceItemViewModel

/**
 * A list of travel items whose widget cards can be dismissed: onWidgetDismissed reports the dismissal to
 * widgetDismissedListener, removeWidget then takes the widget's cards off the list.
 */
open class TravelItemAdapter(items: List<TimelineItemViewModel<*>>) : FlexibleAdapter<TimelineItemViewModel<*>>(items) {

    var widgetDismissedListener: ((position: Int, widgetId: String) -> Unit)? = null

    fun onWidgetDismissed(position: Int, widgetId: String) {
        widgetDismissedListener?.invoke(position, widgetId)
    }

    private val dismissedWarnings = mutableSetOf<Pair<String, LocalDateTime>>()

    /** A flight's change warning, once dismissed, stays hidden while its departure time stays the same. */
    fun dismissWarning(id: String, departureTime: LocalDateTime) {
        dismissedWarnings += id to departureTime
    }

    fun isWarningDismissed(id: String, departureTime: LocalDateTime) = (id to departureTime) in dismissedWarnings

    fun removeWidget(widgetId: String) {
        currentItems.filter { it is TravelInsuranceItemViewModel && it.travelInsurance.widgetId == widgetId }
            .forEach { removeItem(getGlobalPositionOf(it)) }
    }
}
