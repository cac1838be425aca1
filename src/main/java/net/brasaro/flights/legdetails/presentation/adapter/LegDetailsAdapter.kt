/*
 * Shows a list of legs, each as a card holding the leg's date, title and a nested RecyclerView of
 * its detail rows. The outer adapter passes each LegState to a LegDetailsViewHolder, which hands
 * that leg's items to its own LegDetailItemAdapter.
 */
package net.brasaro.flights.legdetails.presentation.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.LegDetailsItemBinding
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.flights.config.presentation.ui.expansion.showText
import net.brasaro.flights.config.presentation.ui.expansion.updateText
import net.brasaro.go.platform.flights.view.SpacingItemDecoration
import net.brasaro.shell.util.ui.RoundedOutlineProvider

class LegDetailsAdapter : RecyclerView.Adapter<LegDetailsAdapter.LegDetailsViewHolder>() {

    private var items: List<LegsViewState.LegState>? = null

    /**
     * Accepts null, which empties the list through getItemCount, and redraws every leg with
     * notifyDataSetChanged.
     */
    fun submitList(items: List<LegsViewState.LegState>?) {
        Log.d("LegDetailsAdapter", "submitList: $items")
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: LegDetailsViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegDetailsViewHolder {
        return LegDetailsViewHolder(parent)
    }

    class LegDetailsViewHolder(
        parent: ViewGroup,
        private val binding: LegDetailsItemBinding = LegDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates one inner adapter and reuses it: rebinding the holder to another leg
         * replaces this adapter's list instead of making a new adapter.
         */
        private val adapter = LegDetailItemAdapter()

        /**
         * Runs once per holder, so the spacing decoration and rounded outline are added a single
         * time rather than stacking up on each bind.
         */
        init {
            binding.mainCard.adapter = adapter

            binding.mainCard.apply {
                addItemDecoration(SpacingItemDecoration(binding.mainCard.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)))
                outlineProvider = RoundedOutlineProvider()
            }
        }

        fun bind(state: LegsViewState.LegState) {
            binding.date.updateText(state.date)
            binding.legTitle.showText(state.title)
            adapter.submitList(state.items)
        }
    }
}
