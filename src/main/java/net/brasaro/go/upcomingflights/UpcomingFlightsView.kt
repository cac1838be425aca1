/*
 * Shows a horizontal strip of upcoming-flight cells that stays hidden until it has items to show.
 * While the view is attached, it combines the flight view models from the injected source with the
 * view's latest width. It gives every cell the same computed width and passes the list to the
 * adapter on the main thread. inject must run before the first attach, because onAttachedToWindow
 * reads the lateinit dependencies and would throw otherwise. Cell clicks and the two header views
 * route through the navigator, depending on isMyTravelOn and the login state.
 */
package net.brasaro.go.upcomingflights

import android.content.Context
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.PresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kotlin.LazyThreadSafetyMode

import net.brasaro.go.R
import net.brasaro.go.core.adapter.GoArrayObjectAdapter
import net.brasaro.go.core.adapter.RecyclerViewAdapter
import net.brasaro.travellerid.core.IsLoggedInProvider
import net.brasaro.utilities.UiUtil

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.subjects.PublishSubject

class UpcomingFlightsView : LinearLayout {

    /**
     * Created on each attach and unsubscribed on detach, so at most one stream feeds setData at a
     * time.
     */
    private lateinit var subscription: Subscription

    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.recyclerView)!!
    }

    private val seeAllButton: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.seeAllButton)!!
    }

    private val infoImage: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.infoImage)!!
    }

    /**
     * Backing list the adapter renders; setData replaces its contents and the click listener reads
     * items back by position.
     */
    private val adapterItems: GoArrayObjectAdapter by lazy(LazyThreadSafetyMode.NONE) { GoArrayObjectAdapter() }

    /**
     * First forced in the constructor body, which runs after all property initializers, so
     * onItemClickedListener is already set when it is passed here.
     */
    private val recyclerViewAdapter: RecyclerViewAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerViewAdapter(adapterItems, listPresenters).apply {
            setOnItemClickedListener(onItemClickedListener)
        }
    }

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    /**
     * Only UpcomingFlightCellViewModel has a presenter, which matches the only item type setData
     * supplies.
     */
    private val listPresenters: PresenterSelector by lazy(LazyThreadSafetyMode.NONE) {
        ClassPresenterSelector().apply {
            addClassPresenter(UpcomingFlightCellViewModel::class.java, UpcomingFlightCell())
        }
    }

    /**
     * Pixel values are computed lazily from dp, so resources are read on the first width
     * calculation.
     */
    private val maxCellWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        UiUtil.dpToPx(MAX_CELL_WIDTH_DP, context)
    }

    private val cellHorizontalInset: Int by lazy(LazyThreadSafetyMode.NONE) {
        UiUtil.dpToPx(CELL_HORIZONTAL_INSET_DP, context)
    }

    /**
     * Carries widths in pixels; it replays nothing, so a subscriber sees only widths emitted after
     * it subscribes.
     */
    private val onSizeChanged: PublishSubject<Int> = PublishSubject.create()

    private lateinit var getUpcomingFlightViewModels: GetUpcomingFlightViewModels

    private lateinit var navigator: UpcomingFlightsViewNavigator

    private var isMyTravelOn: Boolean = false

    private lateinit var isLoggedInProvider: IsLoggedInProvider

    /**
     * The strip starts GONE and only becomes visible in setData with a non-empty list, which can
     * happen only after inject and attach.
     */
    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.view_upcoming_flights, this)
        recyclerView.adapter = recyclerViewAdapter
        recyclerView.layoutManager = layoutManager
        orientation = LinearLayout.VERTICAL

        seeAllButton.setOnClickListener { navigator.navigateToMyTravelTimeline() }
        infoImage.setOnClickListener { navigator.showInfoDialog() }
        visibility = View.GONE
    }

    fun inject(getUpcomingFlightViewModels: GetUpcomingFlightViewModels,
               isMyTravelOn: Boolean,
               isLoggedInProvider: IsLoggedInProvider,
               navigator: UpcomingFlightsViewNavigator) {
        this.getUpcomingFlightViewModels = getUpcomingFlightViewModels
        this.isMyTravelOn = isMyTravelOn
        this.isLoggedInProvider = isLoggedInProvider
        this.navigator = navigator
    }

    fun onVisible() {
        // PublishSubject does not replay, and onSizeChanged emits only when the width
        // changes, so this re-sends the current width to recompute cell widths.
        if (width != 0) { // We have an initial size reported for this view already
            onSizeChanged.onNext(width)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers a repeated attach without a detach; the isInitialized check avoids the lateinit
        // exception on the first attach.
        if (::subscription.isInitialized) {
            subscription.unsubscribe()
        }
        // combineLatest waits until both sources have emitted, and startWith(0) lets flights show
        // before layout with width 0. Each new list or width rebuilds every cell. On an error the
        // view gets an empty list, and the stream stays finished until the next attach.
        subscription = Observable.combineLatest(
                getUpcomingFlightViewModels.items(),
                onSizeChanged.startWith(0),
                Func2<List<UpcomingFlightViewModel>, Int, List<UpcomingFlightCellViewModel>>
                { flights, totalWidth ->
                    flights.map { flight ->
                        UpcomingFlightCellViewModel(flight,
                                width = getPreferredCellWidth(flights.size, totalWidth))
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { setData(it) },
                        { setData(emptyList()) },
                        {}
                )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::subscription.isInitialized) {
            subscription.unsubscribe()
        }
    }

    private fun setData(items: List<UpcomingFlightCellViewModel>) {
        // True only when there are items and MyTravel is on. Login is checked below, so in that
        // case exactly one of seeAllButton and infoImage shows, and otherwise both hide.
        val isLoggedInUser = !items.isEmpty() && isMyTravelOn
        seeAllButton.visibility = if (isLoggedInUser) {
            if (isLoggedInProvider.isLoggedIn()) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        infoImage.visibility = if (isLoggedInUser) {
            if (!isLoggedInProvider.isLoggedIn()) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        adapterItems.setData(items)
    }

    /**
     * On the first layout oldw is 0, so any non-zero width is emitted.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Emits only when the width differs from the previous size.
        if (w != oldw) {
            onSizeChanged.onNext(w)
        }
    }

    internal var onItemClickedListener: RecyclerViewAdapter.OnItemClickedListener =
            object : RecyclerViewAdapter.OnItemClickedListener {
                override fun onItemClicked(view: View?, o: Any?, i: Int) {
                    // Checks the bounds and the type before the cast below.
                    if (i < adapterItems.size() && adapterItems.get(i) is UpcomingFlightCellViewModel) {
                        // With MyTravel off, the info dialog opens. With it on but logged out,
                        // login opens. Logged in, a cell with a segment id opens its details, and
                        // one without opens the timeline.
                        if (isMyTravelOn) {
                            if (isLoggedInProvider.isLoggedIn()) {
                                val myTravelSegmentId = (adapterItems.get(i) as UpcomingFlightCellViewModel)
                                        .upcomingFlightViewModel.myTravelSegmentId
                                if (myTravelSegmentId != null) {
                                    navigator.navigateToMyTravelDetails(myTravelSegmentId)
                                } else {
                                    navigator.navigateToMyTravelTimeline()
                                }
                            } else {
                                navigator.navigateToLogin()
                            }
                        } else {
                            navigator.showInfoDialog()
                        }
                    }
                }
            }

    /**
     * Suppose density 1, so max is 480 and the inset is 32, giving a threshold of 448. For a width
     * of 400, three items get 368 each and a single item gets 400 - 16 = 384. A width of 1000
     * gives 448, and a width of 0 gives 0.
     */
    private fun getPreferredCellWidth(itemsCount: Int, parentWidth: Int): Int {
        return when {
            parentWidth == 0 -> 0
            parentWidth < maxCellWidth - cellHorizontalInset -> when (itemsCount != 1) {
                true -> parentWidth - cellHorizontalInset
                else -> parentWidth - cellHorizontalInset / 2
            }
            else -> maxCellWidth - cellHorizontalInset
        }
    }

    /**
     * Implemented by the host; each method is called from the click handlers on the main thread.
     */
    interface UpcomingFlightsViewNavigator {
        fun navigateToMyTravelTimeline()

        fun navigateToMyTravelDetails(myTravelSegmentId: String)

        fun navigateToLogin()

        fun showInfoDialog()
    }

    companion object {
        private const val MAX_CELL_WIDTH_DP = 480
        private const val CELL_HORIZONTAL_INSET_DP = 32
    }
}
