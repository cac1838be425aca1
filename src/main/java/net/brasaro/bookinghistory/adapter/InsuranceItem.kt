/*
 * Binds one travel insurance entry into a RecyclerView row with a title, collapsed text, hidden
 * expanded text and a button that opens the web. The steps run in order: the view inflated from
 * layoutRes goes to createViewHolder, and bindViewHolder needs the holder that call returned. The
 * read more toggle has no field of its own and uses the expanded text's visibility as its state.
 */
package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.bookinghistory.R
import net.brasaro.bookinghistory.binding.ExpandedTextBinding
import net.brasaro.bookinghistory.model.TravelInsuranceItem

class InsuranceItem(
    private val insurance: TravelInsuranceItem,
    private val onGoToWebClick: (TravelInsuranceItem) -> Unit
) : DisplayItem {

    private val layoutId = R.layout.booking_item_insurance
    /**
     * Read once at construction; id returns this booking id rather than anything specific to the
     * insurance itself.
     */
    private val insuranceId = insurance.bookingId

    override fun isSameItem(item: Any): Boolean {
        // Matches only another InsuranceItem whose insurance is equal by equals, which can be
        // stricter than matching on id.
        return item is InsuranceItem && insurance == item.insurance
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override val layoutRes: Int
        get() = layoutId

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Unchecked cast: the holder must come from createViewHolder, or this throws
        // ClassCastException.
        val holder = viewHolder as ViewHolder
        val binding = holder.binding

        binding.title.text = insurance.title
        binding.text.text = insurance.collapsedText
        binding.expandedText.text = insurance.expandedText
        binding.goToWeb.text = insurance.confirmButtonText

        // Shows or hides the expanded text and swaps the read more/less label and chevron
        fun setExpanded(expanded: Boolean) {
            binding.expandedText.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.readMore.text = if (expanded) insurance.readLessText else insurance.readMoreText
            val chevron = if (expanded) R.drawable.bpk_chevron_up else R.drawable.bpk_chevron_down
            binding.readMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, chevron, 0)
        }

        // Every bind starts collapsed, so a recycled view does not keep another item's state.
        setExpanded(false)

        binding.readMore.setOnClickListener {
            // Toggles by reading the current visibility, so the first tap after a bind expands and
            // the next one collapses.
            setExpanded(binding.expandedText.visibility != View.VISIBLE)
        }

        // Both listeners are set again on every bind, so a reused view reports the insurance it
        // was last bound to.
        binding.goToWeb.setOnClickListener { onGoToWebClick(insurance) }
    }

    override val id: String
        get() = insuranceId

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the view hierarchy once per holder, so each bind reuses the same view references.
         */
        val binding = ExpandedTextBinding.bind(view)
    }
}
