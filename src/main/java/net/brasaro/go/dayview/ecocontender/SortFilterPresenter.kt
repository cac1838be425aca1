/*
 * Shows the day-view sort widget in a leanback row. Each bind forwards the widget's changes to the
 * presenter's click listener, applies the item's state and attaches a scroll listener that reports
 * horizontal scrolling through onScrollHorizontally. One scroll listener and one OneTimeEvent are
 * shared by every row this presenter binds, and onUnbindViewHolder detaches that listener again.
 */
package net.brasaro.go.dayview.ecocontender

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.filters.view.sort.SortWidget
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter
import net.brasaro.go.dayview.pojo.sortwidget.DayViewSortWidgetDataHolder

class SortFilterPresenter(val onScrollHorizontally: () -> Unit) : ClickablePresenter() {
    /**
     * This is held per presenter, so one instance gates onScrollHorizontally for scrolling in
     * every widget the presenter binds, not row by row.
     */
    private val sortState = OneTimeEvent()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only a nonzero dx counts. Vertical movement is ignored, and so are the zero-offset
            // calls RecyclerView makes after a layout pass.
            if (dx != 0) {
                sortState.runOnce(onScrollHorizontally)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        if (item !is DayViewSortWidgetDataHolder) {
            throw IllegalArgumentException(SortFilterPresenter::class.toString() + " only displays data from " + DayViewSortWidgetDataHolder::class)
        }
        val view = viewHolder.view
        if (view !is SortWidget) {
            throw IllegalArgumentException("Must only use " + SortWidget::class + " as the view holder")
        }
        view.callbackChanges = {
            clickListener?.onItemClick(view, it)
        }
        view.addScrollListener(scrollListener)
        view.setState(item.state)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): Presenter.ViewHolder {
        val view = parent?.context?.let { context ->
            SortWidget(context).also { widget ->
                widget.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The start and end margins follow layout direction, so they swap sides in
                    // right-to-left locales.
                    bottomMargin = widget.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
                    marginEnd = widget.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
                    marginStart = widget.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
                }
            }
        }

        return Presenter.ViewHolder(view!!)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val view = viewHolder.view as SortWidget

        // Removes the same shared instance that onBindViewHolder added.
        view.removeScrollListener(scrollListener)
    }
}
