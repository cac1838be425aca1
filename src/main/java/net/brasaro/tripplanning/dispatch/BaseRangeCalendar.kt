package net.brasaro.tripplanning.dispatch

import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import java.util.Locale

/**
 * isRangeSelection picks RANGE or SINGLE for the superclass once, at construction; it cannot
 * change later.
 */
abstract class BaseRangeCalendar(
    private val rtlManager: RtlManager,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    isRangeSelection: Boolean
) :
    net.brasaro.backpack.calendar.b.b(
        if (isRangeSelection) net.brasaro.backpack.calendar.b.g_2.RANGE
        else net.brasaro.backpack.calendar.b.g_2.SINGLE
    ) {

    final override fun p(range: net.brasaro.backpack.calendar.a.e) {
        // The flag is passed on and then cleared, so only the first p call after setSelectedRange
        // reports programmatically as true.
        onRangeChanged(range, programmaticallyChanged)
        programmaticallyChanged = false
    }

    private var selectedDay: net.brasaro.backpack.calendar.a.b? = null

    override fun a(): net.brasaro.backpack.calendar.a.b? {
        return selectedDay
    }

    override fun m(): Boolean {
        return rtlManager.isRtl()
    }

    override fun d(): Locale {
        return resourceLocaleProvider.locale
    }

    private var selectedRange: net.brasaro.backpack.calendar.a.e = net.brasaro.backpack.calendar.a.e()
    private var programmaticallyChanged = false

    open fun onRangeChanged(range: net.brasaro.backpack.calendar.a.e, programatically: Boolean) {}

    open fun setSelectedDay(value: net.brasaro.backpack.calendar.a.b?) {
        // The day is stored before r() runs, so a() already returns the new value during that
        // call.
        this.selectedDay = value
        r()
    }

    fun setSelectedRange(value: net.brasaro.backpack.calendar.a.e) {
        // Setting an equal range does nothing: the flag stays unset and s is not called.
        if (value != selectedRange) {
            selectedRange = value
            programmaticallyChanged = true
            s(value)
        }
    }
}
