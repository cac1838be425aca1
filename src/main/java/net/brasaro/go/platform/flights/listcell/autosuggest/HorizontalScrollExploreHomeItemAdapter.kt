/*
 * Shows a list of shortcuts as labelled image buttons for one horizontal row. Replacing items
 * refreshes the whole list. Each bind sets the label, loads the image through Glide with rounded
 * corners into the button, and attaches a click handler plus an analytics context built from the
 * item's position and the full list. Clicks go to listener, which callers can set or clear at any
 * time.
 */
package net.brasaro.go.platform.flights.listcell.autosuggest

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlin.properties.Delegates

import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics.ExploreShortCutAnalyticsGenerator
import net.brasaro.go.R
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.go.glide.ImageLoadTarget

/**
 * An adapter for a widget with a list and an image
 * @property layoutRes must contain at least a View with id 'explore_home_horizontal_list_text'
 * and a GoButton with id 'explore_home_horizontal_list_button'. Extra view elements and constraints
 * can be added as needed
 */
class HorizontalScrollExploreHomeItemAdapter(
    private val exploreShortCutAnalyticsGenerator: ExploreShortCutAnalyticsGenerator,
    private val cornerRadiusRes: Int,
    private val layoutRes: Int,
    private val imageScale: String
) : RecyclerView.Adapter<HorizontalScrollExploreHomeItemAdapter.CellViewHolder>() {

    /**
     * The observable delegate calls notifyDataSetChanged on any assignment, even of an equal list,
     * and every visible cell is rebound.
     */
    var items: List<ExploreShortCut> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
    var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return CellViewHolder(view)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.title

        // The corner radius is read in pixels from cornerRadiusRes. DiskCacheStrategy.ALL caches
        // both the fetched source and the transformed bitmap.
        Glide.with(holder.imageButton.context)
            .asBitmap()
            .loadCorrectResource(item)
            .apply(RequestOptions()
                .transform(RoundedCorners(getCornerRadius(holder)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(ImageLoadTarget(holder.imageButton))

        // The click lambda captures the item from this bind, and listener is looked up only when
        // the click happens, so setting it to null silences clicks without a rebind.
        holder.imageButton.setOnClickListener { v -> listener?.onItemClicked(v, item) }
        holder.imageButton.setAnalyticsContextProvider(
            exploreShortCutAnalyticsGenerator.create(position, items))
    }

    /**
     * A non-null primaryImageUrl has the crop query string appended directly to it; otherwise
     * secondaryImageId is loaded instead.
     */
    private fun <T> RequestBuilder<T>.loadCorrectResource(item: ExploreShortCut): RequestBuilder<T> =
        if (item.primaryImageUrl != null) {
            load("${item.primaryImageUrl}$imageScale")
        } else {
            load(item.secondaryImageId)
        }

    private fun getCornerRadius(holder: CellViewHolder) =
        holder.imageButton.resources.getDimensionPixelSize(cornerRadiusRes)

    override fun getItemCount() = items.size

    /**
     * Both lookups use !!, so a layout without either id throws when the holder is created.
     */
    class CellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val label: TextView = view.findViewById(R.id.explore_home_horizontal_list_text)!!
        internal val imageButton: GoButton = view.findViewById(R.id.explore_home_horizontal_list_button)!!
    }

    interface OnItemClickListener {
        fun onItemClicked(view: View, itemData: ExploreShortCut)
    }
}
