/*
 * A FlexibleAdapter for the trip detail screen that exposes nullable callback properties for its
 * host to set. When a holder's view is attached to the window, the holder's runtime type decides
 * which attach callback fires: hotel cross-sell holders report their position and widget details
 * from their presenter, and car hire cross-sell holders report their view model. A callback that
 * is left null is skipped.
 */
package net.brasaro.trips.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.trips.hotel.crosssell.presenter.HotelWidgetListener
import net.brasaro.trips.presentation.tripdetail.TripDetailBookingListener
import net.brasaro.trips.presentation.tripdetail.CarHireCrossSellBinder.CarHireCrossSellViewHolder
import net.brasaro.trips.presentation.viewmodel.TravelInsuranceViewModel
import net.brasaro.trips.presentation.viewmodel.carhire.CarHireCrossSellViewModel
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.HotelCrossSellV2AdapterItem.HotelCrossSellV2ViewHolder
import net.brasaro.trips.presentation.viewmodel.hotel.SavedHotelViewModel
import net.brasaro.trips.presentation.viewmodel.itinerary.SavedFlightViewModel
import org.threeten.bp.LocalDate

/**
 * The constructor parameters are public vals here because the base class keeps its own copies
 * private.
 */
class TripDetailAdapter(
        val configurationRepository: ACGConfigurationRepository,
        val dateTimeFormatter: DateTimeFormatter,
        val stringResources: StringResources,
        val resourceLocaleProvider: ResourceLocaleProvider
) : BaseTripAdapter(configurationRepository, dateTimeFormatter, stringResources, resourceLocaleProvider) {

    /**
     * Each of these is null until the host assigns it. Null means no listener.
     */
    var selectedTrip: HotelWidgetListener? = null
    var onCarHireCrossSellAttached: ((CarHireCrossSellViewModel) -> Unit)? = null
    var onCardAction: ((CarHireCrossSellViewModel) -> Unit)? = null
    var onCardMenuAction: ((CarHireCrossSellViewModel) -> Unit)? = null
    var onHomeSecondary: ((TravelInsuranceViewModel) -> Unit)? = null
    var onHomeAction: ((TravelInsuranceViewModel) -> Unit)? = null
    /**
     * Receives the adapter position, widget id, check-in date and check-out date of an attached
     * hotel cross-sell holder.
     */
    var onHotelCrossSellAttached: ((Int, String, LocalDate, LocalDate) -> Unit)? = null
    var onTripUpdate: ((SavedFlightViewModel) -> Unit)? = null
    var onLoginCardAction: ((SavedHotelViewModel) -> Unit)? = null
    var onLoginCardDismiss: ((SavedHotelViewModel) -> Unit)? = null
    var onTripRemove: ((SavedFlightViewModel) -> Unit)? = null
    var tripDetailPresenter: TripDetailBookingListener? = null

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The super call runs first so the base adapter's own attach handling is kept.
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is HotelCrossSellV2ViewHolder -> {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a current position, so the receiver may get -1.
                onHotelCrossSellAttached?.invoke(holder.adapterPosition,
                        holder.crossSellView.presenter.widgetId,
                        holder.crossSellView.presenter.checkinDate,
                        holder.crossSellView.presenter.checkoutDate)
            }
            is CarHireCrossSellViewHolder -> {
                // A car hire holder with no view model yet is skipped, so the callback never
                // receives null.
                val viewModel = holder.viewModel ?: return
                onCarHireCrossSellAttached?.invoke(viewModel)
            }
        }
    }

}
