/*
 * Gives Yoga the height of the watched-flights list by measuring real cells. On each measure pass,
 * the presenter's watched flights are loaded into a lazily built adapter. Each item is bound in
 * turn into one shared holder and measured at the fixed cell width. The tallest cell becomes the
 * node height, while the width passed in is returned unchanged.
 */
package net.brasaro.go.newhome.view.watchedflights

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.FrameLayout

import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.yoga.YogaMeasureFunction
import com.facebook.yoga.YogaMeasureMode
import com.facebook.yoga.YogaMeasureOutput
import com.facebook.yoga.YogaNode

import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.shell.applaunch.appstart.MainThreadRunner
import net.brasaro.go.newhome.fragment.NewHomeFragment
import net.brasaro.go.platform.flights.adapter.WatchedListAdapter
import net.brasaro.utilities.UiUtil

class WatchedFlightsShadowNode : LayoutShadowNode(), YogaMeasureFunction {

    private val component: NewHomeFragment.NewHomeFragmentComponent by lazy {
        DaggerService.getDaggerComponent(themedContext) as NewHomeFragment.NewHomeFragmentComponent
    }

    private val deviceWidth : Double by lazy {
        UiUtil.getScreenWidth(themedContext).toDouble()
    }

    /**
     * A single holder, created with a throwaway FrameLayout parent and view type 0, is reused for
     * every item.
     */
    internal val viewHolder : RecyclerView.ViewHolder by lazy {
        watchedListAdapter.onCreateViewHolder(FrameLayout(themedContext), 0)
    }

    /**
     * For example, a 1080 px phone in portrait gives 1080 × 0.77 = 831.6, used as 831.
     */
    private val watchedFlightsCellWidth : Double by lazy {
        if (UiUtil.isTabletLayout(themedContext)) {
            deviceWidth * if (UiUtil.isLandscape(themedContext)) 0.32 else 0.44
        } else {
            deviceWidth * if (UiUtil.isLandscape(themedContext)) 0.44 else 0.77
        }
    }

    internal val watchedListAdapter by lazy {
        WatchedListAdapter(themedContext, component.rtlManager.isRtl, watchedFlightsCellWidth.toInt())
    }

    /**
     * Registering itself as the measure function makes Yoga call measure to size this node.
     */
    init {
        setMeasureFunction(this)
    }

    override fun measure(
        node: YogaNode,
        width: Float,
        widthMode: YogaMeasureMode,
        height: Float,
        heightMode: YogaMeasureMode
    ): Long {

        val items = component.watchedFlightsPresenter.getWatchedFlights()

        watchedListAdapter.setData(items)

        val heightList: MutableList<Int> = mutableListOf()

        // Exact cell width with an unspecified height lets each bound cell report its natural
        // height.
        items.forEachIndexed { index, _ ->

        MainThreadRunner().runOnMainThread {
            watchedListAdapter.bindViewHolder(viewHolder,index)
        }

        viewHolder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(
                watchedFlightsCellWidth.toInt(),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        heightList.add(viewHolder.itemView.measuredHeight)

        }

        // With no items, the height falls back to 0.
        return YogaMeasureOutput.make(width, heightList.max()?.toFloat() ?: 0f)
    }

}
