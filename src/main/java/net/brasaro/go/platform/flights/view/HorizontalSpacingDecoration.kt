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

        // The first item leads with the start padding, every other item with the gap, so each gap
        // between items comes from the following item's leading side and is never counted twice.
        // Only the last item (which may also be the first) gets the end padding on its trailing
        // side. RecyclerView passes a zeroed outRect, so a trailing 0 leaves the side as it was.
        val leading = if (position == 0) startPadding else inBetweenPadding
        val trailing = if (position == state.itemCount - 1) endPadding else 0
        if (rtlManager.isRtl()) {
            outRect.right = leading
            outRect.left = trailing
        } else {
            outRect.left = leading
            outRect.right = trailing
        }
    }
}
