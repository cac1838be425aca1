/*
 * Backs the day view list by mapping each CarHireListItem to one of three row types: the warning
 * row for EmptyFilterItem, a car group card for GroupItem and a filter toggle for
 * InlineFilterItem. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout and passes the shared providers and listeners to the holder, and onBindViewHolder fills
 * it. setOnItemSelectedListener must run before the first group or filter holder is created,
 * because both take that listener in their constructors. Replacing items redraws the whole list.
 */
package net.brasaro.carhire.dayview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.dayview.util.CubanWarningHelper
import net.brasaro.carhire.dayview.util.WarningActionListener
import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.listitems.EmptyFilterItem
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.carhire.listitems.GroupItem
import net.brasaro.carhire.listitems.InlineFilterItem
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider

class DayViewAdapter(
        private val context: Context,
        itemsList: List<CarHireListItem>,
        private val cubanWarningListener: WarningActionListener,
        private val commaProvider: CommaProvider,
        private val currencyFormatter: CurrencyFormatter,
        private val resourceLocaleProvider: ResourceLocaleProvider)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Has no value until setOnItemSelectedListener runs; onCreateViewHolder reads it for group and
     * filter rows, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemSelectedListener: OnGroupSelectedListener

    var items: List<CarHireListItem> = itemsList
        set(value) {
            field = value
            // Reports that everything changed, so RecyclerView rebinds every visible row instead
            // of animating single changes.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Used as an expression without else, so this compiles only while these three branches
        // cover every CarHireListItem subtype.
        return when(items[position]) {
            is EmptyFilterItem -> VIEW_TYPE_CUBAN_WARNING
            is InlineFilterItem -> VIEW_TYPE_INLINE_FILTER
            is GroupItem -> VIEW_TYPE_CARHIRE_GROUP
        }
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnGroupSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type; a holder of any other class
        // is left unbound.
        when (viewHolder) {
            is GroupViewHolder -> {
                // This cast holds because this holder is only created for GroupItem positions, and
                // a mismatch would throw ClassCastException. The position is counted without the
                // warning row, so the first group earns the cheapest tag.
                viewHolder.bind(items[position] as GroupItem, if (items[0] is EmptyFilterItem) position - 1 else position)
            }

            is CubanWarningViewHolder -> {
                // The warning row needs no item data, so its position is not used.
                viewHolder.bind()
            }

            is InlineFilterViewHolder -> {
                viewHolder.bind(items[position] as InlineFilterItem)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_CARHIRE_GROUP -> {
                val itemView: View = LayoutInflater.from(context).inflate(R.layout.carhire_card_view_group, viewGroup, false)
                return GroupViewHolder(itemView, resourceLocaleProvider, onItemSelectedListener, commaProvider, context, currencyFormatter)
            }

            VIEW_TYPE_CUBAN_WARNING -> {
                val itemView: View = CubanWarningHelper.inflateWarningCell(viewGroup)
                return CubanWarningViewHolder(itemView, resourceLocaleProvider, cubanWarningListener)
            }

            VIEW_TYPE_INLINE_FILTER -> {
                val itemView: View = LayoutInflater.from(context).inflate(R.layout.carhire_dayview_inline_filter, viewGroup, false)
                return InlineFilterViewHolder(itemView, onItemSelectedListener)
            }

            else -> throw RuntimeException("Unhandled view type" + viewType)
        }

    }

    /**
     * Group cards report taps with their Group, and filter rows report taps on the card, switch or
     * label with their InlineFilterType.
     */
    interface OnGroupSelectedListener {
        fun onGroupClicked(group: Group)
        fun onFilterClicked(filterType: InlineFilterType)
    }

    companion object {
        /**
         * The values only need to be distinct, because they are both produced and consumed inside
         * this adapter.
         */
        private const val VIEW_TYPE_CUBAN_WARNING = 0
        private const val VIEW_TYPE_CARHIRE_GROUP = 1
        private const val VIEW_TYPE_INLINE_FILTER = 2
    }
}
