/*
 * A Leanback Presenter that inflates the upcoming-flight cell layout and binds an
 * UpcomingFlightCellViewModel into it. Binding sets the cell width, fills in the four text fields
 * and loads the carrier logo through Glide with a center crop and rounded corners.
 */
package net.brasaro.go.upcomingflights

import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.brasaro.go.R
import net.brasaro.utilities.UiUtil

class UpcomingFlightCell : Presenter() {

    companion object {
        /**
         * The corner radius is given in dp and converted to pixels for the current context at bind
         * time.
         */
        const val PADDING = 4
    }

    class UpcomingFlightViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The `!!` makes a layout without these ids fail as soon as the holder is created, not
         * later during binding.
         */
        internal val departureDate: TextView = itemView.findViewById(R.id.departureDate)!!
        internal val departureDateCountdown: TextView = itemView.findViewById(R.id.departureDateCountdown)!!
        internal val title: TextView = itemView.findViewById(R.id.title)!!
        internal val subtitle: TextView = itemView.findViewById(R.id.subtitle)!!
        internal val carrierLogo: ImageView = itemView.findViewById(R.id.carrierLogo)!!
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.cell_home_upcoming_flight, viewGroup, false)
        return UpcomingFlightViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, vm: Any) {
        // A holder or item of any other type is left untouched, with no error.
        if (viewHolder is UpcomingFlightViewHolder && vm is UpcomingFlightCellViewModel) {
            val model = vm.upcomingFlightViewModel
            // A width of 0 means the cell fills its parent; any other value is used as it is.
            val width = if (vm.width == 0) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                vm.width
            }
            // The new params copy only the height from the existing params and replace everything
            // else.
            viewHolder.view.layoutParams = ViewGroup.LayoutParams(width, viewHolder.view.layoutParams.height)

            viewHolder.departureDate.text = model.departureDate
            viewHolder.departureDateCountdown.text = model.departureDateCountdown
            viewHolder.title.text = model.title
            viewHolder.subtitle.text = model.subtitle
            // Glide is tied to the logo view, so binding a recycled holder replaces the previous
            // load into the same ImageView.
            Glide.with(viewHolder.carrierLogo)
                    .load(model.carrierImageURL)
                    .apply(RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(UiUtil.dpToPx(PADDING, viewHolder.view.context))))
                    .into(viewHolder.carrierLogo)
        }
    }

    /**
     * Unbinding releases nothing. The next bind's Glide call replaces any pending image load.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        return
    }
}
