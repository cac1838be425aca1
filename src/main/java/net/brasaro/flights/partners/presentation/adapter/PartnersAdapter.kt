/*
 * Shows partner entries in a RecyclerView. ListAdapter diffs the submitted PartnerItem lists, each
 * item's class picks its view type, and each holder fills a ConfigPartnerBinding from its item.
 * Only ClassicPartnerContent has a holder, and any other item class is rejected when its holder is
 * created. Partial rebinds use the same bind path with the payload items. A debounced button tap
 * reports the holder's current adapter position to the onItemClick callback given to the
 * constructor.
 */
package net.brasaro.flights.partners.presentation.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selbeno.model.PartnerItem
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.ConfigPartnerBinding
import net.brasaro.flights.config.presentation.ui.expansion.updateText
import net.brasaro.shell.util.ui.DebouncedClickListener

class PartnersAdapter(
    private val onItemClick: (position: Int) -> Unit,
) : ListAdapter<PartnerItem, PartnersAdapter.PartnerViewHolder>(PartnerItemDiffCallback()) {

    /**
     * The class hash is the view type, so every instance of one PartnerItem subclass shares one
     * type, and onCreateViewHolder must compare against the same hash.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).javaClass.hashCode()

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        holder.bindItem(getItem(position), onItemClick)
    }

    override fun onBindViewHolder(
        holder: PartnerViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payloads, the base class falls back to the full two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each payload is cast to PartnerItem and bound in order, so the last payload's values
            // win. A payload of any other type throws ClassCastException.
            payloads.forEach(action = { item ->
                holder.bindItem(item as PartnerItem, onItemClick)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder.PartnerEntryViewHolder =
        when(viewType) {
            // Any view type other than this hash, such as one from a new PartnerItem subclass,
            // reaches the else branch and throws IllegalArgumentException.
            PartnerItem.ClassicPartnerContent::class.java.hashCode() -> {
                PartnerViewHolder.PartnerEntryViewHolder(parent)
            }

            else -> throw IllegalArgumentException("Unsupported type: $viewType")
        }

    /**
     * Inflates the `container` layout resource against root without attaching it, and each
     * subclass chooses its own layout.
     */
    sealed class PartnerViewHolder(
        root: ViewGroup,
        container: Int,
    ) : RecyclerView.ViewHolder(LayoutInflater.from(root.context).inflate(container, root, false)) {

        abstract fun bindItem(data: PartnerItem, onItemClick: (position: Int) -> Unit)

        class PartnerEntryViewHolder(root: ViewGroup) :
            PartnerViewHolder(root, R.layout.config_partners_entry_view) {

            // Bound lazily from itemView on first access, then reused for every later bind of this
            // holder.
            val binding by lazy { ConfigPartnerBinding.bind(itemView) }

            // Reuses the current button when its type matches, otherwise inflates and swaps in a new one
            private fun getButtonView(buttonType: PartnerItem.ClassicPartnerContent.PartnerButtonType): View {
                // The tag holds the name of the last inflated button type. It starts unset, so the
                // first bind of a holder always inflates, and a match returns the sole child.
                if (binding.partnersButtonLayout.tag == buttonType.name) {
                    return binding.partnersButtonLayout.getChildAt(0)
                }

                val newButton = ViewGroup.inflate(itemView.context, buttonType.layoutRes, null)

                binding.partnersButtonLayout.tag = buttonType.name
                // Clearing first keeps exactly one button at index 0, which is where the reuse
                // path above reads it.
                binding.partnersButtonLayout.removeAllViews()
                binding.partnersButtonLayout.addView(newButton, 0)

                return newButton
            }

            override fun bindItem(data: PartnerItem, onItemClick: (position: Int) -> Unit) {
                // Smart-casts data for the rest of the method, and any other PartnerItem subtype
                // throws ClassCastException here.
                data as PartnerItem.ClassicPartnerContent

                with(binding) {
                    name.updateText(data.partnerNameText)
                    price.updateText(data.priceText)
                    ratingCount.updateText(data.ratingCount)

                    loading.visibility = data.loadingVisibility
                    rating.visibility = data.ratingVisibility
                    rating.rating = data.ratingValue

                    // Only the first extra is passed, and an empty list passes null.
                    extra.setExtra(data.extras.firstOrNull())

                    // Each bind sets a fresh listener that replaces the previous item's, so a
                    // recycled holder never reports the old item.
                    getButtonView(data.buttonType).setOnClickListener(
                        PartnerButtonClickListener(data, this@PartnerEntryViewHolder, data, onItemClick)
                    )
                }
            }

            // Keeps the holder rather than a position, so the position is read when the tap
            // happens.
            private class PartnerButtonClickListener(private val content: PartnerItem.ClassicPartnerContent,
                                                     private val holder: PartnerEntryViewHolder,
                                                     item: PartnerItem,
                                                     private val onItemClick: (position: Int) -> Unit) : DebouncedClickListener() {
                override fun onDebouncedClick(view: View?) {
                    Log.d(
                        LOG_TAG,
                        "Partner selection button pressed with ${content.partnerNameText} on position " +
                                "${holder.adapterPosition}"
                    )

                    // adapterPosition reflects moves since the last bind. For a holder no longer
                    // in the adapter, RecyclerView returns NO_POSITION (-1).
                    onItemClick.invoke(holder.adapterPosition)
                }
            }
        }

        companion object {
            private const val LOG_TAG = "PartnersAdapter"
        }
    }
}
