/*
 * Turns non-modal, non-back navigations into a view-lifecycle mini event; modal or back
 * navigations log nothing.
 */
package net.brasaro.shell.coreanalytics.navigation

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger

class NavigationLogger() {

    /**
     * Must be assigned before log runs, or lateinit access throws.
     */
    internal lateinit var minieventsLogger: MiniEventsLogger

    fun log(modal: Boolean, back: Boolean) {
        if (!modal && !back) {
            // Back is always false on this path, so the event sent is always the forward one.
            minieventsLogger.logMiniEvent(back.toViewLifecycleEvent())
        }
    }
}
