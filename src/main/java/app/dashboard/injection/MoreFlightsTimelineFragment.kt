/*
 * Shows an expanded flights timeline whose content is driven by an injected ObvaTroPresenter. The
 * presenter graph is built from a parcelable bundle stored in the fragment arguments. The
 * presenter is attached when the fragment becomes visible and detached in stopAnalytics or
 * onDestroy. While attached, it updates the view through the InspirationFeedView callbacks: the
 * spinner, the empty view, the toolbar title, and the timeline items with their trip-type text.
 * onTripTypeSelected passes the chosen filters back to the presenter. Presenter state is restored
 * in onCreate and saved in onSaveInstanceState.
 */
package app.dashboard.injection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.go.core.adapter.ResultsAdapter
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.widget.v1.TimeLineWidget
import net.brasaro.go.inspiration.ui.InspirationFeedView
import net.brasaro.go.inspiration.ui.TripTypeDialog
import net.brasaro.go.inspiration.ui.TripTypeDialog.TripTypeListener
import net.brasaro.go.searchfragment.SearchFragmentBase
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.appbar.LayoutUtils
import app.fragment.factory.ObvaTroComponent
import app.obvatro.factory.ObvaTroFragmentComponent
import inspiration.obvatro.presenter.ObvaTroPresenter
import net.brasaro.topic.R

class MoreFlightsTimelineFragment : SearchFragmentBase(), InspirationFeedView, TripTypeListener {

    /**
     * Set by the accept call in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ObvaTroPresenter
    private lateinit var moreFlightsTimeline: TimeLineWidget
    private lateinit var loadingProgressWheel: BpkSpinner

    /**
     * Kept so that a later showShareDialog call or onDestroy can dispose the current subscription
     * to the widget's trip-type changes.
     */
    private var typeClickSubscription: Disposable? = null

    companion object {
        /**
         * The key must match the one read in createComponent, which throws when the bundle is
         * absent.
         */
        fun newInstance(bundle: ObvaTroFragmentBundle) = MoreFlightsTimelineFragment().apply {
            arguments = Bundle().also { newBundle ->
                newBundle.putParcelable("ObvaTroFragment_Bundle", bundle)
            }
        }
    }

    override fun getName(): String {
        return getString(R.string.analytics_name_timeline_expanded)
    }

    override fun openUrl(originName: String) {

    }

    override fun clearSelection() {

    }

    override fun onSearchParamsChanged(result: AutoSuggestFragmentResult) {

    }

    override fun setEmptyState(visible: Boolean) {
        moreFlightsTimeline.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * If rootView is null or has no toolBarTitle view, the title is dropped without error.
     */
    override fun showMessage(title: String) {
        rootView?.findViewById<TextView>(R.id.toolBarTitle)?.run {
            this.text = title
        }
    }

    override fun setLoading(isLoading: Boolean) {
        loadingProgressWheel.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showSearchResult(tripType: String, isDirectOnly: Boolean, isOneWay: Boolean) {
        TripTypeDialog.newInstance(tripType, isDirectOnly, isOneWay).also {
            it.show(childFragmentManager, "")
        }
    }

    override fun showShareDialog(typeText: CharSequence, items: List<Parcelable>, itemClickedListener: ResultsAdapter.ItemClickListener, typeClick: Consumer<Any?>) {
        moreFlightsTimeline.run {
            setTripTypeText(typeText)
            setOnItemClickedListener(itemClickedListener)
            // The previous subscription is disposed first so that repeated calls do not stack
            // handlers and run typeClick more than once per change.
            typeClickSubscription?.dispose()
            typeClickSubscription = tripTypeChanges.subscribe(typeClick)
            setItems(items)
        }
    }

    override fun scrollToPosition(tabIndex: Int) {
    }

    override fun onTripTypeSelected(tripType: String, isDirectOnly: Boolean) {
        presenter.updateSearchFilters(tripType, isDirectOnly)
    }

    override fun onVisible() {
        super.onVisible()
        // The view is attached before refresh so that the refreshed state has a view to report to.
        presenter.takeView(this)
        presenter.refresh()
    }

    override fun stopAnalytics() {
        presenter.dropView(this)
        super.stopAnalytics()
    }

    override fun onCancelled() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before restoreState because presenter is lateinit.
        getComponent<ObvaTroFragmentComponent>().accept(this)
        presenter.restoreState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_timeline_more_flights, container, false)
        // The !! makes inflation fail fast with a NullPointerException if the layout lacks one of
        // these ids.
        moreFlightsTimeline = view.findViewById<TimeLineWidget>(R.id.moreFlightsTimeline)!!
        loadingProgressWheel = view.findViewById<BpkSpinner>(R.id.loadingProgressWheel)!!

        val toolbar = view.findViewById<Toolbar>(R.id.activityToolbar)!!.apply {
            setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // Push the toolbar content below the status bar
        (activity as GoActivityBase?).takeIf{ it?.isSystemBackEnabled ?: false }?.also {
            // This runs only when the host is a GoActivityBase with isSystemBackEnabled. The
            // height grows by the whole new top padding, not just the status bar. For example,
            // paddingTop 8 with a 24 px status bar gives padding 32 and a height 32 larger.
            val statusbarHeight = LayoutUtils.getStatusBarHeight(context)
            toolbar.setPaddingRelative(toolbar.paddingStart, toolbar.paddingTop + statusbarHeight, toolbar.paddingEnd, toolbar.paddingBottom)
            toolbar.layoutParams.height += toolbar.paddingTop
        }

        // Tapping the disclaimer shows the indicative-prices text as a toast.
        view.findViewById<View>(R.id.legal_disclaimer)!!.setOnClickListener { net.brasaro.backpack.toast.BpkToasts.makeToastFromText(activity, getString(R.string.key_browse_indicativepricesinfo), 1).show() }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here and dropping the view releases the widget subscription and the
        // presenter's reference to this fragment.
        typeClickSubscription?.dispose()
        presenter.dropView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that onCreate later hands to restoreState.
        presenter.onSaveInstanceState(outState)
    }

    override fun <C, CApp : AppComponent, CActivity : Marker> createComponent(appComponent: CApp?, activityComponent: CActivity?): C? {
        // The inner return exits createComponent with the created component. If the arguments or
        // the bundle are missing, IllegalArgumentException is thrown. The app component is cast to
        // ObvaTroComponent, and the result is cast unchecked to C.
        return arguments?.getParcelable<ObvaTroFragmentBundle>("ObvaTroFragment_Bundle")?.let {
            return (appComponent as ObvaTroComponent).obvaTroFactory().create(it) as C
        } ?: throw IllegalArgumentException("Arguments are null")
    }
}
