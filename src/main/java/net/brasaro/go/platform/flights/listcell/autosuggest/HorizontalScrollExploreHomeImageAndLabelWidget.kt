/*
 * Shows one explore section as a title above a row of shortcut cells that scrolls sideways.
 * onCreateViewHolder inflates the section layout and builds a CellViewHolder, which owns its own
 * item adapter and attaches it to the RecyclerView with a horizontal LinearLayoutManager.
 * onBindViewHolder fills in the title, gives the section's shortcuts to that adapter, and sets a
 * listener that forwards item clicks to onCellChildClickListener; onUnbindViewHolder removes that
 * listener. The image crop query string is built once and shared by every holder this presenter
 * creates.
 */
package net.brasaro.go.platform.flights.listcell.autosuggest

import android.content.res.Resources
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.brasaro.app.entity.explore.ExploreSection
import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics.ExploreShortCutAnalyticsGenerator
import net.brasaro.go.R
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter

/**
 * A presenter uses a recycler view to display a list of widgets with
 * an image and a label.
 * Clicking on an image will call onCellChildClickListener in the parent Presenter
 *
 *
 * The layout of the widget is parameterized as:
 * - listItemLayoutRes: item layout. It must contain a [HorizontalScrollExploreHomeItemAdapter.CellViewHolder]ViewHolder
 * - layoutRes: widget layout. Must contain:
 * - R.id.explore_home_horizontal_items_title: a TextView with the widget's title
 * - R.id.explore_home_horizontal_items: a RecyclerView
 */
class HorizontalScrollExploreHomeImageAndLabelWidget(
    private val analyticsGenerator: ExploreShortCutAnalyticsGenerator,
    private val cornerRadiusRes: Int,
    private val layoutRes: Int,
    private val listItemLayoutRes: Int,
    private val imageSize: Int
) : ChildClickPresenter() {

    /**
     * Cached crop query string; it stays null until the first view holder is created and is then
     * reused for the life of this presenter.
     */
    private var imageScale: String? = null

    private val onWidgetListItemClickListener = object : HorizontalScrollExploreHomeItemAdapter.OnItemClickListener {
        override fun onItemClicked(view: View, itemData: ExploreShortCut) {
            // onCellChildClickListener is read when the click happens, so clicks that arrive while
            // it is null are dropped.
            onCellChildClickListener?.onViewClicked(view, itemData)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
        return CellViewHolder(view, getImageScaleString(view.resources))
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, o: Any) {
        // The section is destructured by position: its first component is the title and its third
        // is the shortcut list, while the second is ignored.
        val (title, _, shortCuts) = o as ExploreSection
        viewHolder as CellViewHolder
        viewHolder.title.text = title
        // Assigning items makes the adapter call notifyDataSetChanged, so the row redraws on every
        // bind.
        viewHolder.adapter.items = shortCuts
        viewHolder.adapter.listener = onWidgetListItemClickListener
    }

    /**
     * Clearing the listener stops a recycled holder's adapter from forwarding clicks until it is
     * bound again.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as CellViewHolder).adapter.listener = null
    }

    private fun getImageScaleString(resources: Resources): String {
        return if (imageScale == null) {
            // The dimension is converted to pixels and rounded, so 95.6 becomes 96 and gives
            // "?crop=96px:96px&quality=80". Later calls return this cached value even when they
            // are passed other resources.
            val imageSizeFinal = Math.round(resources.getDimension(imageSize))
            "?crop=${imageSizeFinal}px:${imageSizeFinal}px&quality=80".also { imageScale = it }
        } else {
            imageScale!!
        }
    }

    inner class CellViewHolder(view: View, imageScale: String) : Presenter.ViewHolder(view) {
        val adapter: HorizontalScrollExploreHomeItemAdapter = HorizontalScrollExploreHomeItemAdapter(analyticsGenerator, cornerRadiusRes, listItemLayoutRes, imageScale)
        /**
         * The !! makes holder creation fail at once if the section layout lacks the title or list
         * id.
         */
        val title: TextView = view.findViewById(R.id.explore_home_horizontal_items_title)!!
        private val list: RecyclerView = view.findViewById(R.id.explore_home_horizontal_items)!!

        init {
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
    }
}
