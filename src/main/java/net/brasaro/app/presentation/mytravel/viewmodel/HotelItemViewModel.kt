/*
 * Presents a booked hotel as a card in the trips timeline list. It pairs a HotelViewModel with a
 * DateItemViewModel for the check-in day, creates a HotelViewHolder for the hotel card layout, and
 * fills it using the formatters, config and image loader from the MyTravelAdapter. Parcelling is
 * delegated to the two wrapped models, which write to and read from the same parcel one after the
 * other.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import net.brasaro.app.domain.mytravel.Hotel
import net.brasaro.app.presentation.mytravel.adapter.MyTravelAdapter
import net.brasaro.app.presentation.mytravel.util.formatNights
import net.brasaro.app.presentation.mytravel.util.formatTime
import net.brasaro.app.presentation.mytravel.util.loadImage
import net.brasaro.shell.ui.image.loadUrl
import net.brasaro.trips.R

data class HotelItemViewModel(val hotelViewModel: HotelViewModel,
                              val dateItemViewModel: DateItemViewModel)
    : TimelineItemViewModel(dateItemViewModel), Parcelable {

    /**
     * The date item keeps only the calendar date of the check-in time and drops its time of day.
     */
    constructor(hotel: Hotel) : this(
            HotelViewModel(hotel),
            DateItemViewModel(hotel.checkinTime.toLocalDate())
    ) {}

    override fun getLayoutRes() = R.layout.mytravel_hotel_card

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): HotelViewHolder {
        // The cast is unchecked, so any adapter other than MyTravelAdapter throws
        // ClassCastException here.
        return HotelViewHolder(view, adapter as MyTravelAdapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: HotelViewHolder, position: Int, payloads: List<Any>) {
        // With any other adapter, binding stops here and the holder keeps whatever it showed
        // before.
        val myTravelAdapter = adapter as? MyTravelAdapter ?: return

        // When the logo cannot be loaded, show the hotel chain name instead
        holder.logo.loadUrl("") {
            holder.logo.setVisibility(View.GONE)
            // The chain name is filled in and shown only when hotelChain is non-null; the logo is
            // hidden either way.
            hotelViewModel.hotelChain?.run {
                holder.chainName.text = this
                holder.chainName.setVisibility(View.VISIBLE)
            }
        }

        // A colour string such as "#1A2B3C" is parsed by Color.parseColor, which throws
        // IllegalArgumentException for an unrecognised format. A null colour falls back to the
        // bpkGray500 resource.
        val backgroundColor = hotelViewModel.hotelHeaderBackgroundColorHex?.run { Color.parseColor(this) }
                ?: ContextCompat.getColor(myTravelAdapter.context, R.color.bpkGray500)
        holder.headerBackground.setBackgroundColor(backgroundColor)

        holder.headerImage.loadUrl(hotelViewModel.hotelImageUrl, R.drawable.hotels_default_image)

        holder.hotelNameText.text = hotelViewModel.hotelName
        holder.locationText.text = hotelViewModel.hotelLocation
        holder.nightsText.text = formatNights(myTravelAdapter.dateFormatter, hotelViewModel.nights)
        holder.checkInDateText.text = myTravelAdapter.dateFormatter.format(hotelViewModel.checkInTimeLocal, "EEE, d MMM yyyy")
        holder.checkOutDateText.text = myTravelAdapter.dateFormatter.format(hotelViewModel.checkOutTimeLocal, "EEE, d MMM yyyy")

        holder.checkInTimeText.text = formatTime(hotelViewModel.checkInTimeLocal, myTravelAdapter.context)
        holder.checkOutTimeText.text = formatTime(hotelViewModel.checkOutTimeLocal, myTravelAdapter.context)

        // The status shows only when the config flag is on and the booking state is valid.
        // Otherwise it is set to GONE explicitly, so a recycled holder never keeps another item's
        // status.
        if (myTravelAdapter.config.getBoolean(net.brasaro.go.R.string.config_mytravel_booking_states) && hotelViewModel.isBookingStateValid) {
            holder.bookingStatus.setVisibility(View.VISIBLE)
            holder.bookingStatus.setLocalizedText(hotelViewModel.bookingStateLocalizedText)
            holder.bookingStatus.setType(hotelViewModel.bookingState)
        } else {
            holder.bookingStatus.setVisibility(View.GONE)
        }

        // Both views are nullable on the holder, and the image loads only when the container
        // exists and the image view is non-null.
        if (holder.ratingContainer != null) {
            holder.ratingImage?.loadImage(myTravelAdapter.imageLoader)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Hotel data is written before date data, and createFromParcel reads them in that order
        // from the same parcel, so both sides must keep the same order.
        hotelViewModel.writeToParcel(dest, 0)
        dateItemViewModel.writeToParcel(dest, 0)
    }

    companion object CREATOR : Parcelable.Creator<HotelItemViewModel> {
        override fun createFromParcel(parcel: Parcel): HotelItemViewModel {
            return HotelItemViewModel(
                    HotelViewModel.CREATOR.createFromParcel(parcel),
                    DateItemViewModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HotelItemViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
