/*
 * Presents an explore section as a titled horizontal carousel. Each view holder owns its own
 * ExploreShortcutAdapter, laid out by a horizontal LinearLayoutManager. Binding hands that adapter
 * the section's title and items, and unbinding detaches the click hook. Clicks on a shortcut pass
 * through one shared listener to whatever listener the ClickablePresenter holds at that moment.
 */
package net.brasaro.go.explore.home.carousel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.explorelegacy.R
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter

class HorizontalItemsPresenter(
    private val analyticsGenerator: ShortCutAnalyticsFactory,
    @DimenRes private val cornerRadiusRes: Int,
    @LayoutRes private val layoutRes: Int,
    @LayoutRes private val listItemLayoutRes: Int,
    private val imageSize: Int
) : ClickablePresenter() {

    private val itemClickListener = object : ExploreShortcutAdapter.ItemClickListener {
        override fun onItemClick(view: View, itemData: ExploreShortCut) {
            getClickListener()?.onItemClick(view, itemData)
        }
    }

    private var cachedImageScale: String? = null
    /**
     * Computed once from the first Resources seen and reused for every later view holder. For
     * example, a 120.4px dimension rounds to 120 and gives ?crop=120px:120px&quality=80.
     */
    private fun imageScaleSuffix(resources: Resources): String {
        if (cachedImageScale == null) {
            // imageSize is a dimension resource id, not a pixel count.
            val suffix = resources.getDimension(imageSize).roundToInt()
            cachedImageScale = "?crop=${suffix}px:${suffix}px&quality=80"
        }
        return cachedImageScale!!
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, o: Any) {
        // Any other item type throws ClassCastException. The destructuring takes the section's
        // first and third components.
        o as ExploreSection
        val (title, _, itemList) = o

        (viewHolder as HorizontalItemsViewHolder).apply {
            titleView.text = title
            // Assigning items refreshes the adapter through its observable delegate.
            adapter.items = itemList
            adapter.clickListener = itemClickListener
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        val context = viewGroup.context
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(layoutRes, viewGroup, false)

        val resources = view.resources
        val imageScale = imageScaleSuffix(resources)
        return HorizontalItemsViewHolder(view, imageScale)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        (viewHolder as HorizontalItemsViewHolder).apply {
            // The items stay in the adapter; only click forwarding is cut until the next bind.
            adapter.clickListener = null
        }
    }

    /**
     * Inner so that the nested adapter can use the presenter's analytics factory, corner radius
     * and item layout.
     */
    inner class HorizontalItemsViewHolder(view: View, imageScale: String) : Presenter.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.explore_home_horizontal_items_title)!!
        private val itemsView: RecyclerView = view.findViewById(R.id.explore_home_horizontal_items)!!
        val adapter = ExploreShortcutAdapter(analyticsGenerator, cornerRadiusRes, listItemLayoutRes, imageScale).apply {
            itemsView.adapter = this

            itemsView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
    }
}
