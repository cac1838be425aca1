/*
 * Wraps a LinearLayoutManager so callers can freeze user scrolling. The lock can only narrow what
 * the base manager already allows for its orientation.
 */
package net.brasaro.ugc.presentation.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(context: Context,
                                orientation: Int,
                                reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    // When locked, scrolling is disabled in both directions
    private var scrollLocked = false

    override fun canScrollHorizontally(): Boolean {
        return !scrollLocked && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return !scrollLocked && super.canScrollVertically()
    }

    /**
     * Only sets the flag and requests no layout. RecyclerView sees the change the next time it
     * queries canScroll.
     */
    fun setScrollLocked(scrollLocked: Boolean) {
        this.scrollLocked = scrollLocked
    }
}
