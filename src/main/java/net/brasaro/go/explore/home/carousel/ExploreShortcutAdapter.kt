/*
 * Feeds a horizontal RecyclerView with shortcut cells, and assigning items triggers refresh
 * through an observable delegate. Each bound cell gets its title, a rounded-corner bitmap that
 * Glide loads into a target wrapping the button, a click hook and an analytics provider. The owner
 * sets clickListener, which is read only when a button is clicked. Subclasses may override refresh
 * to change how list updates are announced.
 */
package net.brasaro.go.explore.home.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.explorelegacy.R
import net.brasaro.go.glide.GlideRequestManagers
import net.brasaro.go.glide.ViewBackgroundTarget
import net.brasaro.shell.ui.view.GoButton

open class ExploreShortcutAdapter(
    private val exploreShortCutAnalyticsGenerator: ShortCutAnalyticsFactory,
    @DimenRes private val cornerRadiusRes: Int,
    @LayoutRes private val layoutRes: Int,
    private val imageScale: String
) : RecyclerView.Adapter<ExploreShortcutAdapter.ShortcutViewHolder>() {
    /**
     * Declared before items so the delegate exists when items is first used. Every assignment to
     * items, even of the same list, ends in refresh and a full data-set change.
     */
    private val itemsDelegate = ItemsChangeObserver(emptyList(), this)
    var items: List<ExploreShortCut> by itemsDelegate
    var clickListener: ItemClickListener? = null

    override fun getItemCount() = items.size

    /**
     * A primary URL gets the imageScale suffix appended as-is. Without a primary URL, the
     * secondary image id is loaded instead.
     */
    private fun <T> RequestBuilder<T>.loadImage(item: ExploreShortCut): RequestBuilder<T> = if (item.primaryImageUrl != null) {
        load("${item.primaryImageUrl}${imageScale}")
    } else {
        load(item.secondaryImageId)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title

        val context = holder.button.context
        // The corner radius is the dimen resource converted to pixels, and the bitmap is cached on
        // disk in all forms.
        GlideRequestManagers
            .with(context)
            .asBitmap()
            .loadImage(item)
            .apply(
                RequestOptions()
                    .transform(RoundedCorners(getCornerRadiusPixels(holder)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(ViewBackgroundTarget(holder.button))
        // The listener is looked up at click time, so clearing clickListener after binding stops
        // later clicks from being forwarded.
        holder.button.setOnClickListener {
            clickListener?.onItemClick(it, item)
        }
        // The provider gets both the position and the whole list as it stands at bind time.
        holder.button.setAnalyticsContextProvider(exploreShortCutAnalyticsGenerator.createProvider(position, items))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(layoutRes, parent, false)
        return ShortcutViewHolder(view)
    }

    private fun getCornerRadiusPixels(holder: ShortcutViewHolder) =
        holder.button.resources.getDimensionPixelSize(cornerRadiusRes)

    interface ItemClickListener {
        fun onItemClick(view: View, item: ExploreShortCut)
    }

    open fun refresh() {
        notifyDataSetChanged()
    }

    class ShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views must exist in layoutRes, or the !! throws when the holder is created.
         */
        val title: TextView = view.findViewById(R.id.explore_home_horizontal_list_text)!!
        val button: GoButton = view.findViewById(R.id.explore_home_horizontal_list_button)!!
    }

    private class ItemsChangeObserver(
        initialValue: List<ExploreShortCut>,
        private val adapter: ExploreShortcutAdapter
    ) : ObservableProperty<List<ExploreShortCut>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<ExploreShortCut>, newValue: List<ExploreShortCut>) {
            adapter.refresh()
        }
    }
}
