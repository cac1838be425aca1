/*
 * Renders one hotel booking as a FlexibleAdapter row in the same way as FlightBookingAdapterItem.
 * The holder finds the child views of trips_item_hotel_booking once, and each bind writes the
 * logo, title, nights, date range, guests, status and payment into them. It calls
 * FlightBookingAdapterItem.setStatus and bindButtons, so a change there also changes this row.
 * Clicks go to the presenter of the TripDetailAdapter, which must be the adapter holding this
 * item.
 */
package net.brasaro.trips.presentation.tripdetail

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
import net.brasaro.trips.domain.TripDetailHotelBooking
import net.brasaro.trips.imageloading.loadFromUrl
import net.brasaro.trips.presentation.adapter.TripDetailAdapter
import net.brasaro.trips.savedflights.daterange.formatDateRange

data class HotelBookingAdapterItem(
    private val booking: TripDetailHotelBooking,
    private val dateTimeFormatter: DateTimeFormatter,
    private val stringResources: StringResources
) : AbstractFlexibleItem<HotelBookingAdapterItem.HotelBookingViewHolder>() {

    override fun getLayoutRes() = R.layout.trips_item_hotel_booking

    private fun buildDetailText(): String {
        return formatDateRange(
            booking.startDate,
            booking.endDate,
            dateTimeFormatter,
            stringResources
        )
    }

    /**
     * Visibility of the logo, guests, status and payment views is set on every bind, so a recycled
     * holder never shows rows left over from another booking; payloads are not read.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HotelBookingViewHolder,
        position: Int,
        payloads: List<Any?>?
    ) {
        holder.logo.loadFromUrl(booking.partnerLogo)
        holder.logo.visibility = if (booking.partnerLogo.isNotEmpty()) View.VISIBLE else View.GONE

        holder.title.text = booking.title
        holder.nightsText.text = booking.nightsText
        holder.datesText.text = buildDetailText()

        holder.guestsContainer.visibility = if (booking.guestsText.isNotEmpty()) View.VISIBLE else View.GONE
        holder.guestsText.text = booking.guestsText

        holder.statusBadge.setMessage(booking.statusText)
        holder.statusBadge.visibility = if (booking.statusText.isNotEmpty()) View.VISIBLE else View.GONE
        FlightBookingAdapterItem.setStatus(holder.statusBadge, booking.statusStyle)

        // Like the guests row, the payment row collapses to GONE when its text is empty, so a
        // booking with no payment text shows no payment row.
        holder.paymentContainer.visibility = if (booking.paymentText.isNotEmpty()) View.VISIBLE else View.GONE
        holder.paymentText.text = booking.paymentText

        // The cast throws ClassCastException outside a TripDetailAdapter; a null presenter turns
        // row and button clicks into no-ops.
        val bookingListener = (adapter as TripDetailAdapter).tripDetailPresenter
        // Row taps report onHotelBookingDismissed, while button taps report
        // onHotelBookingButtonClick with that button's type.
        holder.itemView.setOnClickListener { bookingListener?.onHotelBookingDismissed(booking) }

        FlightBookingAdapterItem.bindButtons(holder.buttonsContainer, booking.buttons) { button ->
            bookingListener?.onHotelBookingButtonClick(booking, button.buttonType)
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HotelBookingViewHolder = HotelBookingViewHolder(view)

    /**
     * Each id is resolved once per holder, and because of the !! a missing id throws when the
     * holder is created.
     */
    class HotelBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.trip_detail_booking_logo)!!
        val statusBadge: BpkBadge = view.findViewById(R.id.trip_detail_booking_status_text)!!
        val title: TextView = view.findViewById(R.id.trip_detail_booking_title)!!
        val nightsText: TextView = view.findViewById(R.id.trip_detail_booking_nights_text)!!
        val datesText: TextView = view.findViewById(R.id.trip_detail_booking_dates)!!
        val guestsText: TextView = view.findViewById(R.id.trip_detail_booking_guests)!!
        val guestsContainer: View = view.findViewById(R.id.trip_detail_guests_container)!!
        val paymentText: TextView = view.findViewById(R.id.trip_detail_booking_payment_text)!!
        val paymentContainer: View = view.findViewById(R.id.trip_detail_booking_payment_container)!!
        val buttonsContainer: FlexboxLayout = view.findViewById(R.id.trip_detail_booking_buttons_container)!!
    }
}
