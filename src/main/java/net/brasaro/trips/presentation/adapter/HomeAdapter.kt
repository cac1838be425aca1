/*
 * Shows the home list of trip cards and a login card in a RecyclerView ListAdapter. The view type
 * of each item picks the layout and holder to create. Binding is then handed back to the item
 * itself. The listener, context, formatter and string resources are public so that the items can
 * reach them while binding.
 */
package net.brasaro.trips.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import net.brasaro.trips.presentation.viewmodel.HomeViewModel
import net.brasaro.trips.presentation.viewmodel.LoginCardViewModel
import net.brasaro.trips.presentation.viewmodel.TripViewModel

class HomeAdapter(val onItemClickListener: HomeAdapterListener,
                  val context: Context, val dateTimeFormatter: DateTimeFormatter,
                  private val acgConfigurationRepository: ACGConfigurationRepository,
                  val stringResources: StringResources) : ListAdapter<HomeViewModel,
        TripsBaseViewHolder>(HomeViewModelDiffCallback()) {

    /**
     * Layout inflated for view type 0 in onCreateViewHolder.
     */
    private fun tripCardLayoutId(): Int {
        return R.layout.trips_trip_card
    }

    /**
     * Layout inflated for view type 1 in onCreateViewHolder.
     */
    private fun loginCardLayoutId(): Int {
        return R.layout.trips_trip_login_card
    }

    // View types: 0 is a trip card, 1 is the login card
    override fun getItemViewType(position: Int): Int {
        // Any other HomeViewModel subtype throws NotImplementedError, so adding one means adding a
        // branch here and a matching branch in onCreateViewHolder.
        return when (getItem(position)) {
            is TripViewModel -> 0
            is LoginCardViewModel -> 1
            else -> throw NotImplementedError()
        }
    }

    /**
     * Callbacks for selecting a card and for reacting once a card has been bound at a given
     * position.
     */
    interface HomeAdapterListener {
        fun onItemSelected(trip: HomeViewModel)
        fun onItemBound(tripCard: HomeViewModel, view: View, position: Int)
    }

    /**
     * DiffUtil uses this to work out the change set when a new list is submitted, by delegating to
     * the view models' own comparison methods.
     */
    class HomeViewModelDiffCallback : DiffUtil.ItemCallback<HomeViewModel>(){
        override fun areItemsTheSame(oldItem: HomeViewModel, newItem: HomeViewModel): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: HomeViewModel, newItem: HomeViewModel): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }
    }

    override fun onBindViewHolder(holder: TripsBaseViewHolder, position: Int) {
        // The item binds itself and receives this adapter, which gives it access to the public
        // listener and helpers.
        getItem(position).bindViewHolder(this, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripsBaseViewHolder {
        return when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView attaches the holder's view itself;
                // passing parent still supplies the layout params.
                TripViewHolder(LayoutInflater.from(parent.context).inflate(
                        tripCardLayoutId(),
                        parent,
                        false))
            }
            1 -> {
                LoginCardViewHolder(LayoutInflater.from(parent.context).inflate(
                        loginCardLayoutId(),
                        parent,
                        false))
            }
            else -> throw NotImplementedError()
        }
    }

}
