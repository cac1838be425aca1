package net.brasaro.trips.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue

/**
 * A [FrameLayout] that contains a scrollable view, like a RecyclerView or a WebView, that
 * also resides inside a [ViewPager2], and should capture the touch events meant for the
 * scrollable view and not the parent [ViewPager2].
 *
 * @see canScrollVertically
 * @see canScrollHorizontally
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var touchStartX = 0f
    private var touchStartY = 0f

    constructor(context: Context) : super(context) {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
    }

    /**
     * Returns true if the view we're managing can be scrolled horizontally in a certain direction.
     *
     * @param direction Swipe delta; positive checks scrolling left, negative checks scrolling right.
     * @return true if the managed view can be scrolled horizontally in the specified direction.
     */
    private fun canScrollHorizontal(direction: Float): Boolean {
        // View.canScrollHorizontally treats a negative direction as toward the start, so the swipe
        // delta is negated. For example, a finger moving right (delta 12) checks direction -1. A
        // zero delta gives direction 0.
        return getChild()?.canScrollHorizontally(-Math.signum(direction).toInt()) ?: false
    }

    /**
     * Returns true if the view we're managing can be scrolled vertically in a certain direction.
     *
     * @param direction Swipe delta; positive checks scrolling up, negative checks scrolling down.
     * @return true if the managed view can be scrolled vertically in the specified direction.
     */
    private fun canScrollVertical(direction: Float): Boolean {
        // Same negation as the horizontal case. A finger moving down (positive delta) checks
        // whether the child can scroll up (direction -1).
        return getChild()?.canScrollVertically(-Math.signum(direction).toInt()) ?: false
    }

    /**
     * Returns true if the view we're managing can be scrolled horizontally or vertically in a
     * certain direction. The view scrolling orientation must match the parent's orientation.
     *
     * @param parentOrientation Orientation of the parent [ViewPager2]. Can be [ViewPager2.ORIENTATION_HORIZONTAL] or [ViewPager2.ORIENTATION_VERTICAL].
     * @param delta Swipe delta along the parent's orientation.
     * @return true if the managed view can be scrolled along the parent's orientation in the direction given by delta.
     * @see androidx.viewpager2.widget.ViewPager2.getOrientation
     */
    private fun canScrollInDirection(parentOrientation: Int, delta: Float): Boolean {
        return when (parentOrientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> canScrollHorizontal(direction = delta)
            // ViewPager2 orientation has only these two values, so anything else is rejected.
            ViewPager2.ORIENTATION_VERTICAL -> canScrollVertical(direction = delta)
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(event: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val parentOrientation = parentViewPager.orientation

        // Check if it's possible to scroll inside the parent
        val scrollOnLeftOrUp = canScrollInDirection(parentOrientation, -1f)
        // If the child cannot scroll either way along the pager's axis, the interception flag is
        // left untouched and the pager handles the gesture as usual.
        if (!scrollOnLeftOrUp && !canScrollInDirection(parentOrientation, 1f)) {
            return
        }

        // Check if user is interacting with the view
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Initial touch
            touchStartX = event.x
            touchStartY = event.y

            // By default, disallow the parent from intercepting the touch
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Determine scroll value
            val dx = event.x - touchStartX
            val dy = event.y - touchStartY
            val isVpHorizontal = parentOrientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Get swipe vector and orientation
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // depending on the swipe orientation, check the direction of the swipe
            // left, right for horizontal or up, down for vertical
            // once the movement exceeds the touch slop
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // This is true exactly when the dominant scaled axis is not the pager's axis, for
                // either orientation.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(parentOrientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /**
     * Only the first child is checked for scrollability; any further children are ignored.
     */
    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up to the nearest ViewPager2 ancestor. It returns null when there is none, which
        // makes touch handling a no-op.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v
    }

    /**
     * This only toggles the parent's interception and returns the superclass result, so this view
     * itself does not claim the gesture.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
