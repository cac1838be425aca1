/*
 * Draws a thin divider along the bottom edge of each visible list row except the last, indented
 * from the start by a dimension resource. Drawing happens in onDrawOver, so the divider is painted
 * on top of the rows.
 */
package net.brasaro.canigo.injection.shell.switchmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.canigo.R
import kotlin.math.roundToInt

class RestrictionDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?
    private val marginStart: Int = context.resources.getDimensionPixelSize(
        R.dimen.restriction_divider_start_margin
    )

    init {
        divider = AppCompatResources.getDrawable(context, R.drawable.restrictions_divider)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = 0
        val right = parent.width
        // The last child gets no divider below it.
        val childCount = parent.childCount - 1

        divider ?: return
        // With no children, childCount is -1, so the range is empty and nothing is drawn.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + child.translationY.roundToInt()
            val bottom = top - divider.intrinsicHeight
            // The divider fades with its row: a row alpha of 0.5 gives a divider alpha of 127.
            divider.alpha = (child.alpha * 255.0).toInt()
            divider.setBounds(left + marginStart, bottom, right, top)
            divider.draw(canvas)
        }
    }
}
