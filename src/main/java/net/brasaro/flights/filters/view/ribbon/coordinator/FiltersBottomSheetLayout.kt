/*
 * Coordinator layout that hosts a filter ribbon, a bottom sheet and a dimming overlay, inflating
 * all three in onFinishInflate and attaching FiltersBottomSheetBehaviour to the sheet. Sheet
 * slides drive the overlay's alpha, and state changes update the overlay and reach listener.
 * Ribbon selections go to listener and open a closed sheet to half height. setRibbonVisible
 * registers the sheet callback and sizes the peek height and content margin to the ribbon.
 */
package net.brasaro.flights.filters.view.ribbon.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.filters.ribbon.contract.view.FilterRibbonContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.brasaro.flights.filters.view.ribbon.overlay.OverlayView
import net.brasaro.flights.filters.view.ribbon.recycler.FilterRibbonView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.model.sortfilter.SortFilterItem
import net.brasaro.shell.ui.activity.StatusBarAware
import net.brasaro.shell.appbar.LayoutUtils as StatusBarHelper

class FiltersBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), FilterRibbonContract {
    private val bottomSheetBehaviour = FiltersBottomSheetBehaviour(context)
    /**
     * Lazy so each lookup runs on first use, after onFinishInflate has inflated these views.
     */
    private val bottomSheet by lazy { findViewById<View>(R.id.bottom_sheets) }
    private val overlayView by lazy { findViewById<OverlayView>(R.id.overlay) }
    private val ribbon by lazy { findViewById<FilterRibbonView>(R.id.ribbon) }
    var listener: FilterRibbonListener? = null
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, slideOffset: Float) {
            // Distance the sheet travels between peeked and fully open; for example, a height of
            // 800 px with a peek of 120 px gives 680, which the overlay combines with the sheet's
            // current top.
            val offset = (bottomSheet.height - bottomSheetBehaviour.peekHeight).toFloat()
            overlayView.updateAlpha(offset, bottomSheet.top)
        }

        override fun onStateChanged(view: View, newState: Int) {
            overlayView.setVisibilityDependingOnState(newState)
            listener?.onStateChanged(newState)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setUpOverlay()
        setUpBottomSheet()
        setUpRibbon()
        (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = bottomSheetBehaviour
        adjustSeparatorHeight()
    }

    override fun setFilterItems(filterItems: List<SortFilterItem>) {
        ribbon.setFilterItems(filterItems)
    }

    fun toggleRibbon(): Boolean {
        // The collapse decision is delegated to RibbonCollapseRule, which gets the ribbon's
        // visibility, the current sheet state and collapseSheet as the action; its result is
        // returned as is.
        return RibbonCollapseRule.shouldCollapse(ribbon.visibility == View.VISIBLE, bottomSheetBehaviour.state, ::collapseSheet)
    }

    fun setRibbonVisible(visible: Boolean) {
        // Peek height equals the ribbon height, so a collapsed sheet shows just the ribbon; a
        // value of zero lets the sheet collapse out of view.
        bottomSheetBehaviour.setPeekHeight(if (visible) context.resources.getDimensionPixelOffset(R.dimen.ribbon_height) else 0)
        ribbon.visibility = if (visible) View.VISIBLE else View.GONE
        // The first child gets a matching bottom margin so the ribbon does not cover it; if that
        // child's params carry no margins, nothing changes.
        val margin = (getChildAt(0).layoutParams as? ViewGroup.MarginLayoutParams)
        margin?.bottomMargin = if (visible) context.resources.getDimensionPixelOffset(R.dimen.ribbon_height) else 0

        // One callback stays registered across calls. Its offset is computed on each slide, from
        // the current sheet height.
        bottomSheetBehaviour.removeBottomSheetCallback(sheetCallback)
        bottomSheetBehaviour.addBottomSheetCallback(sheetCallback)
    }

    fun expandSheet() {
        bottomSheetBehaviour.expand()
    }

    private fun collapseSheet() {
        bottomSheetBehaviour.collapse()
    }

    private fun setUpOverlay() {
        LayoutInflater.from(context).inflate(R.layout.custom_overlay, this, true)
        overlayView.setOnClickListener { collapseSheet() }
    }

    private fun setUpBottomSheet() {
        LayoutInflater.from(context).inflate(R.layout.custom_bottom_sheet, this, true)
        findViewById<View>(R.id.bottom_sheets)!!.isEnabled = false
        findViewById<View>(R.id.close)!!.setOnClickListener { collapseSheet() }
    }

    private fun setUpRibbon() {
        LayoutInflater.from(context).inflate(R.layout.custom_ribbon, this, true)
        // Selections go to the outer listener first, and then a closed sheet is opened to half
        // height.
        ribbon.setListener(object : FilterRibbonListener {
            override fun onPositionSelected(position: Int) {
                listener?.onPositionSelected(position)
                bottomSheetBehaviour.halfExpandIfClosed()
            }
        })
    }

    private fun adjustSeparatorHeight() {
        // The status-bar check applies only when the context itself implements StatusBarAware;
        // otherwise the separator keeps its height.
        val activity = context as? StatusBarAware

        if (activity?.hasTranslucentStatusBar() == true) {
            val separator: View = findViewById(R.id.separator)!!
            val layoutParams = separator.layoutParams
            layoutParams.height = StatusBarHelper.getStatusBarHeight(context)
        }
    }
}
