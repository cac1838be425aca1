/*
 * Lays out RecyclerView children as a linear list like its parent, except that an
 * IndexOutOfBoundsException thrown during layout is caught rather than passed to the caller.
 */
package net.brasaro.app.presentation.common.adapter.endlessrecyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Swallows the IndexOutOfBoundsException that RecyclerView may throw while laying out its children.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (exception: IndexOutOfBoundsException) {
            // Only the stack trace is logged, and the layout pass is not retried.
            exception.printStackTrace()
        }
    }
}
