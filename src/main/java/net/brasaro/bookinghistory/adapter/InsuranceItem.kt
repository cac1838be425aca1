package net.brasaro.bookinghistory.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.bookinghistory.R
import net.brasaro.bookinghistory.databinding.BookingItemInsuranceBinding
import net.brasaro.bookinghistory.model.TravelInsuranceItem

class InsuranceItem(
    private val insurance: TravelInsuranceItem,
    private val onGoToWebClick: (TravelInsuranceItem) -> Unit
) : DisplayItem {

    private val layoutId = R.layout.booking_item_insurance
    private val insuranceId = insurance.bookingId

    /**
     * Items match when their whole TravelInsuranceItem is equal, so any field change makes them
     * different items.
     */
    override fun isSameItem(item: Any): Boolean {
        return item is InsuranceItem && insurance == item.insurance
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The cast only holds for holders made by createViewHolder here; any other holder type
        // throws ClassCastException.
        val holder = viewHolder as ViewHolder
        val binding = holder.binding

        binding.bookingHistoryTitle.text = insurance.title
        binding.bookingHistoryText.text = insurance.collapsedText
        binding.bookingHistoryExpandedText.text = insurance.expandedText
        binding.bookingHistoryGoToWeb.text = insurance.confirmButtonText
        binding.bookingHistoryReadMore.text = insurance.readMoreText

        // Toggles the expanded text and swaps the read more/less label and chevron
        binding.bookingHistoryReadMore.setOnClickListener {
            // The expanded state lives in the view's visibility, not in this item, so it is read
            // back from the view on each tap.
            if (binding.bookingHistoryExpandedText.visibility == View.VISIBLE) {
                binding.bookingHistoryExpandedText.visibility = View.GONE
                binding.bookingHistoryReadMore.text = insurance.readMoreText
                binding.bookingHistoryReadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bpk_chevron_down, 0)
            } else {
                binding.bookingHistoryExpandedText.visibility = View.VISIBLE
                binding.bookingHistoryReadMore.text = insurance.readLessText
                binding.bookingHistoryReadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bpk_chevron_up, 0)
            }
        }

        // Bound again on every bind, replacing the listener left on a recycled view.
        binding.bookingHistoryGoToWeb.setOnClickListener { onGoToWebClick(insurance) }
    }

    override fun getId(): String {
        return insuranceId
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = BookingItemInsuranceBinding.bind(view)
    }
}
