/*
 * Renders a flight booking as a card with a partner logo, title, origin, dates, passengers, a
 * status badge and a row of action buttons. The logo, passengers row and badge are hidden when
 * their text is empty. Taps on the card and on each button go to the supplied callbacks along with
 * the booking. The companion's applyStatusStyle and bindButtons are also used by the hotel card,
 * so changes to them affect both.
 */
package net.brasaro.bookinghistory.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.bookinghistory.R
import net.brasaro.bookinghistory.binding.BookingCardBinding
import net.brasaro.bookinghistory.binding.BookingItemButtonBinding
import net.brasaro.bookinghistory.model.BookingButton
import net.brasaro.bookinghistory.model.FlightBookingItem as FlightBooking
import net.brasaro.bookinghistory.model.StatusStyle
import net.brasaro.bookinghistory.util.isDarkThemeOn

class FlightBookingItem(
    private val booking: FlightBooking,
    private val onItemClick: (FlightBooking) -> Unit,
    private val onButtonClicked: (FlightBooking, BookingButton) -> Unit
) : DisplayItem {

    override val layoutRes = R.layout.booking_item_flight_booking

    override val id: String = booking.bookingId

    /**
     * Counts as the same item only when the whole booking model is equal, so any changed field
     * makes DiffUtil treat it as a different row.
     */
    override fun isSameItem(item: Any): Boolean = item is FlightBookingItem && item.booking == booking

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = FlightBookingViewHolder(view)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val binding = (holder as FlightBookingViewHolder).binding
        Glide.with(binding.logo)
            .load(booking.partnerLogo)
            .into(binding.logo)

        // Visibility is set on every bind because holders are recycled, and a card with no logo
        // must undo the VISIBLE left by an earlier card.
        binding.logo.visibility = if (booking.partnerLogo.isNotEmpty()) View.VISIBLE else View.GONE
        binding.title.text = booking.title
        binding.fromText.text = booking.fromText
        binding.dates.text = booking.dateText
        binding.passengersContainer.visibility =
            if (booking.passengersText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.passengers.text = booking.passengersText

        binding.statusBadge.visibility =
            if (booking.statusText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.statusBadge.setMessage(booking.statusText)
        applyStatusStyle(binding.statusBadge, booking.statusStyle)

        bindButtons(
            binding.buttonsContainer,
            booking.buttons
        ) { button -> onButtonClicked(booking, button) }
        binding.rootView.setOnClickListener { onItemClick(booking)}

    }

    companion object {
        /**
         * Maps each button kind to its icon; the when has no else branch, so a new BookingButton
         * subtype must be handled here.
         */
        private fun getTicketIcon(button: BookingButton) =
            when (button) {
                is BookingButton.DetailsButton -> R.drawable.bpk_ticket
                is BookingButton.GetHelpButton -> R.drawable.bpk_headset
            }

        /**
         * DEFAULT follows the theme, using the dark badge type when the badge's context has dark
         * theme on and the light type otherwise; SUCCESS and ERROR map to fixed types.
         */
        fun applyStatusStyle(statusText: BpkBadge, style: StatusStyle) {
            val type = when (style) {
                StatusStyle.DEFAULT -> {
                    if (statusText.context.isDarkThemeOn()) {
                        BpkBadge.Type.Dark
                    } else {
                        BpkBadge.Type.Light
                    }
                }
                StatusStyle.SUCCESS -> BpkBadge.Type.Success
                StatusStyle.ERROR -> BpkBadge.Type.Destructive
            }
            statusText.setType(type)
        }

        fun bindButtons(
            buttonsContainer: FlexboxLayout,
            buttons: List<BookingButton>,
            listener: (BookingButton) -> Unit
        ) {
            // Clearing first is needed because the container belongs to a recycled holder; without
            // it, two binds of a two-button booking would show four buttons.
            buttonsContainer.removeAllViews()
            buttons.forEach { button ->
                val binding =
                    BookingItemButtonBinding.inflate(
                        LayoutInflater.from(buttonsContainer.context),
                        buttonsContainer,
                        false
                    )
                binding.rootView.setOnClickListener { listener(button) }
                binding.buttonText.text = button.text
                binding.buttonImage.setImageResource (getTicketIcon(button))

                buttonsContainer.addView(binding.rootView)
            }
        }
    }

    class FlightBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BookingCardBinding.bind(view)
    }
}
