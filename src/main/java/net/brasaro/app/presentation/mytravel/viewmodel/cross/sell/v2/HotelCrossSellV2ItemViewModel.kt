/*
 * Puts a hotel cross-sell widget into a date-keyed timeline list run by FlexibleAdapter. On bind
 * it takes the listener from the TravelItemAdapter, sets the dismissed text and starts the widget.
 * It also stores two lambdas that switch the bound view's loading state. Parceling, equality and
 * hashing use only the DateItemViewModel. An instance rebuilt from a parcel goes through the
 * primary constructor, so it has no widget or localDate.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.app.domain.mytravel.CrossSellWidget
import net.brasaro.app.presentation.mytravel.adapter.TravelItemAdapter
import net.brasaro.app.presentation.mytravel.view.crosssell.v2.HotelCrossSellV2View
import net.brasaro.app.presentation.mytravel.viewmodel.DateItemViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TimelineItemViewModel
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

class HotelCrossSellV2ItemViewModel(
    private val dateItemViewModel: DateItemViewModel
) : TimelineItemViewModel(dateItemViewModel) {

    /**
     * Null until the first bind; each bind replaces it with a lambda that calls onLoadingStarted
     * on the view bound that time.
     */
    var closeAction: (() -> Unit)? = null
        private set

    /**
     * Null until the first bind; each bind replaces it with a lambda that calls onLoadingStopped
     * on the view bound that time.
     */
    var openAction: (() -> Unit)? = null
        private set

    /**
     * Only this constructor sets widget and localDate; reading either after the primary
     * constructor alone throws UninitializedPropertyAccessException.
     */
    constructor(
        widget: CrossSellWidget,
        localDate: LocalDate
    ) : this(DateItemViewModel(localDate)) {
        this.widget = widget
        this.localDate = localDate
    }

    lateinit var widget: CrossSellWidget
        private set

    lateinit var localDate: LocalDate
        private set

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): CrossSellV2ViewHolder {
        return CrossSellV2ViewHolder(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: CrossSellV2ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val crossSellV2View = holder.crossSellView
        // The cast needs the adapter to be a TravelItemAdapter; a null or different adapter makes
        // the cast throw.
        val hotelCrossSellEventListener = (adapter as TravelItemAdapter).crossSellV2Listener
        crossSellV2View.setCrossSellV2Listener(hotelCrossSellEventListener)

        val confirmationMessage = crossSellV2View.confirmationMessage
        confirmationMessage.text = widget.dismissedText

        // Both lambdas capture this holder's view, so after the holder is recycled they act on
        // whatever item it now shows until the next bind.
        closeAction = { crossSellV2View.onLoadingStarted() }
        openAction = { crossSellV2View.onLoadingStopped() }
        crossSellV2View.showCrossSell(widget.crossSellId, widget.entityId, widget.checkinDate, widget.checkoutDate, widget.confirmDeeplink)
    }

    class CrossSellV2ViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val crossSellView: HotelCrossSellV2View = rootView.findViewById(R.id.hotelCrossSellV2_view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mytravel_hotel_xsell_v2_view
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the date item, always with flags 0; createFromParcel reads it back the same
        // way, so widget and localDate are not restored.
        dateItemViewModel.writeToParcel(parcel, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HotelCrossSellV2ItemViewModel) {
            return false
        }

        // Two items with equal date items count as equal even when their widgets differ, and
        // hashCode follows the same rule.
        return dateItemViewModel == other.dateItemViewModel
    }

    override fun hashCode(): Int {
        return dateItemViewModel.hashCode()
    }

    override fun toString(): String {
        return "HotelCrossSellV2ItemViewModel(dateItemViewModel=$dateItemViewModel)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCrossSellV2ItemViewModel> = CrossSellItemViewModelCreator()
    }

    class CrossSellItemViewModelCreator : Parcelable.Creator<HotelCrossSellV2ItemViewModel> {
        override fun createFromParcel(parcel: Parcel): HotelCrossSellV2ItemViewModel {
            return HotelCrossSellV2ItemViewModel(DateItemViewModel.CREATOR.createFromParcel(parcel) as DateItemViewModel)
        }
        override fun newArray(size: Int): Array<HotelCrossSellV2ItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
