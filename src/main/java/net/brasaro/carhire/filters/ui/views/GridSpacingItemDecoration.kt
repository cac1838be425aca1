/*
 * Computes per-item spacing for a grid list. Each item gets the full space above and below it. The
 * first and last columns lose their outer horizontal space, so neighbouring columns are separated
 * by twice the space. Direction is read from the app graph's RTL manager on every call.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import net.brasaro.shell.bootstrap.ShellContract

/**
 * A [RecyclerView.ItemDecoration] that adds vertical spacing to every item and horizontal
 * spacing between grid columns, mirrored for right-to-left layouts.
 */
class GridSpacingItemDecoration(context: Context, private val space: Int, private val cols: Int) : RecyclerView.ItemDecoration() {
    private val rtlManager = ShellContract.fromContext(context).appGraph.rtlManager

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = space
        outRect.bottom = space

        var start = space
        var end = space

        // Example with 3 columns and a space of 8: position 3 (column 0) gets start 0 and end 8,
        // position 5 (column 2) gets start 8 and end 0, and column 1 gets 8 on both sides. A
        // single column gets no horizontal space.
        if (cols > 1) {
            when (position % cols) {
                0 -> start = 0
                cols - 1 -> end = 0
            }
        } else {
            start = 0
            end = 0
        }

        applyHorizontalOffsets(outRect, start, end)
    }

    private fun applyHorizontalOffsets(outRect: Rect, start: Int, end: Int) {
        // In right-to-left layouts, start maps to the right edge and end to the left.
        if (rtlManager.isRtl()) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
