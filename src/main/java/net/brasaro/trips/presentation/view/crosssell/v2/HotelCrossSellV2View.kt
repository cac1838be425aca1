/*
 * A horizontal list of hotel cross-sell cards inside a frame layout, driven by an injected
 * presenter. On init it inflates its layout, injects dependencies from the app graph, sets up a
 * horizontal shimmer RecyclerView with item spacing, and registers itself with the presenter. The
 * presenter then calls showLoading, showCards and hideCards, while the adapter reports clicks back
 * here for forwarding to the presenter. bindTrip must only run once crossSellV2Listener is set.
 * Tapping the sorted button plays a fade sequence from the displayed content to the dismissed
 * message and then calls presenter.loadCrossSell.
 */
package net.brasaro.trips.presentation.view.crosssell.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DistanceFormatter
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.display.fadeIn
import net.brasaro.trips.display.fadeOut
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellCardsView
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellPresenter
import net.brasaro.trips.hotel.crosssell.presenter.HotelWidgetListener
import net.brasaro.trips.presentation.adapter.HotelCrossSellV2Adapter
import net.brasaro.trips.presentation.adapter.HotelCrossSellV2Callback
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.CrossSellItemDecoration
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import org.threeten.bp.LocalDate

class HotelCrossSellV2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoFrameLayout(context, attrs, defStyleAttr), HotelCrossSellCardsView, HotelCrossSellV2Callback {

    @Inject
    lateinit var distanceUnitFormatter: DistanceFormatter

    @Inject
    lateinit var stringResources: StringResources

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var presenter: HotelCrossSellPresenter

    var adapter: HotelCrossSellV2Adapter

    var crossSellV2Listener: HotelWidgetListener? = null

    private val crossSellItemList: ShimmerRecyclerView
    private val displayedContent: GoConstraintLayout
    private val dismissedContent: LinearLayout
    private val viewAllRooms: GoBpkTextView

    /**
     * Looked up on every read rather than cached; the !! throws if the layout has no
     * confirmation_message view.
     */
    val confirmationMessage: GoBpkTextView
        get() = findViewById(R.id.confirmation_message)!!


    init {
        // The layout is inflated with a null root and then added, making it this frame's child;
        // every findViewById below depends on this running first.
        addView(inflate(context, R.layout.trips_hotel_xsell_v2_card, null))
        (ShellContract.fromView(this).appGraph as TripsComponent).inject(this)

        crossSellItemList = findViewById(R.id.crossSellItem_list)!!

        displayedContent = findViewById(R.id.displayed_content)!!
        dismissedContent = findViewById(R.id.dismissed_content)!!
        viewAllRooms = findViewById(R.id.view_all_rooms)!!

        val spacingSmall = crossSellItemList.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val spacingBase = crossSellItemList.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        crossSellItemList.addItemDecoration(CrossSellItemDecoration(spacingSmall, spacingBase))

        // Built only after injection, because it takes the lateinit formatters; reading them
        // earlier would throw UninitializedPropertyAccessException.
        adapter = HotelCrossSellV2Adapter(
            distanceUnitFormatter,
            stringResources,
            currencyFormatter
        )
        // Routes card clicks back to onHotelOfferClick and onAllRoomsClick on this view.
        adapter.listener = this
        crossSellItemList.layoutManager = LinearLayoutManager(
            crossSellItemList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        crossSellItemList.adapter = adapter

        findViewById<GoBpkButton>(R.id.sorted_button)!!.setOnClickListener {
            dismissCard()
        }
        bindViewAllRooms()

        // Registered last, after the adapter and list exist, so presenter calls into showLoading
        // or showCards find them ready.
        presenter.bindTrips(this)
    }

    private fun bindViewAllRooms() {
        viewAllRooms.setOnClickListener {
            presenter.onPause()
        }
    }

    /**
     * presenter.onResume runs before any animation starts. Then the displayed content fades out
     * over 300 ms, the dismissed message fades in over 300 ms, holds for 300 ms and fades out, and
     * only then does loadCrossSell run, roughly 1.2 s after the tap.
     */
    private fun dismissCard() {
        presenter.onResume()
        val fadeDuration = 300L
        displayedContent.fadeOut(fadeDuration) {
            displayedContent.visibility = View.GONE
            // Alpha is left at 0, so later setting displayedContent visible on its own would still
            // not show it.
            displayedContent.alpha = 0f
            dismissedContent.visibility = View.VISIBLE
            dismissedContent.fadeIn(fadeDuration) {
                val fadeDelayAfterMessageSeen = 300L
                dismissedContent.fadeOut(fadeDuration, fadeDelayAfterMessageSeen) {
                    presenter.loadCrossSell()
                }
            }
        }
    }

    override fun onAllRoomsClick() {
        presenter.onPause()
    }

    override fun showCards(crossSellItems: List<HotelCrossSellV2CardViewModel>) {
        adapter.submitItems(crossSellItems)
    }

    override fun onHotelOfferClick(
        viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel,
        position: Int
    ) {
        presenter.onOfferClicked(viewModel, position)
    }

    override fun hideCards() {
        // The shimmer swap happens while the list is faded out, then the list fades back in.
        crossSellItemList.fadeOut {
            crossSellItemList.hideShimmerAdapter()
            crossSellItemList.fadeIn()
        }
    }

    override fun showLoading() {
        crossSellItemList.showShimmerAdapter()
    }

    /**
     * The presenter's listener is set after loadHotelOffers has already been called.
     */
    fun bindTrip(tripId: String,
                 widgetId: String,
                 elementId: String,
                 checkinDate: LocalDate,
                 checkoutDate: LocalDate,
                 allRoomsDeeplink: String) {
        presenter.loadHotelOffers(tripId, widgetId, elementId, checkinDate, checkoutDate, allRoomsDeeplink)
        // Throws NullPointerException unless crossSellV2Listener was assigned before bindTrip.
        presenter.setListener(crossSellV2Listener!!)
    }

    fun onStop() {
        // The view does not observe lifecycle itself; the host must call this to reach
        // presenter.onStop.
        presenter.onStop()
    }

    companion object
}
