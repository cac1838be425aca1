/*
 * Measures the recent-searches component for React Native's Yoga layout by building real list
 * cells off screen and measuring them. The searches come from the recent search presenter, reached
 * through the Dagger component of the themed context. Each search is bound into a reused view
 * holder and measured at a fixed cell width. The node reports the width Yoga offered and the
 * height of the tallest cell.
 */
package net.brasaro.go.newhome.view.recentsearch

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.yoga.YogaMeasureFunction
import com.facebook.yoga.YogaMeasureMode
import com.facebook.yoga.YogaMeasureOutput
import com.facebook.yoga.YogaNode
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.newhome.fragment.NewHomeFragment
import net.brasaro.go.platform.flights.adapter.AggregatedListAdapter
import net.brasaro.utilities.UiUtil

class RecentSearchShadowNode : LayoutShadowNode(), YogaMeasureFunction {

    private val component by lazy {
        DaggerService.getDaggerComponent<NewHomeFragment.NewHomeFragmentComponent>(themedContext)
    }
    private val deviceWidth by lazy { UiUtil.getScreenWidth(themedContext) }
    /**
     * The fraction of screen width depends on layout: tablet landscape 0.24, tablet portrait or
     * phone landscape 0.32, phone portrait 0.43. For example, a 1080 px phone in portrait gives
     * 464.4, and toInt truncates it to 464. The value is computed on first use and then kept.
     */
    private val recentsCellWidth by lazy {
        if (UiUtil.isTabletLayout(themedContext)) {
            if (UiUtil.isLandscape(themedContext)) {
                deviceWidth * 0.24
            } else {
                deviceWidth * 0.32
            }
        } else {
            if (UiUtil.isLandscape(themedContext)) {
                deviceWidth * 0.32
            } else {
                deviceWidth * 0.43
            }
        }
    }
    private val aggregatedListAdapter by lazy { AggregatedListAdapter(recentsCellWidth.toInt()) }
    /**
     * Keyed by view type, so one holder per type is reused across entries and across measure
     * calls.
     */
    private val viewHolders = mutableMapOf<Int, RecyclerView.ViewHolder>()

    init {
        // Registering itself makes Yoga call measure for this node.
        setMeasureFunction(this)
    }

    override fun measure(node: YogaNode, width: Float, widthMode: YogaMeasureMode, height: Float, heightMode: YogaMeasureMode): Long {
        val recentSearches = component.recentSearchPresenter.getRecentSearches()
        aggregatedListAdapter
                .setAggregatedPriceAlertRecentSearches(recentSearches)

        val recentsSearchesHeights = recentSearches.mapIndexed { index, _ ->
            val aggregatedCount = recentSearches[index].aggregatedContentList.size
            // The view type passed to the adapter is the number of aggregated items in that
            // search.
            val viewHolder = viewHolders[aggregatedCount]
                    ?: aggregatedListAdapter.onCreateViewHolder(FrameLayout(themedContext) as ViewGroup, aggregatedCount)
            viewHolders[aggregatedCount] = viewHolder
            aggregatedListAdapter.bindViewHolder(viewHolder, index)
            val view = viewHolder.itemView
            // An exact width with an unspecified height makes each cell report its natural height
            // at the fixed cell width.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(recentsCellWidth.toInt(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.measuredHeight
        }
        // With no recent searches, max is null and the height is 0.
        return YogaMeasureOutput.make(width, recentsSearchesHeights.max()?.toFloat() ?: 0f)
    }
}
