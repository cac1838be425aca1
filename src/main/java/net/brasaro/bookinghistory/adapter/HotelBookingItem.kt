/*
 * Renders a hotel booking card the same way as the flight card, but shows nights and guests
 * instead of origin and passengers. Status styling and buttons reuse FlightBookingItem's companion
 * helpers. Taps on the card or on a button go to the supplied callbacks along with the booking.
 */
package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.brasaro.bookinghistory.R
import net.brasaro.bookinghistory.binding.BookingGuestsCardBinding
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.HotelBookingItem as HotelBooking

class HotelBookingItem(
    private val booking: HotelBooking,
    private val onItemClick: (HotelBooking) -> Unit,
    private val onButtonClicked: (HotelBooking, BookingButton) -> Unit
) : DisplayItem {

    override val layoutRes = R.layout.booking_item_hotel_booking

    /**
     * Compares the whole booking model, so an edited booking becomes a new row for DiffUtil rather
     * than an update in place.
     */
    override fun isSameItem(item: Any): Boolean = item is HotelBookingItem && item.booking == booking

    override val id: String = booking.bookingId

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = HotelBookingViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as HotelBookingViewHolder).binding
        Glide.with(binding.logo)
            .load(booking.partnerLogo)
            .into(binding.logo)

        binding.logo.visibility = if (booking.partnerLogo.isNotEmpty()) View.VISIBLE else View.GONE
        binding.title.text = booking.title
        binding.nightsText.text = booking.nightsText
        binding.dates.text = booking.dateText
        // The guests row is hidden when its text is empty; this is set on every bind because the
        // holder may still hold an earlier card's state.
        binding.guestsContainer.visibility =
            if (booking.guestsText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.guests.text = booking.guestsText
        binding.statusBadge.visibility =
            if (booking.statusText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.statusBadge.setMessage(booking.statusText)
        FlightBookingItem.applyStatusStyle(binding.statusBadge, booking.statusStyle)
        binding.rootView.setOnClickListener { onItemClick(booking)}

        // Rebuilds the button row from scratch on each bind.
        FlightBookingItem.bindButtons(
            binding.buttonsContainer,
            booking.buttons
        )  { button -> onButtonClicked(booking, button) }
    }

    class HotelBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BookingGuestsCardBinding.bind(view)
    }
}
