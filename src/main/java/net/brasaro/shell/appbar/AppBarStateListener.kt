/*
 * Turns AppBarLayout scroll offsets into coarse scroll states and tells the subclass only when the
 * state changes. Each offset is compared with the previous one to tell expanding from collapsing.
 * The new state and offset are stored after dispatch, so the next callback compares against them.
 */
package net.brasaro.shell.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    enum class ScrollState {
        EXPANDED,
        EXPANDING,
        COLLAPSING,
        COLLAPSED,
        IDLE
    }

    private var currentState = ScrollState.IDLE

    private var previousOffset = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> ScrollState.EXPANDED
            // Offsets are zero or negative, so an offset of -300 with a scroll range of 300 counts
            // as collapsed.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> ScrollState.COLLAPSED
            verticalOffset > previousOffset -> ScrollState.EXPANDING
            verticalOffset < previousOffset -> ScrollState.COLLAPSING
            else -> ScrollState.IDLE
        }
        dispatchStateChange(appBarLayout, newState)
        currentState = newState
        previousOffset = verticalOffset
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: ScrollState)

    private fun dispatchStateChange(appBarLayout: AppBarLayout, state: ScrollState) {
        // The state starts as IDLE, so a first callback that yields IDLE reports nothing.
        if (state != currentState) {
            onStateChanged(appBarLayout, state)
        }
    }
}
