/*
 * Feeds a horizontal list of explore short cuts into a `RecyclerView`, using one cell layout for
 * every item. Each bound cell gets the item's data and an analytics context provider built from
 * the cell's position and the whole item list. Clicks travel from the holder to the listener
 * passed in here.
 */
package net.brasaro.go.explorewidget.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.explorelegacy.R

class ExploreWidgetAdapter(
    private val listener: ExploreShortCutListener,
    private val exploreShortCutAnalyticsGenerator: ShortCutAnalyticsFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list triggers `notifyDataSetChanged`, so every visible cell rebinds. A
     * change is only seen when a new list is assigned.
     */
    var items = listOf<ExploreShortCut>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast relies on `onCreateViewHolder` being the only source of holders. The analytics
     * provider is handed the full list, not just the item, together with the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ExploreWidgetViewHolder).bind(item)
        holder.getCardView().setAnalyticsContextProvider(
            exploreShortCutAnalyticsGenerator.createProvider(position, items)
        )
    }

    /**
     * `viewType` is ignored because there is a single cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_explore_widget, parent, false)
        return ExploreWidgetViewHolder(view, listener)
    }
}
