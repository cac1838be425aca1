/*
 * Builds click handlers that report a CLICK tracking event before running the item's action.
 * Because the action returns Unit?, the default action runs when the action is null and also when
 * it returns null.
 */
package net.brasaro.hokkaido.features.commons.view.viewholders

import android.content.Context
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.TrackingEventType
import net.brasaro.hokkaido.contract.widgets.api.TrackingRegistry

private fun notifyEvents(eventsNotifier: TrackingRegistry, filter: String, adapterPosition: Int) {
    val eventsListeners = eventsNotifier.listeners
    // Listeners are keyed by the item's id, which createClickAction passes in as the filter. If
    // there is no entry for that id, no event is sent, but the click still proceeds.
    val widgetListener = eventsListeners[filter]
    widgetListener?.onTrackingEvent(TrackingEventType.CLICK, filter, adapterPosition)
}

/**
 * Wraps a click action so that a click event is notified first; falls back to
 * [defaultClickAction] when no action is set.
 */
fun createClickAction(
        action: ((Context, Int, ResultItem) -> Unit?)?,
        eventsNotifier: TrackingRegistry,
        defaultClickAction: (Context, Int, ResultItem) -> Unit
): (Context, Int, ResultItem) -> Unit = { context, adapterPosition, widgetModel ->
    notifyEvents(eventsNotifier, widgetModel.id, adapterPosition)
    action?.invoke(context, adapterPosition, widgetModel) ?: defaultClickAction(context, adapterPosition, widgetModel)
}
