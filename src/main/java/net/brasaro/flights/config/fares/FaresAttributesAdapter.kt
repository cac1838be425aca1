/*
 * Shows fare attribute states in a RecyclerView and picks one of two row layouts by the state's
 * concrete class. getItemViewType returns that class's hash as the view type, and
 * onCreateViewHolder maps the hash back to a holder. bindItem then casts the state to the type
 * that holder expects. Partial binds go through the same bindItem with each payload, so a payload
 * is treated as a complete state, not a diff.
 */
package net.brasaro.flights.config.fares

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.config.binding.FareAttributeAvailableBinding
import net.brasaro.flights.config.binding.FareAttributeUnavailableBinding
import net.brasaro.flights.config.fares.ui.FareAttributeState
import net.brasaro.flights.config.presentation.ui.expansion.showText
import net.brasaro.flights.config.presentation.ui.expansion.updateText

class FaresAttributesAdapter() : ListAdapter<FareAttributeState, RecyclerView.ViewHolder>(FaresDiffCallback()) {

    class AvailableViewHolder(
        parent: ViewGroup,
        private val bind: FareAttributeAvailableBinding = FareAttributeAvailableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bind.root) {
        fun bind(state: FareAttributeState.AvailableFareAttributeState) {
            bind.title.updateText(state.title)
            bind.subtitle.showText(state.subtitle)
        }
    }

    class UnavailableViewHolder(
        parent: ViewGroup,
        private val bind: FareAttributeUnavailableBinding = FareAttributeUnavailableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bind.root) {
        fun bind(state: FareAttributeState.UnavailableFareAttributeState) {
            bind.title.updateText(state.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Must agree with getItemViewType, since both use the Java class hash. A state
            // subclass not listed here reaches the else branch and throws.
            FareAttributeState.AvailableFareAttributeState::class.java.hashCode() ->
                AvailableViewHolder(parent)
            FareAttributeState.UnavailableFareAttributeState::class.java.hashCode() ->
                UnavailableViewHolder(parent)
            else ->
                throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d(TAG, "Performing full bind for item at position $position")
        bindItem(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads the base implementation calls the two-argument onBindViewHolder, so
            // this becomes a full bind.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        Log.d(TAG, "Performing partial bind for item at position $position with payloads $payloads")
        // Payloads are applied in order, so when several are queued for one row the last one
        // decides what it shows.
        payloads.forEach { payload ->
            bindItem(holder, payload as FareAttributeState)
        }
    }

    // View types are keyed by the concrete state class.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).javaClass.hashCode()
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, fareState: FareAttributeState) {
        // A holder of neither type is left as it is. A state whose class does not fit the holder
        // fails the cast with ClassCastException.
        when (holder) {
            is AvailableViewHolder -> holder.bind(fareState as FareAttributeState.AvailableFareAttributeState)
            is UnavailableViewHolder -> holder.bind(fareState as FareAttributeState.UnavailableFareAttributeState)
        }
    }

    companion object {
        private const val TAG = "FaresAttributesAdapter"
    }
}
