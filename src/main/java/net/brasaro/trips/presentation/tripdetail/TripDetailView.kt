/*
 * Drives the trip detail screen from view model state. The factory looks up the screen's views and
 * builds a pager adapter with one page per trip section. render switches a ViewFlipper between
 * loading and content. On the first success state, render attaches that adapter and links the tabs
 * to the pager. Each bound page gets a fresh item adapter whose callbacks forward user actions to
 * the view model. These adapters are kept by section index, so later trip updates and the
 * cross-sell callback runner can reach them. Launch data can fill the header before any state
 * arrives.
 */
package net.brasaro.trips.presentation.tripdetail

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Provider
import net.brasaro.backpack.fab.BpkFab
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripDeeplinkSourceType
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetail
import net.brasaro.trips.domain.TripDetailButtonType
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.domain.TripDetailSection
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.adapter.TripDetailAdapter as TravelItemAdapter
import net.brasaro.trips.presentation.util.TripItemMapper
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.HotelCrossSellV2AdapterItem

/**
 * View class for the trip detail screen. Responsible for updating its Views when
 * the [TripDetailViewModel] notifies of data changes
 */
class TripDetailView private constructor(
  private val tripImage: ImageView,
  private val viewPager: ViewPager2,
  private val tabLayout: TabLayout,
  private val tripsTitle: TextView,
  private val tripsCollapsedTitle: TextView,
  private val adapter: TripDetailAdapter,
  private val viewModelEvents: TripDetailViewModel,
  private val flipper: ViewFlipper,
  private val fabButton: BpkFab
) {

  /**
   * Fills the header from launch data before the trip loads. The transition name and titles are
   * always set, but the image is requested only when its URL has a non-whitespace character.
   */
  fun bindLaunchData(data: TripDetailLaunchData) {
    tripImage.transitionName = data.imageTransitionName
    if (!data.imageUrl.isBlank()) {
      loadHeroImage(data.imageUrl)
    }
    setTitles(data.title)
  }

  /**
   * Loading shows flipper child 0 and success shows child 1. Any other state leaves the screen as
   * it is. The success branch ends in Unit so that every branch of this expression yields Unit.
   */
  fun render(state: TripDetailViewModel.TripDetailState) = when (state) {
    is TripDetailViewModel.TripDetailState.LoadingState -> {
      flipper.displayedChild = ViewFlipperState.LOADING.value
    }
    is TripDetailViewModel.TripDetailState.SuccessState -> {
      flipper.displayedChild = ViewFlipperState.SUCCESS.value
      val tripsDetail = state.tripDetail
      loadHeroImage(tripsDetail.headerImageUrl)
      adapter.updateTrip(tripsDetail)
      // The pager adapter, tab mediator and tab listener are installed only on the first success
      // state, so later renders do not attach them again.
      if (viewPager.adapter == null) {
        viewPager.adapter = adapter
        setupTabs(tripsDetail, state.tabIndex, state.deeplinkSource)
      }

      // The pager jumps without animation only when the selected tab differs from the state. For
      // example, state index 2 while tab 0 is selected moves straight to page 2.
      if (tabLayout.selectedTabPosition != state.tabIndex) {
        viewPager.setCurrentItem(state.tabIndex, false)
      }
      setTitles(tripsDetail.title)

      // The click listener is replaced on every success render, so taps always go to the current
      // view model.
      fabButton.setOnClickListener {
        viewModelEvents.openTripAdditionMenu()
      }

      // The button is shown when an addition dialog exists but is never hidden here, so it stays
      // visible even if a later trip has none.
      if (tripsDetail.tripAdditionDialog != null) {
        fabButton.visibility = View.VISIBLE
      }
      Unit
    }
    else -> Unit
  }

  /**
   * Runs all the callbacks stored in the [HotelCrossSellV2AdapterItem]s of every section.
   */
  fun runCrossSellCallbacks() {
    // Only items held by adapters created in onBindViewHolder are reached, so sections whose page
    // was never bound contribute nothing.
    adapter.adaptersBySection.values
      .flatMap { it.currentItems }
      .filterIsInstance<HotelCrossSellV2AdapterItem>()
      .forEach { it.crossSellListener?.invoke() }
  }

  private fun setupTabs(
    tripsDetail: TripDetail,
    initialTabIndex: Int,
    deeplinkSource: TripDeeplinkSourceType?
  ) {
    // Tab labels come from the trip passed here. Later trip updates do not rename the tabs.
    TabLayoutMediator(tabLayout, viewPager, TabConfigurator(tripsDetail)).attach()
    viewPager.setCurrentItem(initialTabIndex, false)
    // The starting section is reported once, together with the deeplink source. Later selections
    // go through onSectionChanged in the listener below.
    viewModelEvents.onSectionSelected(tripsDetail, initialTabIndex, deeplinkSource)
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {}
      override fun onTabUnselected(tab: TabLayout.Tab) {}
      // This reads adapter.trip, the latest trip stored by updateTrip, rather than the trip
      // captured at setup. The !! holds because render calls updateTrip before these tabs exist.
      override fun onTabSelected(tab: TabLayout.Tab) {
        viewModelEvents.onSectionChanged(adapter.trip!!, tab.position, deeplinkSource)
      }
    })
  }

  private fun setTitles(title: String) {
    tripsTitle.text = title
    tripsCollapsedTitle.text = title
  }

  /**
   * Loads the image, falling back to a drawable on error, darkens it with a color filter and makes
   * the view visible.
   */
  private fun loadHeroImage(imageUrl: String) {
    tripImage.loadFromUrl(
      imageUrl,
      errorDrawable = R.drawable.trips_trip_fallback
    )
    tripImage.colorFilter = PorterDuffColorFilter(
      ContextCompat.getColor(tripImage.context, R.color.trips_hero_image_filter), PorterDuff.Mode.DARKEN
    )
    tripImage.isVisible = true
  }

  /**
   * The values are child indices of the ViewFlipper, so they must match the order of its children
   * in the layout.
   */
  private enum class ViewFlipperState(val value: Int) {
    LOADING(0),
    SUCCESS(1)
  }

  /**
   * The tab at position N takes the name of section N of the trip given at construction.
   */
  private class TabConfigurator(private val detail: TripDetail) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
      tab.text = detail.tripSections[position].name
    }
  }

  /**
   * Factory for [TripDetailView] instances.
   */
  class TripDetailViewFactory(
    private val travelItemConverter: TripItemMapper,
    private val adapterFactory: Provider<TravelItemAdapter>
  ) {
    /**
     * Each lookup uses !!, so a layout that lacks any of these views fails with an exception at
     * creation.
     */
    fun create(
      rootView: View,
      viewModelEvents: TripDetailViewModel
    ): TripDetailView {
      val flipper = rootView.findViewById<ViewFlipper>(R.id.trip_detail_viewflipper)!!
      val viewPager = rootView.findViewById<ViewPager2>(R.id.trip_detail_viewpager)!!
      val tabLayout = rootView.findViewById<TabLayout>(R.id.trip_detail_tab_layout)!!
      val tripImage = rootView.findViewById<ImageView>(R.id.trip_detail_image)!!
      val tripTitle = rootView.findViewById<TextView>(R.id.trip_detail_title)!!
      val tripsCollapsedTitle = rootView.findViewById<TextView>(R.id.trip_detail_toolbar_title)!!
      val adapter = TripDetailAdapter(viewModelEvents, travelItemConverter, adapterFactory)
      val fab = rootView.findViewById<BpkFab>(R.id.trip_detail_fab_add)!!
      return TripDetailView(
        tripImage, viewPager, tabLayout, tripTitle, tripsCollapsedTitle,
        adapter, viewModelEvents, flipper, fab
      )
    }
  }

  class TripDetailAdapter(
    private val viewModelEvents: TripDetailViewModel,
    private val converter: TripItemMapper,
    private val adapterFactory: Provider<TravelItemAdapter>
  ) : RecyclerView.Adapter<TripDetailAdapter.SectionViewHolder>() {

    /**
     * Only updateTrip changes this value. It stays null until the first success state.
     */
    var trip: TripDetail? = null
      private set

    /**
     * Maps each pager position to the item adapter last created for that page. Rebinding a
     * position replaces its entry, and entries are never removed.
     */
    val adaptersBySection = mutableMapOf<Int, TravelItemAdapter>()

    /**
     * A trip equal to the current one is ignored. Otherwise each adapter already created gets the
     * new items for its section index, while pages not yet bound pick the new trip up when they
     * are bound.
     */
    fun updateTrip(trip: TripDetail) {
      if (trip == this.trip) return
      this.trip = trip
      adaptersBySection
        .forEach { (i, adapter) ->
          adapter.updateDataSet(sectionItems(trip, i), true)
        }
    }

    /**
     * Returns the converted items of the section at this index. If conversion yields nothing, it
     * returns a single empty-section item built from the section's empty title, description and
     * type.
     */
    private fun sectionItems(trip: TripDetail, index: Int): List<IFlexible<*>> {
      val section = trip.tripSections[index]
      return converter.createAdapterItems(
        trip.tripId,
        section.items
      ).takeIf { it.isNotEmpty() } ?: fallbackItems(section)
    }

    private fun fallbackItems(section: TripDetailSection) =
      listOf(
        EmptySectionAdapterItem(
          title = section.emptyTitle,
          description = section.emptyDescription,
          sectionType = section.type
        )
      )

    /**
     * Routes every callback of a new item adapter to the view model. Lambdas that pass trip read
     * this adapter's property when they fire, so they see the latest trip rather than the one
     * present at binding.
     */
    private fun attachCallbacks(travelItemAdapter: TravelItemAdapter) {
      travelItemAdapter.onTripUpdate = { trip ->
        viewModelEvents.onSavedFlightSelected(
          trip
        )
      }
      travelItemAdapter.onLoginCardAction = { trip ->
        viewModelEvents.onSavedHotelSelected(
          trip
        )
      }
      travelItemAdapter.onLoginCardDismiss = { trip ->
        viewModelEvents.onSavedHotelRemoveRequested(
          trip
        )
      }
      travelItemAdapter.onTripRemove = { trip ->
        viewModelEvents.onSavedFlightRemoveRequested(
          trip
        )
      }
      travelItemAdapter.onHomeSecondary = { trip -> viewModelEvents.onIgnoreCrossSell(trip) }
      travelItemAdapter.onHomeAction = { trip -> viewModelEvents.openViewModelLink(trip) }
      travelItemAdapter.tripDetailPresenter = object : TripDetailBookingListener {
        override fun onFlightBookingButtonClick(
          flight: FlightBooking,
          buttonType: TripDetailButtonType
        ) {
          viewModelEvents.onFlightBookingAction(
            flight,
            buttonType
          )
        }

        override fun onFlightBookingDismissed(flight: FlightBooking) {
          viewModelEvents.onFlightBookingDetails(
            flight
          )
        }

        override fun onHotelBookingButtonClick(
          hotel: TripDetailHotelBooking,
          buttonType: TripDetailButtonType
        ) {
          viewModelEvents.onHotelBookingAction(
            hotel,
            buttonType
          )
        }

        override fun onHotelBookingDismissed(hotel: TripDetailHotelBooking) {
          viewModelEvents.onHotelBookingDetails(
            hotel
          )
        }
      }
      // The view model itself is handed to the item adapter as selectedTrip.
      travelItemAdapter.selectedTrip = viewModelEvents
      // Of the four arguments, only the widget id is passed on for tracking.
      travelItemAdapter.onHotelCrossSellAttached =
        { _, widgetId, _, _ ->
          viewModelEvents.trackWidgetDisplayed(
            widgetId
          )
        }
      travelItemAdapter.onCardMenuAction = { item -> viewModelEvents.openTripLink(trip, item) }
      travelItemAdapter.onCardAction = { cardItemId -> viewModelEvents.dismissCrossSell(trip, cardItemId) }
      travelItemAdapter.onCarHireCrossSellAttached = {
        viewModelEvents.onCarHireCrossSellAttached(
          trip,
          it
        )
      }
    }

    /**
     * There are zero pages until a trip is set, and then one page per section.
     */
    override fun getItemCount() = trip?.tripSections?.size ?: 0

    /**
     * checkNotNull throws IllegalStateException if a page is bound before a trip exists. Every
     * bind creates a new item adapter. It is stored and wired before it receives data.
     */
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
      val tripDetail = checkNotNull(trip) { "tripsDetail cannot be null" }
      val items = sectionItems(tripDetail, position)
      val travelItemAdapter = adapterFactory.get().also {
        adaptersBySection[position] = it
        attachCallbacks(it)
        it.updateDataSet(items)
      }
      holder.sectionRecyclerView.adapter = travelItemAdapter
    }

    /**
     * Each page is the inflated layout root cast to RecyclerView. It gets a LinearLayoutManager,
     * which lists items vertically by default.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int) =
      SectionViewHolder(
        LayoutInflater.from(container.context)
          .inflate(R.layout.trip_detail_recycler, container, false) as RecyclerView
      ).also {
        it.sectionRecyclerView.layoutManager = LinearLayoutManager(container.context)
      }

    class SectionViewHolder(val sectionRecyclerView: RecyclerView) :
      RecyclerView.ViewHolder(sectionRecyclerView)
  }
}
