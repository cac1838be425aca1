/*
 * Binds the all-rooms card in the cross-sell list: when its button is tapped, it passes the card
 * model's all-days deeplink to a callback supplied by the caller.
 */
package net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.trips.R

class AllRoomsCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the callback and the model together, so each bind installs a new listener; a null
     * callback makes taps do nothing.
     */
    private class AllRoomsClickListener(
            private val listener: ((String?) -> Unit)?,
            private val viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2AllRoomsCardViewModel) : View.OnClickListener {
        override fun onClick(view: View?) {
            this.listener?.invoke(viewModel.allDaysDeeplink)
        }

    }

    private val allRoomsButton: GoBpkButton by lazy { view.findViewById<GoBpkButton>(R.id.allRoomsButton)!! }

    fun bind(viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2AllRoomsCardViewModel, allRoomsClickListener: ((String?) -> Unit)?) {
        allRoomsButton.setOnClickListener(AllRoomsClickListener(allRoomsClickListener, viewModel))
    }

}
