/*
 * Binds fare states to cards holding a title, a price, a nested attribute list and, when flash
 * fares are on, a selection checkbox. Card clicks go to the view model by fare name. Each
 * flash-fare card also subscribes to the view model's scrollToTopSubject to play a highlight. Each
 * of those subscriptions is held by its holder and also added to the adapter's shared composite,
 * so it ends on recycle or on clearSubscriptions.
 */
package net.brasaro.flights.config.fares

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.FareViewBinding
import net.brasaro.flights.config.fragment.FlightsConfigViewModel
import net.brasaro.flights.config.presentation.ui.CardHighlightAnimator
import net.brasaro.flights.config.presentation.ui.expansion.updateText
import net.brasaro.flights.config.fares.ui.FareSelectionState as FaresState
import net.brasaro.shell.ui.view.decoration.SpacingItemDecoration
import net.brasaro.shell.util.ui.RoundedOutlineProvider

class FaresAdapter(
    private val viewModel: FlightsConfigViewModel,
) : ListAdapter<FaresState.FareState, FaresAdapter.FareViewHolder>(FareAttributeDiffCallback()) {

    /**
     * Read inside each bind, so changing it only affects cards bound afterwards.
     */
    var flashFaresEnabled: Boolean = false

    /**
     * Collects the flash subscriptions of all holders so they can be ended together; it is a var
     * because clearSubscriptions swaps in a fresh instance.
     */
    private var disposables = CompositeDisposable()

    override fun onBindViewHolder(holder: FareViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: FareViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument overload; otherwise every payload must be a FareState, or the cast throws.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                holder.bind(it as FaresState.FareState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareViewHolder {
        return FareViewHolder(viewModel, parent)
    }

    fun clearSubscriptions() {
        Log.d("FaresAdapter", "onDestroyView")
        // Disposes every subscription added so far; holders bound later add to the new composite,
        // since they read this property at bind time.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    override fun onViewRecycled(holder: FareViewHolder) {
        super.onViewRecycled(holder)
        // Stops any running highlight and ends the subscription, so a recycled card does not flash
        // for its old fare.
        holder.unbind()
    }

    /**
     * Inner so holders can read flashFaresEnabled and the adapter's composite.
     */
    inner class FareViewHolder(
        private val viewModel: FlightsConfigViewModel,
        parent: ViewGroup,
        private val bind: FareViewBinding = FareViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bind.root) {

        private val optionsAdapter = FaresAttributesAdapter()

        /**
         * Throws at holder creation if the inflated layout has no configFarMainCard view.
         */
        private val flash: CardHighlightAnimator =
            CardHighlightAnimator(itemView.findViewById(R.id.configFarMainCard)!!)

        /**
         * Starts as an empty disposable so bind and unbind can dispose it before any real
         * subscription exists.
         */
        private var flashFaresSubscription: Disposable = Disposables.empty()

        init {
            itemView.outlineProvider = RoundedOutlineProvider()

            bind.attributes.apply {
                // Nested scrolling is off so the attribute list does not take part in nested
                // scroll with the outer list.
                isNestedScrollingEnabled = false
                adapter = optionsAdapter
                addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        this.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
                    )
                )
            }
        }

        fun bind(state: FaresState.FareState) {
            flash.cancelHighlight()
            bind.title.updateText(state.title)
            bind.price.updateText(state.price)
            optionsAdapter.submitList(state.fareAttributeStates)
            // Ending the previous subscription first keeps at most one live highlight subscription
            // per holder.
            flashFaresSubscription.dispose()
            if (flashFaresEnabled) {
                bind.checkbox.visibility = View.VISIBLE
                bind.root.setOnClickListener {
                    viewModel.onFareSelected(state.name)
                }
                updateSelection(state.selected)
                flashFaresSubscription = viewModel.scrollToTopSubject.subscribe {
                    flash.startHighlight()
                }
                disposables.add(flashFaresSubscription)
            } else {
                bind.checkbox.visibility = View.GONE
            }
        }

        fun unbind() {
            Log.d("FaresAdapter", "Cleaning up flash fares subscription")
            flash.cancelHighlight()
            disposables.remove(flashFaresSubscription)
            flashFaresSubscription.dispose()
        }

        /**
         * Reads the card's current selected flag before overwriting it: false then true bounces,
         * true then true does not, so the two assignments below must stay after the check.
         */
        private fun updateSelection(isSelected: Boolean) {
            // Bounce only when the card turns from unselected to selected
            if (isSelected && !bind.mainCard.isSelected) {
                bind.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        bind.root.context, R.anim.bounce
                    )
                )
            }
            bind.mainCard.isSelected = isSelected
            bind.checkbox.isChecked = isSelected
        }
    }
}
