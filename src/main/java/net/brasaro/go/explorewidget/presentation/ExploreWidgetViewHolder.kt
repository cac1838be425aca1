/*
 * Shows one explore short cut cell: its title text and a background image loaded with Glide,
 * cropped to fill the view and given rounded corners. It keeps the item it last bound and reports
 * that item to the listener when the cell is tapped. It also exposes the cell's card view, on
 * which the adapter sets an analytics provider.
 */
package net.brasaro.go.explorewidget.presentation

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.explorelegacy.R
import net.brasaro.shell.ui.view.GoBpkCardView
import net.brasaro.shell.appbar.LayoutUtils

class ExploreWidgetViewHolder(
    view: View,
    private val listener: ExploreShortCutListener
) : RecyclerView.ViewHolder(view) {

    private val context: Context = view.context

    /**
     * Stays null until the first `bind`, and a tap in that time does nothing.
     */
    private var exploreShortCut: ExploreShortCut? = null

    init {
        // Set up once per holder, but it reads the field when the tap happens, so a recycled
        // holder reports whichever item it holds now.
        view.setOnClickListener {
            val shortCut = exploreShortCut
            if (shortCut != null) {
                listener.onShortCutSelected(shortCut)
            }
        }
    }

    fun getCardView(): GoBpkCardView {
        // Looks the view up on every call rather than caching it. The `!!` throws if the cell
        // layout has no card view with this id.
        return itemView.findViewById<GoBpkCardView>(R.id.explore_cell_card_view)!!
    }

    /**
     * Stores the item first, so a click after this call reports the new item even while the image
     * is still loading.
     */
    fun bind(data: ExploreShortCut) {
        exploreShortCut = data
        itemView.findViewById<TextView>(R.id.explore_cell_title_text)!!.text = data.title
        // Center crop runs before the corner rounding, with a radius of 2 dp converted to pixels
        // for this context. Binding `Glide.with` to the item view ties the load to that view's
        // lifecycle.
        val requestOptions = Glide.with(itemView)
            .load(data.primaryImageUrl)
            .apply(RequestOptions().centerCrop().transform(RoundedCorners(LayoutUtils.dpToPx(2, context))))
        // Loading into this `ImageView` replaces any earlier request for the same view, so a
        // recycled cell does not keep loading the previous item's image.
        requestOptions.into(itemView.findViewById<ImageView>(R.id.explore_cell_background_image)!!)
    }
}
