/*
 * Displays explore short cuts as a horizontally scrolling list and links it to a presenter. Its
 * `init` block fetches an injector from the app graph. That injector fills the `lateinit`
 * dependencies, and only after that can the adapter and spacing decoration be built from them. The
 * presenter is given this view on window attach and passed it again on detach. Item clicks and
 * idle scroll positions are forwarded to the presenter.
 */
package net.brasaro.go.explorewidget.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.explorelegacy.R
import net.brasaro.explorelegacy.di.ExploreLegacyDependencies
import net.brasaro.go.platform.flights.view.HorizontalSpacingDecoration
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.ui.view.GoLinearLayout

class ExploreWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoLinearLayout(context, attrs, defStyleAttr), ExploreShortCutListener {

    private val injector: ExploreWidgetViewInjector
    /**
     * This and the four fields below are filled by `injector.accept(this)`. Reading any of them
     * earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var presenter: ExploreWidgetPresenter
    lateinit var acgConfigurationManager: ACGConfigurationManager
    lateinit var navigationHelper: LegacyNavigationHelper
    lateinit var exploreShortCutAnalyticsGenerator: ShortCutAnalyticsFactory
    lateinit var rtlManager: RtlManager

    private lateinit var list: RecyclerView
    /**
     * Created once in `init`, and kept for the life of the view, so `setItems` always reaches the
     * adapter attached to the list.
     */
    private var adapter: ExploreWidgetAdapter

    init {
        // Fails with ClassCastException if the app graph is not an ExploreLegacyDependencies.
        injector = (ShellContract.fromView(this).appGraph as ExploreLegacyDependencies).getExploreWidgetListener()
        // Must run before the adapter is built, because the adapter constructor reads
        // `exploreShortCutAnalyticsGenerator`. `setupViews` also needs this step done first, since
        // it reads `rtlManager`.
        injector.accept(this)
        adapter = ExploreWidgetAdapter(this, exploreShortCutAnalyticsGenerator)
        // Passing `this` as the root attaches the inflated layout to this view. `bindRecyclerView`
        // and `setupViews` then search that layout for the list.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_explore_widget, this)
        bindRecyclerView(view)
        setupViews(view)
        setAnalyticsParentId(R.id.analytics_app)
    }

    private fun bindRecyclerView(view: View) {
        // The `!!` throws if the layout has no view with id `list`.
        list = view.findViewById<RecyclerView>(R.id.list)!!
    }

    /**
     * Cells are separated by the Md spacing, and the first and last cells get Base padding at the
     * start and end. `rtlManager` is passed to the decoration along with these sizes.
     */
    private fun setupViews(view: View) {
        val hSpacing = view.context.resources.getDimension(R.dimen.bpkSpacingMd).toInt()
        val startPadding = view.context.resources.getDimension(R.dimen.bpkSpacingBase).toInt()
        val endPadding = view.context.resources.getDimension(R.dimen.bpkSpacingBase).toInt()
        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        list.addItemDecoration(HorizontalSpacingDecoration(rtlManager, hSpacing, startPadding, endPadding))
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a settled scroll is reported, so a drag or fling sends one position rather
                // than a stream. For example, if cells 0 to 3 are visible once a fling stops, 3
                // goes to `trackScrolled`. If nothing is visible, `findLastVisibleItemPosition`
                // yields `RecyclerView.NO_POSITION` (-1).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    presenter.trackScrolled(lastPosition)
                }
            }
        })
    }

    /**
     * Final step of the click path: the view holder calls the adapter's listener, which is this
     * view, and the view passes the short cut to the presenter.
     */
    override fun onShortCutSelected(exploreShortCut: ExploreShortCut) {
        presenter.setExploreShortCut(exploreShortCut)
    }

    fun setItems(items: List<ExploreShortCut>) {
        adapter.items = items
    }

    /**
     * Runs on every attach, so the presenter gets this view again after each detach and reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passes this view to the presenter's `detachIfCurrent`.
        presenter.detachIfCurrent(this)
    }

    /**
     * Type of the injector fetched from the app graph. `accept` is the call that fills the
     * `lateinit` fields above.
     */
    interface ExploreWidgetViewInjector : Listener<ExploreWidgetView>
}
