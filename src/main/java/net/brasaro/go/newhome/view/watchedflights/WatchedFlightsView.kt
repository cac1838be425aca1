/*
 * Shows the user's watched flights in a horizontally scrolling RecyclerView hosted by React
 * Native. The card width is set from the screen width, tablet layout and orientation. The view
 * takes its presenter and navigation helper from the Dagger component on its context. It registers
 * with the presenter while attached to a window and unregisters when detached. The presenter
 * pushes data in through displayWatchedFlights and sends navigation back through
 * navigateToBooking, while card taps go to the presenter. Layout requests are turned into one
 * posted manual layout pass, and new data also invalidates the React shadow node layout.
 */
package net.brasaro.go.newhome.view.watchedflights

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule
import kotlin.jvm.JvmOverloads
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.newhome.fragment.NewHomeFragment
import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter
import net.brasaro.go.platform.flights.adapter.WatchedListAdapter
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight
import net.brasaro.utilities.UiUtil
import rx.subjects.PublishSubject

@SuppressLint("SetTextI18n")
class WatchedFlightsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), WatchedFlightsPresenter.WatchedFlightsView {

    /**
     * Keeps at most one posted layout pass pending. It is cleared when that pass runs and also
     * when new data is displayed.
     */
    private var requestedLayout: Boolean = false

    private val component: NewHomeFragment.NewHomeFragmentComponent
    private val presenter: WatchedFlightsPresenter
    private val navigationHelper: NavigationHelper

    private var watchedFlightPublishSubject: PublishSubject<GoStoredFlight>

    internal var watchedAdapter: WatchedListAdapter


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.takeView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.dropView(this)
    }

    init {
        // The context must supply a NewHomeFragmentComponent, or the cast throws during
        // construction.
        component = DaggerService.getDaggerComponent(context) as NewHomeFragment.NewHomeFragmentComponent
        presenter = component.watchedFlightsPresenter
        navigationHelper = component.navigationHelper

        //calculate width of cards depending on case
        val width = (UiUtil.getScreenWidth(context) * if (UiUtil.isTabletLayout(context)) {
            // Tablet landscape uses 0.32 of the screen width, while tablet portrait and phone
            // landscape use 0.44 and phone portrait uses 0.77. For example, a 1080 px phone in
            // portrait gets 1080 * 0.77 = 831.6, which toInt truncates to 831 px.
            if (UiUtil.isLandscape(context)) 0.32
            else 0.44
        } else {
            if (UiUtil.isLandscape(context)) 0.44
            else 0.77
        }).toInt()


        watchedFlightPublishSubject = PublishSubject.create<GoStoredFlight>()

        watchedAdapter =  WatchedListAdapter(context, component.rtlManager.isRtl, width)
        // Taps are not handled here; each tapped stored flight is passed to the presenter.
        watchedAdapter.setWatchedListClickListener(object : WatchedListAdapter.WatchedListClickListener {
            override fun onWatchedContentClicked(view: View?, goStoredFlight: GoStoredFlight) {
                presenter.onWatchedFlightClicked(goStoredFlight)
            }
        })

        adapter = watchedAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val horizontalPadding = UiUtil.dpToPx(14, context)
        // Start and end padding swap sides in RTL. Turning clipToPadding off lets scrolled cards
        // draw into the 14 dp inset instead of being cut at it.
        setPaddingRelative(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        clipToPadding = false
    }

    @SuppressLint("WrongCall")
    override fun requestLayout() {
        super.requestLayout()
        // Repeated calls collapse into one posted pass. That pass lays the view out at its current
        // bounds and then calls onLayout, so the RecyclerView positions its children even if no
        // parent layout follows.
        if (!this.requestedLayout) {
            this.requestedLayout = true
            this.post {
                this.requestedLayout = false
                this.layout(this.left, this.top, this.right, this.bottom)
                onLayout(false, this.left, this.top, this.right, this.bottom)
            }
        }
    }

    private fun triggerShadowNode() {
        // Outside a ReactContext the reference is null and the whole call does nothing.
        val reactContext = if (context is ReactContext) context as ReactContext else null

        // The UI manager is used on the native modules queue thread, and the invalidation is keyed
        // by this view's id.
        reactContext?.runOnNativeModulesQueueThread {
            val uiImpl = reactContext.getNativeModule(UIManagerModule::class.java)
            uiImpl.invalidateNodeLayout(id)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Every position is rebound with one notifyItemChanged call each. An empty adapter loops
        // zero times, and adapter is always set in init.
        if (w != oldw || h != oldh) {
            for (i in 0..adapter!!.itemCount - 1) {
                adapter!!.notifyItemChanged(i)
            }
        }
    }

    //------   View class implementation

    override fun displayWatchedFlights(watchedFlights: List<WatchedFlight>) {

        // Clearing the flag first means the next requestLayout posts a fresh pass, even if an
        // earlier one is still queued.
        requestedLayout = false
        triggerShadowNode()
        watchedAdapter.setData(watchedFlights)

    }

    override fun navigateToBooking(bookingDetailsNavigationParam: FlightsBookingDetailsNavigationParam) {
        if (context != null)
            navigationHelper.navigateToFlightsBooking(context, bookingDetailsNavigationParam, null)
    }

}
