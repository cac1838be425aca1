/*
 * Handles a tap on the travel insurance card's dismiss control. It reports the dismissal to the
 * adapter at once. It then runs a chained animation that hides the card, shows the dismissed
 * message and fades that message away. Only at the end does it remove the widget from the adapter
 * by its id.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import net.brasaro.app.presentation.mytravel.adapter.TravelItemAdapter
import net.brasaro.trips.display.fadeIn
import net.brasaro.trips.display.fadeOut

class DismissOnClickListener(
        private val holder: TravelInsuranceItemViewModel.ViewHolder,
        private val model: TravelInsuranceItemViewModel,
        private val adapter: FlexibleAdapter<*>?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Requires the adapter to be a TravelItemAdapter; any other value, including null, makes
        // this cast throw.
        val travelAdapter = adapter as TravelItemAdapter
        travelAdapter.onWidgetDismissed(holder.adapterPosition, model.travelInsurance.widgetId)

        // Fade out the card, briefly show the dismissed message, then remove the widget
        holder.cardContent
                .fadeOut(duration = 300, onComplete = {
                    holder.cardContent.visibility = View.INVISIBLE
                    holder.dismissedContainer.alpha = 0f
                    holder.dismissedContainer.visibility = View.VISIBLE
                    holder.dismissedContainer
                            .fadeIn(duration = 300, onComplete = {
                                holder.dismissedContainer.fadeOut(duration = 300, startDelay = 300, onComplete = {
                                    travelAdapter.removeWidget(model.travelInsurance.widgetId)
                                })
                            })
                })
    }
}
