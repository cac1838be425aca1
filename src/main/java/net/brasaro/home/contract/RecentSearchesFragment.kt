/*
 * Shows the home screen's horizontal list of recent searches and price alerts, acting as the view
 * for RecentSearchesPresenter. Adapter clicks and login results are pushed into subjects that the
 * presenter reads through the observe methods, and the presenter calls back into showItems,
 * showIdentity, refresh and the tracking methods. The subjects are built in onCreate and the list
 * in onCreateView, both before onStart attaches the presenter, so every stream and the adapter
 * exist by the time the presenter subscribes. The presenter is attached on each onStart and asked
 * to detach on each onStop.
 */
package net.brasaro.home.contract

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.backpack.text.BpkText
import net.brasaro.backpack.toast.BpkToasts
import net.brasaro.go.platform.flights.view.HorizontalSpacingDecoration
import net.brasaro.go.flights.search.model.SearchItemGroup
import net.brasaro.go.flights.search.model.SearchParams2
import net.brasaro.go.recentsearches.ui.AggregatedPriceAlertAdapter
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.pricealerts.R
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory
import net.brasaro.pricealerts.contract.filters.FiltersDialogView
import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertAction
import net.brasaro.pricealerts.tracking.PriceAlertTracker.PriceAlertSource
import net.brasaro.pricealerts.tracking.HomeEventListener
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.minievents2.FeatureTracker

class RecentSearchesFragment : Fragment(), HomeView, FiltersDialogView {

    /**
     * The inflated section; showItems hides or shows the whole section, title included, not just
     * the list.
     */
    private lateinit var rootView: View

    private lateinit var recentsAdapter: AggregatedPriceAlertAdapter

    /**
     * Each subject below is fed by one source in this class and exposed through one observe
     * method.
     */
    private lateinit var priceAlertPublishSubject: PublishSubject<SearchParams2>

    private lateinit var aggregatedContentPublishSubject: PublishSubject<SearchParams2>

    private lateinit var priceAlertRecentSearchPublishSubject: PublishSubject<SearchItemGroup>

    /**
     * Starts at false and replays its latest value to each new subscriber, so resubscribing in
     * onStart sees the current flag at once.
     */
    private lateinit var loginPublishSubject: BehaviorSubject<Boolean>

    /**
     * Fed only by setFiltersEnabled and exposed through observeLoading.
     */
    private lateinit var priceAlertRequestedSubject: PublishSubject<Boolean>

    internal lateinit var presenter: RecentSearchesPresenter

    internal lateinit var recentSearchesTimeToLoadLogger: FeatureTracker

    internal lateinit var priceAlertDialogFactory: DialogFragmentFactory

    internal lateinit var rtlManager: RtlManager

    lateinit var priceAlertsEventLogger: PriceAlertTracker

    lateinit var navigationHelper: LegacyNavigationHelper

    /**
     * Passed to the login flow in showIdentity and matched in onActivityResult to pick out that
     * flow's result.
     */
    private val requestCode: Int = 10024

    /**
     * Does no work of its own: each adapter callback is forwarded to its subject, so the presenter
     * decides what a click means.
     */
    private val recentsListener = object : AggregatedPriceAlertAdapter.ClickListener {
        override fun onContentClicked(v: View, aggregatedContent: SearchParams2) {
            aggregatedContentPublishSubject.onNext(aggregatedContent)
        }

        override fun onPriceAlertToggled(v: View, aggregatedContent: SearchParams2) {
            priceAlertPublishSubject.onNext(aggregatedContent)
        }

        override fun onSearchSelected(aggregatedPriceAlertRecentSearch: SearchItemGroup) {
            priceAlertRecentSearchPublishSubject.onNext(aggregatedPriceAlertRecentSearch)
        }
    }

    /**
     * The observe methods return subjects typed as Observable, so the presenter can subscribe but
     * cannot emit.
     */
    override fun observeLoading(): Observable<Boolean> {
        return priceAlertRequestedSubject
    }

    override fun observeItems(): Observable<SearchParams2> {
        return aggregatedContentPublishSubject
    }

    override fun observeSelectedItems(): Observable<SearchParams2> {
        return priceAlertPublishSubject
    }

    override fun observeEnabled(): Observable<Boolean> {
        return loginPublishSubject
    }

    override fun observeNavigation(): Observable<SearchItemGroup> {
        return priceAlertRecentSearchPublishSubject
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecentSearchesFragment {
            return RecentSearchesFragment()
        }
    }

    /**
     * Sets the title, starts the load timer that showItems later stops or resets, and wires a
     * left-to-right or right-to-left aware horizontal list; the non-null assertions throw if the
     * layout lacks either view id.
     */
    private fun setupRecentsList(rootView: View) {
        rootView.findViewById<BpkText>(R.id.recentTitle)!!.text = context?.
            getText(R.string.key_boards_titlerecentsandpricealerts)
        recentSearchesTimeToLoadLogger.start()

        recentsAdapter = AggregatedPriceAlertAdapter()
        recentsAdapter.setListener(recentsListener)

        with(rootView.findViewById<RecyclerView>(R.id.recentList)!!) {
            addItemDecoration(requireContext().let {
                HorizontalSpacingDecoration(rtlManager,
                            it.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd),
                            it.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase),
                            it.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase))
            })
            // Horizontal with reverseLayout false; the direction-dependent spacing comes from the
            // decoration's rtlManager.
            layoutManager = LinearLayoutManager(this@RecentSearchesFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = recentsAdapter
        }
    }

    /**
     * For example, three groups make the section visible, give the adapter all three and stop the
     * timer, while an empty list hides the section and resets the timer instead of stopping it.
     */
    override fun showItems(priceAlertRecentSearches: List<SearchItemGroup>) {
        if (priceAlertRecentSearches.isEmpty()) {
            rootView.visibility = View.GONE
            recentSearchesTimeToLoadLogger.reset()
        } else {
            rootView.visibility = View.VISIBLE
            recentsAdapter.setItems(priceAlertRecentSearches)
            recentSearchesTimeToLoadLogger.stop()
        }
    }

    override fun showIdentity(origin: LoginEntryPoint) {
        navigationHelper.startLoginFromFragment(this, requestCode, origin)
    }

    /**
     * Any other request code or result code is ignored, so results of other flows started from
     * this fragment never reach the login stream.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login flow ends with 301 on success.
        if (requestCode == this.requestCode && resultCode == 301) {
            // Current subscribers receive true; because false follows straight away, a later
            // subscriber replays false.
            loginPublishSubject.onNext(true)
            // Back to false, so the next onStart does not replay the login and create the alert again.
            loginPublishSubject.onNext(false)
        }
    }

    /**
     * Failures are always reported with the HOME source.
     */
    override fun showPriceAlertError(actionType: PriceAlertAction, error: Throwable) {
        priceAlertsEventLogger.onAlertActionFailed(PriceAlertSource.HOME, actionType, error)
    }

    /**
     * Logs a cancellation with no alert id.
     */
    override fun close() {
        priceAlertsEventLogger.onAlertAction(PriceAlertSource.HOME,
                PriceAlertAction.CANCELLED, null)
    }

    /**
     * The tag lookup keeps repeated refresh calls from stacking a second dialog while one is
     * showing.
     */
    override fun refresh() {
        if (childFragmentManager.findFragmentByTag("priceAlertDialogTag") == null) {
            // A detached fragment has no context, so nothing is shown.
            if (context == null) {
                return
            }

            priceAlertDialogFactory.createDialogFragment(false)
                    .show(childFragmentManager, "priceAlertDialogTag")
        }
    }

    /**
     * Does nothing when the fragment is not attached to a context.
     */
    override fun openFlightsDayView(navigationParam: LegacyFlightsDayViewNavigationParam) {
        context?.let {
            navigationHelper.openLegacyFlightsDayView(
                    it,
                    navigationParam,
                    null,
                    false,
                    false
            )
        }
    }

    override fun showMessage(displayText: String) {
        BpkToasts.makeToastFromText(activity, displayText, Toast.LENGTH_SHORT).show()
    }

    /**
     * Creates fresh subjects on every creation, then hands the fragment to the app graph; the cast
     * throws ClassCastException if the graph is not a HomeEventListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        priceAlertPublishSubject = PublishSubject.create()
        aggregatedContentPublishSubject = PublishSubject.create()
        priceAlertRecentSearchPublishSubject = PublishSubject.create()
        loginPublishSubject = BehaviorSubject.createDefault(false)
        priceAlertRequestedSubject = PublishSubject.create()

        val component = ShellContract.fromFragment(this)
                .appGraph as HomeEventListener

        component.onHomeEvent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.recent_searches_and_price_alert, container, false)
        setupRecentsList(rootView)

        return rootView
    }

    /**
     * The view is set before subscribing so the subscription reads this fragment's streams.
     */
    override fun onStart() {
        super.onStart()
        presenter.setView(this)
        presenter.subscribeToView()
    }

    /**
     * Paired with onStart, so the presenter is released from this view on every stop.
     */
    override fun onStop() {
        super.onStop()
        presenter.detachIfCurrent(this)
    }

    /**
     * Logs the action with the HOME source; priceAlertId may be null.
     */
    override fun trackPriceAlert(actionType: PriceAlertAction, priceAlertId: String?) {
        priceAlertsEventLogger.onAlertAction(
                PriceAlertSource.HOME,
                actionType,
                priceAlertId
        )
    }

    /**
     * The flag reaches the presenter through observeLoading, since that method returns this
     * subject.
     */
    override fun setFiltersEnabled(isDirect: Boolean) {
        priceAlertRequestedSubject.onNext(isDirect)
    }
}
