/*
 * Keeps LinearLayoutManager's layout but answers false to canScrollVertically, so a RecyclerView
 * using it won't scroll vertically.
 */
package net.brasaro.trips.presentation.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A [LinearLayoutManager] that does not scroll.
 */
class NoScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
