package net.brasaro.app.presentation.mytravel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.mytravel.viewmodel.HomeViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.LoginCardViewModel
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

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LoginCardViewModel -> R.layout.mytravel_trip_login_card
        else -> throw NotImplementedError()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder =
        LoginCardViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        items[position].bindViewHolder(this, holder, position)
    }
}
