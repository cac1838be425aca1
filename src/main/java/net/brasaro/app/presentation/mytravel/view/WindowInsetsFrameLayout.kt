/*
 * Holds the newest window insets and replays them to children when measuring. The legacy Rect
 * callback and the newer WindowInsets callback share one field, but onMeasure forwards only the
 * WindowInsets form.
 */
package net.brasaro.app.presentation.mytravel.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.util.ObjectsCompat

/**
 * A FrameLayout that consumes system window insets and dispatches the last received
 * insets to each of its visible children when measuring.
 */
class WindowInsetsFrameLayout : FrameLayout {
    /**
     * Holds either a Rect or a WindowInsets, whichever callback ran last.
     */
    private var insets: Any? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun fitSystemWindows(insets: Rect): Boolean {
        // Identical insets arriving again cause no layout pass. The first change allocates a Rect
        // copy, and later changes overwrite that same Rect.
        if (!ObjectsCompat.equals(this.insets, insets)) {
            if (this.insets == null) {
                this.insets = Rect(insets)
            } else {
                (this.insets as Rect).set(insets)
            }
            requestLayout()
        }
        // True marks the insets as handled, so the framework does not go on fitting them
        // elsewhere.
        return true
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (!ObjectsCompat.equals(this.insets, insets)) {
            this.insets = insets
            requestLayout()
        }

        // Returning consumed insets stops the normal pass to the children. They receive the insets
        // in onMeasure instead.
        return insets.consumeSystemWindowInsets()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A stored Rect fails this cast, so nothing is dispatched after fitSystemWindows. GONE
        // children are skipped.
        val windowInsets = insets as? WindowInsets
        if (windowInsets != null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    child.dispatchApplyWindowInsets(windowInsets)
                }

            }
        }
        // Insets are dispatched first so children measure with their padding already applied.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
