/*
 * Draws a divider drawable under each visible RecyclerView row except the last, so rows are
 * separated but nothing follows the final one. Each divider runs from the parent's left padding
 * plus an extra left inset to the parent's right padding.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.R

internal class DividerItemDecorationExceptLast(private val context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?

    init {
        divider = ContextCompat.getDrawable(context, R.drawable.segment_flights_divider)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingLeft = parent.paddingLeft + context.resources.getDimensionPixelSize(R.dimen.mytravel_segment_left_padding)
        val paddingRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Stopping at childCount - 1 skips the last attached child; with three children only rows
        // 0 and 1 get a divider.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child?.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom: Int

            // A missing drawable ends the whole pass.
            divider ?: return

            bottom = top + divider.intrinsicHeight

            divider.setBounds(paddingLeft, top, paddingRight, bottom)
            divider.draw(canvas)
        }
    }
}
