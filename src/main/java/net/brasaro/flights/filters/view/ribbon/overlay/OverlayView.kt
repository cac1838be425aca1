/*
 * Dims the content behind a bottom sheet with a clickable overlay. The overlay shows while the
 * sheet is in any state other than collapsed or hidden. Callers pass sheet state changes to
 * setVisibilityDependingOnState and slide events to updateAlpha, which sets opacity from the slide
 * offset, up to 0.7. Alpha and visibility are saved in an OverlayViewViewState and restored from
 * it.
 */
package net.brasaro.flights.filters.view.ribbon.overlay

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.brasaro.shell.ui.activity.StatusBarAware
import net.brasaro.shell.appbar.LayoutUtils

class OverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Upper bound of alpha. computeAlpha scales its clamped fraction by this value.
     */
    private val maxAlpha: Float = 0.7f

    init {
        // A clickable view consumes touches, so taps on the overlay do not reach the views beneath
        // it. It starts hidden until a sheet state shows it.
        isClickable = true
        visibility = View.GONE
    }

    // Layout params are still null during construction, so the status bar top margin is applied
    // when the parent hands them over.
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val ctx = context
        // The margin is set only when the hosting context reports a translucent status bar and the
        // params support margins. Otherwise the params pass through unchanged.
        if (ctx is StatusBarAware && ctx.hasTranslucentStatusBar()) {
            (params as? ViewGroup.MarginLayoutParams)?.topMargin = LayoutUtils.getStatusBarHeight(ctx)
        }
        super.setLayoutParams(params)
    }

    override fun onSaveInstanceState(): Parcelable {
        return OverlayViewViewState(super.onSaveInstanceState(), alpha, visibility == View.VISIBLE)
    }

    public override fun onRestoreInstanceState(viewState: Parcelable) {
        if (viewState is OverlayViewViewState) {
            super.onRestoreInstanceState(viewState.parcelable)
            // The saved float goes back into alpha, because onSaveInstanceState stores the current
            // alpha in that field.
            alpha = viewState.bottomSheetBehaviorState
            visibility = if (viewState.isVisible) View.VISIBLE else View.GONE
        } else {
            super.onRestoreInstanceState(viewState)
        }
    }

    fun setVisibilityDependingOnState(bottomSheetBehaviorState: Int) {
        // The overlay stays visible in any state except STATE_COLLAPSED and STATE_HIDDEN, for
        // example while the sheet is dragging, settling or expanded.
        visibility = if (bottomSheetBehaviorState.isIntermediateState()) View.VISIBLE else View.GONE
    }

    fun updateAlpha(slideOffset: Float, bottomSheetBehaviorState: Int) {
        alpha = computeAlpha(slideOffset, bottomSheetBehaviorState)
    }

    private fun Int.isIntermediateState(): Boolean {
        return !isCollapsed() && !isHidden()
    }

    private fun Int.isCollapsed(): Boolean {
        return this == BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun Int.isHidden(): Boolean {
        return this == BottomSheetBehavior.STATE_HIDDEN
    }

    // Fraction clamped to [0, 1] and scaled to the overlay's maximum opacity
    private fun computeAlpha(slideOffset: Float, bottomSheetBehaviorState: Int): Float {
        // For example, a ratio of 0.5 gives alpha 0.35. Any ratio below 0 gives 0, and any ratio
        // above 1 gives 0.7.
        return ((slideOffset - bottomSheetBehaviorState) / slideOffset).coerceIn(0f, 1f) * maxAlpha
    }
}
