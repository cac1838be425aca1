package net.brasaro.go.platform.flights.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.localization.rtl.RtlManager

/**
 * Horizontal gaps for a RecyclerView row. startPadding goes before the first item and endPadding
 * after the last. inBetweenPadding goes on the leading side of every other item. The sides are
 * swapped in right-to-left layouts.
 */
class HorizontalSpacingDecoration @JvmOverloads constructor(private val rtlManager: RtlManager, private val inBetweenPadding: Int, private val startPadding: Int = 0, private val endPadding: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // The first item gets the start padding, and the end padding too when it is also the last.
        // Each gap between items comes from the
        // following item's leading side, so no gap is counted twice.
        if (position == 0) {
            when {
                rtlManager.isRtl() -> outRect.right = startPadding
                else -> outRect.left = startPadding
            }
            if (position == state.itemCount - 1) {
                when {
                    rtlManager.isRtl() -> outRect.left = endPadding
                    else -> outRect.right = endPadding
                }
            }
        } else if (position == state.itemCount - 1) {
            when {
                rtlManager.isRtl() -> {
                    outRect.right = inBetweenPadding
                    outRect.left = endPadding
                }
                else -> {
                    outRect.left = inBetweenPadding
                    outRect.right = endPadding
                }
            }
        } else {
            when {
                rtlManager.isRtl() -> outRect.right = inBetweenPadding
                else -> outRect.left = inBetweenPadding
            }
        }
    }
}
