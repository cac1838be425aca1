/*
 * Adapts the calendar component's controller to this app. It takes the locale and text direction
 * from the shell's providers and hands each completed range selection to the callback given at
 * construction.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.backpack.calendar.model.CalendarSelection
import net.brasaro.backpack.calendar.mode.CalendarController
import net.brasaro.backpack.calendar.mode.SelectionMode
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import java.util.Locale

internal class CalendarRangeController(
    selectionType: SelectionMode,
    private val rtlManager: RtlManager,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val onRangeSelectedCallback: (CalendarSelection) -> Unit
) : CalendarController(selectionType) {

    override fun getLocale(): Locale {
        return resourceLocaleProvider.locale
    }

    override fun isRtl(): Boolean {
        return rtlManager.isRtl()
    }

    /**
     * Forwards the range unchanged to the callback; no selection state is kept here.
     */
    override fun onRangeSelected(range: CalendarSelection) {
        onRangeSelectedCallback.invoke(range)
    }
}
