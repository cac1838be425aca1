/*
 * Analytics contract for dialog, snackbar and inline filter events; resetFilterVisibility lets a
 * later trackFilterVisible call log visibility again.
 */
package net.brasaro.carhire.analytics

import net.brasaro.carhire.listitems.InlineFilterType

interface DayViewTracker {

    fun resetFilterVisibility()

    fun trackCubanDialogAppeared()

    fun trackPollErrorSnackbar()

    fun trackFilterVisible(isSelected: Boolean, filterType: InlineFilterType?, position: Int)

    fun trackFilterTapped(isSelected: Boolean, type: InlineFilterType, position: Int)
}
