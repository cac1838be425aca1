/*
 * Draws a divider drawable over the list, below each attached child. Each divider spans from 48dp
 * from the left edge to 8dp short of the right edge. If the drawable resource fails to load,
 * nothing is drawn.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R

class FilterDividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = AppCompatResources.getDrawable(context, R.drawable.filter_divider)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The dp value is converted to pixels with the display density. At density 2, 48dp gives
        // 96px and 8dp gives 16px.
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics).toInt()
        val right = parent.width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
        val childCount = parent.childCount
        divider?.let {
            // Only children currently laid out are visited, and the last one also gets a divider.
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts below the child's bottom margin, and its height is the
                // drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + it.intrinsicHeight

                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }

    companion object
}
