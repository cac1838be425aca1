/*
 * Shows recent searches as a horizontal RecyclerView whose cell width is a fraction of the screen
 * width, and forwards adapter clicks to RecentSearchPresenter. The view registers with the
 * presenter while attached to the window and unregisters on detach. While registered, the
 * presenter pushes data through displayRecentSearches and requests analytics, toasts and day-view
 * navigation through the other overrides. New data also invalidates the view's React layout node,
 * and layout requests are replayed on a posted task.
 */
package net.brasaro.go.newhome.view.recentsearch

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule

import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.newhome.fragment.NewHomeFragment
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter
import net.brasaro.go.platform.flights.adapter.AggregatedListAdapter
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.utilities.UiUtil

/*
 * This is the view for displaying our recent searches
 */
@SuppressLint("SetTextI18n")
class RecentSearchesView : RecyclerView, RecentSearchPresenter.RecentSearchView {
    /**
     * Property initializers run before any constructor body, so the component is resolved from the
     * context before the constructor reads the presenter and navigation helper from it.
     */
    private val component: NewHomeFragment.NewHomeFragmentComponent =
        DaggerService.getDaggerComponent(context) as NewHomeFragment.NewHomeFragmentComponent
    private val presenter: RecentSearchPresenter
    private val navigationHelper: NavigationHelper
    /**
     * True while a posted layout task is pending, so several requestLayout calls before it runs
     * post only one task.
     */
    private var requestedLayout: Boolean = false
    private val aggregatedListAdapter: AggregatedListAdapter

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        presenter = component.recentSearchPresenter
        navigationHelper = component.navigationHelper

        // Cell width is a share of screen width chosen by tablet layout and orientation. For
        // example, a phone in portrait with a 1080 px screen gives 1080 × 0.43 = 464.4, which the
        // adapter receives as 464.
        val screenWidth: Double = UiUtil.getScreenWidth(context).toDouble()
        val percentageOfWidth: Double
        if (UiUtil.isTabletLayout(context)) {
            percentageOfWidth = screenWidth * if (UiUtil.isLandscape(context)) 0.24 else 0.32
        } else {
            percentageOfWidth = screenWidth * if (UiUtil.isLandscape(context)) 0.32 else 0.43
        }

        aggregatedListAdapter = AggregatedListAdapter(percentageOfWidth.toInt())

        // Each adapter click is forwarded unchanged to the presenter, which decides what follows.
        aggregatedListAdapter.setAggregatedListClickListener(object :
            AggregatedListAdapter.AggregatedListClickListener {
            override fun onPriceAlertClicked(view: View?, aggregatedContent: AggregatedContent) {
                presenter.onPriceAlertClick(aggregatedContent)
            }

            override fun onContentClicked(view: View?, aggregatedContent: AggregatedContent) {
                presenter.onRecentSearchContentClick(aggregatedContent)
            }

            override fun onItemClicked(aggregatedPriceAlertRecentSearch: AggregatedPriceAlertRecentSearch) {
                presenter.onRecentSearchItemClick(aggregatedPriceAlertRecentSearch)
            }
        })

        setAdapter(aggregatedListAdapter)


        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Start and end padding of 14 dp keeps the existing top and bottom padding. With
        // clipToPadding off, cells scroll into the padded area instead of being cut at its edge.
        val padding = UiUtil.dpToPx(14, context)

        setPaddingRelative(padding, paddingTop, padding, paddingBottom)

        layoutParams = lp
        clipToPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Registration follows window attachment: takeView here is matched by dropView on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.takeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.dropView(this)
    }

    /**
     * Every request still reaches super. The first request made while no task is pending also
     * posts a task that clears the flag and runs layout and onLayout with the view's current
     * bounds, so the children are positioned on a later loop pass.
     */
    @SuppressLint("WrongCall")
    override fun requestLayout() {
        super.requestLayout()
        if (!requestedLayout) {
            requestedLayout = true
            post {
                requestedLayout = false
                layout(left, top, right, bottom)
                onLayout(false, left, top, right, bottom)
            }
        }
    }

    /**
     * Clearing the flag lets the next requestLayout post a fresh task even if one is already
     * queued. The React node is invalidated before the adapter receives the new list.
     */
    override fun displayRecentSearches(recentSearches: List<AggregatedPriceAlertRecentSearch>) {
        requestedLayout = false
        triggerShadowNode()
        aggregatedListAdapter.setAggregatedPriceAlertRecentSearches(recentSearches)
    }


    /**
     * This only acts under a ReactContext, where it asks UIManagerModule, on the native modules
     * queue thread, to invalidate the layout of the node tagged with this view's id. Any other
     * context does nothing.
     */
    private fun triggerShadowNode() {
        val reactContext: ReactContext? = context as? ReactContext
        reactContext?.runOnNativeModulesQueueThread {
            val uiManager = reactContext.getNativeModule(UIManagerModule::class.java)
            uiManager.invalidateNodeLayout(this@RecentSearchesView.id)
        }
    }

    /**
     * A real size change rebinds every item, while calls with unchanged width and height skip the
     * loop.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (w != oldw || h != oldh) {
            for (i in 0 until adapter!!.itemCount) {
                adapter!!.notifyItemChanged(i)
            }

        }
    }

    /**
     * The parameter named context shadows the view's context, so getContext() is called explicitly
     * to resolve analyticsNameId into the event name. A null map adds no extra data.
     */
    override fun sendAnalyticsEvent(
        analyticsNameId: Int,
        context: Map<String, Any>?
    ) {
        AnalyticsDispatcher.instance.logSpecial(
            CoreAnalyticsEvent.EVENT,
            getContext().getString(analyticsNameId),
            object : ExtensionDataProvider {
                override fun fillContext(data: MutableMap<String, Any>) {
                    if (context != null) {
                        data.putAll(context)
                    }
                }
            })
    }

    override fun showPriceAlertToast(message: String) {
        val applicationContext = context
        if (applicationContext != null) {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun navigateToDayView(flightsDayViewNavigationParam: FlightsDayViewNavigationParam) {
        context?.let {
            navigationHelper.navigateToFlightsDayView(it, flightsDayViewNavigationParam, null, false)
        }
    }
}
