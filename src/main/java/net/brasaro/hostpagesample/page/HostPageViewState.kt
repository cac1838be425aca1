/*
 * Immutable page state; the fragment wraps this date in SpaceTravelWidgetParams for the widget.
 */
package net.brasaro.hostpagesample.page

import org.threeten.bp.LocalDate

data class HostPageViewState(
    val spaceTravelDepartureDate: LocalDate
)
