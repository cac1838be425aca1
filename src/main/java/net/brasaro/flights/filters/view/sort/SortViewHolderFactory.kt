/*
 * Inflates start, middle or end sort item layouts by view type and gives each a minimum width so
 * the items share the padded screen width.
 */
package net.brasaro.flights.filters.view.sort

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

import flights.ui.adapter.HeaderFooterAdapter

import net.brasaro.flights.legacy.dayview.R

/**
 * Creates the sort item view holders, giving each item an equal share of the screen width.
 */
internal class SortViewHolderFactory(
    @LayoutRes private var startResLayout: Int? = R.layout.item_sort_start,
    @LayoutRes private var endResLayout: Int? = R.layout.item_sort_end
) : HeaderFooterAdapter<SortItemViewHolder>() {

    /**
     * Returns one side's padding; landscape adds the dayview inset on top of the medium spacing.
     */
    private fun calculateHorizontalPadding(context: Context): Int {
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val additionalLandscapePadding = context.resources.getDimensionPixelSize(R.dimen.recycler_dayview_padding_inset)

            additionalLandscapePadding + getDefaultPadding(context)
        } else {
            getDefaultPadding(context)
        }
    }

    private fun getDefaultPadding(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)

    override fun getHeaderLayoutId(): Int? = endResLayout
    override fun getFooterLayoutId(): Int? = startResLayout

    override fun createViewHolder(parent: ViewGroup, viewType: Int, itemCount: Int): SortItemViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        // View type 0 goes through the footer path, 1 inflates the middle layout directly, and 2
        // goes through the header path; any other type throws.
        val view = when (viewType) {
            0 -> inflateFooter(inflater, parent)
            1 -> inflater.inflate(R.layout.item_sort_middle, parent, false)
            2 -> inflateHeader(inflater, parent)
            else -> throw IndexOutOfBoundsException()
        }

        // Wrap-content params let minimumWidth set the floor; for example, a 1080 px screen, 48 px
        // padding per side and three items give (1080 - 96) / 3 = 328 px each, with integer
        // division dropping any remainder.
        view.layoutParams = layoutParams

        // Split the screen width, less the horizontal padding on both sides, equally between the items
        view.minimumWidth = (getScreenWidth(context) - calculateHorizontalPadding(context) * 2) / itemCount

        return SortItemViewHolder(view, context).apply {
            // Each holder made here is marked non-recyclable, so RecyclerView will not reuse it
            // for another position.
            setIsRecyclable(false)
        }
    }
}
