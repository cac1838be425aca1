/*
 * The drawing happens in onDrawOver, after the items are drawn, so each divider lies over the
 * bottom edge of its item. No item offsets are added, so no gap is made for it.
 */
package net.brasaro.shell.ui.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given divider drawable below every item but the last, inset from the start by the
 * given dimension.
 */
class DividerDecoration(
    @DimenRes dimen: Int,
    context: Context,
    @DrawableRes drawableResId: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the drawable cannot be loaded; onDrawOver then draws nothing.
     */
    private val divider: Drawable? = AppCompatResources.getDrawable(context, drawableResId)
    private val marginStart: Int = context.resources.getDimensionPixelSize(dimen)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        divider ?: return
        // childCount - 1 skips the last attached view, which need not be the list's last item.
        // With one child or none, the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            // The divider runs from marginStart to the list's width and ends at the child's
            // bottom. For example, a 2px divider under a child ending at 100 covers 98 to 100.
            divider.setBounds(marginStart, top - divider.intrinsicHeight, parent.width, top)
            divider.draw(canvas)
        }
    }
}
