/*
 * Renders one flight booking as a FlexibleAdapter row. createViewHolder wraps the inflated
 * trips_item_flight_booking layout in a holder that looks up its child views once, and
 * bindViewHolder fills them from the booking each time the row is bound. Row and button clicks go
 * to the presenter held by the TripDetailAdapter, so the item only works inside that adapter.
 * HotelBookingAdapterItem also uses the companion helpers for the status badge and the button row.
 */
package net.brasaro.trips.presentation.tripdetail

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import net.brasaro.backpack.badge.BpkBadge
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetailButtonDefinition
import net.brasaro.trips.domain.TripDetailButtonType
import net.brasaro.trips.domain.TripDetailStatusStyle
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.adapter.TripDetailAdapter
import net.brasaro.trips.savedflights.daterange.formatDateRange

/**
 * Being a data class, equals and hashCode come from the booking, formatter and string resources,
 * so items built from equal values compare equal.
 */
data class FlightBookingAdapterItem(
    private val booking: FlightBooking,
    private val dateTimeFormatter: DateTimeFormatter,
    private val stringResources: StringResources
) : AbstractFlexibleItem<FlightBookingAdapterItem.FlightBookingViewHolder>() {

    override fun getLayoutRes() = R.layout.trips_item_flight_booking

    private fun buildDetailText(): String {
        return formatDateRange(
            booking.startDate,
            booking.endDate,
            dateTimeFormatter,
            stringResources
        )
    }

    /**
     * Every field of the holder is written again here, visibility included, so a recycled holder
     * keeps nothing from an earlier booking; payloads are not read, so a partial update rebinds
     * everything.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: FlightBookingViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        holder.logo.loadFromUrl(booking.partnerLogo)
        holder.logo.visibility = if (booking.partnerLogo.isNotEmpty()) View.VISIBLE else View.GONE

        holder.title.text = booking.title
        holder.fromText.text = booking.fromText
        holder.datesText.text = buildDetailText()

        // The passengers row collapses to GONE on an empty string, but its text is still set.
        holder.passengersContainer.visibility = if (booking.passengersText.isNotEmpty()) View.VISIBLE else View.GONE
        holder.passengersText.text = booking.passengersText

        // Message and type are applied even when statusText is empty and the badge is GONE.
        holder.statusBadge.setMessage(booking.statusText)
        holder.statusBadge.visibility = if (booking.statusText.isNotEmpty()) View.VISIBLE else View.GONE
        setStatus(holder.statusBadge, booking.statusStyle)

        // The cast throws ClassCastException in any other FlexibleAdapter; the presenter may be
        // null, and then row and button clicks do nothing.
        val bookingListener = (adapter as TripDetailAdapter).tripDetailPresenter
        holder.itemView.setOnClickListener { bookingListener?.onFlightBookingDismissed(booking) }

        bindButtons(holder.buttonsContainer, booking.buttons) { button ->
            bookingListener?.onFlightBookingButtonClick(booking, button.buttonType)
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): FlightBookingViewHolder = FlightBookingViewHolder(view)

    /**
     * The !! makes a layout missing any of these ids fail when the holder is created rather than
     * when it is bound.
     */
    class FlightBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.trip_detail_booking_logo)!!
        val statusBadge: BpkBadge = view.findViewById(R.id.trip_detail_booking_status_text)!!
        val title: TextView = view.findViewById(R.id.trip_detail_booking_title)!!
        val fromText: TextView = view.findViewById(R.id.trip_detail_booking_from_text)!!
        val datesText: TextView = view.findViewById(R.id.trip_detail_booking_dates)!!
        val passengersText: TextView = view.findViewById(R.id.trip_detail_booking_passengers)!!
        val passengersContainer: View = view.findViewById(R.id.trip_detail_booking_passengers_container)!!
        val buttonsContainer: FlexboxLayout = view.findViewById(R.id.trip_detail_booking_buttons_container)!!
    }

    companion object {
        /**
         * DEFAULT follows the current night mode, giving Dark at night and Light otherwise;
         * SUCCESS and ERROR map to Success and Destructive.
         */
        fun setStatus(statusText: BpkBadge, style: TripDetailStatusStyle) {
            val bpkStyle = when (style) {
                TripDetailStatusStyle.DEFAULT -> if (isDarkMode(statusText.context)) {
                    BpkBadge.Type.Dark
                } else {
                    BpkBadge.Type.Light
                }
                TripDetailStatusStyle.SUCCESS -> BpkBadge.Type.Success
                TripDetailStatusStyle.ERROR -> BpkBadge.Type.Destructive
            }
            statusText.setType(bpkStyle)
        }

        fun bindButtons(
            buttonsContainer: FlexboxLayout,
            buttons: List<TripDetailButtonDefinition>,
            listener: (TripDetailButtonDefinition) -> Unit
        ) {
            // Holders are recycled, so without clearing first, the buttons of earlier bindings
            // would pile up; an empty list leaves the container empty.
            buttonsContainer.removeAllViews()
            for (button in buttons) {
                // Because attachToRoot is false, the view takes its layout params from the
                // FlexboxLayout and is added only after its listener, text and icon are set.
                val view = LayoutInflater.from(buttonsContainer.context)
                    .inflate(R.layout.trip_detail_button, buttonsContainer, false)
                view.setOnClickListener { listener(button) }
                view.findViewById<TextView>(R.id.trips_button_text)!!.text = button.text
                view.findViewById<ImageView>(R.id.trips_button_image)!!.setImageResource(getButtonIcon(button))
                buttonsContainer.addView(view)
            }
        }

        /**
         * The when covers every TripDetailButtonType with no else, so a new type fails to compile
         * until it gets an icon here.
         */
        private fun getButtonIcon(button: TripDetailButtonDefinition): Int {
            return when (button.buttonType) {
                TripDetailButtonType.BOOKING_DETAILS -> R.drawable.bpk_ticket
                TripDetailButtonType.GET_HELP -> R.drawable.bpk_headset
            }
        }

        private fun isDarkMode(context: Context): Boolean {
            // The infix and binds tighter than ==, so only the night bits are compared; for
            // example, UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL masks to
            // UI_MODE_NIGHT_YES and returns true.
            return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
