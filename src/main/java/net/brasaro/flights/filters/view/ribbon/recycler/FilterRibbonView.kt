/*
 * A horizontal list of sort and filter items that tracks one selected position. A tap in the
 * adapter reports the position to the listener and marks it selected without scrolling.
 * selectPosition, called from outside or on restore, marks the position and smooth-scrolls to it.
 * The selected position is saved together with the RecyclerView state in a FilterRibbonViewState.
 */
package net.brasaro.flights.filters.view.ribbon.recycler

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feature.flights.filters.ribbon.view.FilterRibbonContract
import feature.flights.filters.ribbon.view.recycler.scroll.PositionSmoothScroller
import net.brasaro.flights.filters.view.ribbon.coordinator.FilterRibbonListener
import net.brasaro.go.dayview.model.sortfilter.SortFilterItem

class FilterRibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), FilterRibbonContract {

    /**
     * Last selected position, or null while nothing has been selected. Of the selection, only this
     * value is saved.
     */
    private var position: Int? = null
    var listener: FilterRibbonListener? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = FilterRibbonAdapter(
                positionSelectedListener = {
                    listener?.onPositionSelected(it)
                    setPosition(it)
                }
        )
        // With no item animator, selection changes pushed through applyPosition redraw without
        // change animations.
        itemAnimator = null
        addItemDecoration(SpacingItemDecoration(context))
    }

    override fun selectPosition(position: Int) {
        setPosition(position)
        smoothScrollTo(position)
    }

    private fun setPosition(position: Int) {
        this.position = position
        filterRibbonAdapter.applyPosition(position)
    }

    private fun smoothScrollTo(position: Int) {
        (layoutManager as LinearLayoutManager).startSmoothScroll(PositionSmoothScroller(context, position))
    }

    public override fun onSaveInstanceState(): FilterRibbonViewState {
        return FilterRibbonViewState(position, super.onSaveInstanceState())
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        if (state is FilterRibbonViewState) {
            super.onRestoreInstanceState(state.recyclerViewState)
            // Restoring reselects the saved position, which also smooth-scrolls to it. With no
            // saved selection, nothing is reselected.
            state.selectedPosition?.let { selectPosition(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The cast fails if the adapter is ever replaced by another type, so the adapter set in init
     * must stay.
     */
    private val filterRibbonAdapter: FilterRibbonAdapter
        get() = adapter as FilterRibbonAdapter

    override fun setFilterItems(filterItems: List<SortFilterItem>) {
        filterRibbonAdapter.setFilterItems(filterItems)
    }
}
