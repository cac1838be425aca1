package net.brasaro.app.presentation.mytravel.adapter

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

    fun removeWidget(widgetId: String) {
        currentItems.filter { it is TravelInsuranceItemViewModel && it.travelInsurance.widgetId == widgetId }
            .forEach { removeItem(getGlobalPositionOf(it)) }
    }
}
