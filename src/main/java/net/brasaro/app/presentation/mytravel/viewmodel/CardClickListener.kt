package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.app.presentation.mytravel.adapter.TravelItemAdapter
import net.brasaro.app.presentation.mytravel.util.fadeIn
import net.brasaro.app.presentation.mytravel.util.fadeOut

/**
 * Click listener for the cross sell card. It notifies the adapter of the click, swaps the loading view for the
 * content view with fade animations and then opens the booking
 */
internal class CardClickListener(private val holder: HotelCrossSellItemViewModel.HotelCrossSellViewHolder, private val model: HotelCrossSellItemViewModel, private val adapter: FlexibleAdapter<*>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter must be a TravelItemAdapter. The cast fails otherwise, including when it is
        // null.
        val adapterHome = adapter as TravelItemAdapter
        adapterHome.onHotelCrossSellClicked(holder.adapterPosition, model.booking.bookingReference, model.booking.checkinDate, model.booking.checkoutDate)

        // The booking opens only after the whole chain of fades has run, not when the card is
        // clicked.
        fadeOut(holder.loadingView, 300) {
            // Make content visible to start animations
            holder.loadingView.visibility = View.INVISIBLE
            // Alpha is zeroed before the view is shown, so the content does not flash at full
            // opacity before fading in.
            holder.contentView.alpha = 0f
            holder.contentView.visibility = View.VISIBLE
            fadeIn(holder.contentView, 300) {
                fadeOut(holder.contentView, 300, 300) {
                    adapterHome.openBooking(model.booking.bookingReference)
                }
            }
        }
    }
}
