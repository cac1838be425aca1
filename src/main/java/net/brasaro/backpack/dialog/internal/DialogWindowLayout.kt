/*
 * A full-size frame that holds the dialog content, sets each child's gravity from position, and
 * reports taps that land outside every visible child. Gravity is applied both when a child is
 * added and when position changes, so the two can happen in either order. BpkOverlay sets
 * onOutsideTouch to cancel itself.
 */
package net.brasaro.backpack.dialog.internal

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Fills the dialog window and places the dialog's content at [position]. A touch outside the
 * content calls [onOutsideTouch].
 */
internal class DialogWindowLayout(context: Context) : FrameLayout(context) {

    enum class Position {
        Top,
        Center,
        Bottom
    }

    /**
     * Setting it re-applies gravity to the children already added.
     */
    var position: Position = Position.Center
        set(value) {
            field = value
            for (i in 0 until childCount) {
                applyPosition(getChildAt(i))
            }
        }

    var onOutsideTouch: (() -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * ViewGroup's other addView overloads route through this one, so every child gets its gravity.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        applyPosition(child)
    }

    private fun applyPosition(child: View) {
        // Children whose params are not FrameLayout params are left as they are.
        val params = child.layoutParams as? LayoutParams ?: return
        params.gravity = when (position) {
            Position.Top -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            Position.Center -> Gravity.CENTER
            Position.Bottom -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        // Reassigning the params requests a new layout, so the new gravity takes effect.
        child.layoutParams = params
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches on the content may reach this layout unconsumed; only those outside it count.
        if (event.action == MotionEvent.ACTION_UP && !isOnContent(event)) {
            onOutsideTouch?.invoke()
        }
        // Returns true for every event, so this layout keeps receiving the gesture up to
        // ACTION_UP. If the DOWN event went unclaimed, the UP event would never arrive here.
        return true
    }

    /**
     * Hit test in this layout's coordinates against each child's bounds, with right and bottom
     * exclusive. Children that are not visible are skipped, so a tap over a hidden child counts as
     * outside.
     */
    private fun isOnContent(event: MotionEvent): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE &&
                event.x >= child.left && event.x < child.right &&
                event.y >= child.top && event.y < child.bottom
            ) {
                return true
            }
        }
        return false
    }
}
