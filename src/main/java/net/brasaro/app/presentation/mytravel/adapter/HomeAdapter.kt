package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.mytravel.viewmodel.HomeViewModel
import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.app.presentation.mytravel.viewmodel.LoginCardViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TripViewModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.trips.R

/**
 * The older my-travel home list: each item binds itself into its holder and reports clicks to clickListener.
 */
class HomeAdapter(val context: Context, val clickListener: ClickListener) : RecyclerView.Adapter<HomeViewHolder>() {

    var items: List<HomeViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface ClickListener {
        fun onItemClick(item: HomeViewModel, view: View, position: Int)
    }

    /** What the trip cards read: the remote config flags, the date locale, the list's trip kind and new-trip tags. */
    lateinit var config: ACGConfigurationRepository
    var locale: Locale = Locale.getDefault()
    var tripType = TripType.UPCOMING_TRIP
    var tagState = TagState(null)
    lateinit var listener: TripListener

    /** The ids of the trips the user has already seen; a trip not among them gets the new tag. */
    class TagState(val newTripIds: Collection<String>?)

    interface TripListener {
        fun onTripImageClick(trip: TripViewModel, imageView: ImageView, position: Int)
        fun onTripSelected(trip: TripViewModel)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LoginCardViewModel -> R.layout.mytravel_trip_login_card
        is TripViewModel -> R.layout.mytravel_trip_card
        else -> throw NotImplementedError()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.mytravel_trip_card) TripViewHolder(view) else LoginCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        items[position].bindViewHolder(this, holder, position)
    }
}
