/*
 * Builds a vertical list with a bold header and four fixed filter rows, each with an icon, title,
 * description and checkbox, all created once in init. A tap on a row or on its checkbox reports
 * that row's RecommendedFilter to the delegate; the view keeps no selection of its own. State
 * comes back in through setFilters, which sets each row's clickability, opacity and check mark
 * from the selected and enabled sets. The delegate is read at click time, so it can be set at any
 * point after construction.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import net.brasaro.backpack.text.BpkText
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.RecommendedFilter

/**
 * Runs the given action on every click and ignores the clicked view; the checkbox listener below
 * behaves the same way.
 */
private class RowClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}

private class CheckBoxClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}

class CarHireFilterRecommendedView : LinearLayout {
    /**
     * While null, taps reach no one.
     */
    var delegate: Delegate? = null

    /**
     * Each pair holds the inflated row as first and its checkbox as second, and updateRow relies
     * on that order.
     */
    private val freeCancellationRow: Pair<View, CheckBox>
    private val inTerminalRow: Pair<View, CheckBox>
    private val fairFuelRow: Pair<View, CheckBox>
    private val unlimitedMileageRow: Pair<View, CheckBox>

    init {
        initLayout()
        addHeader()

        // Rows appear in the order they are added, below the header, and each lambda ties its row
        // to one filter value.
        freeCancellationRow = addRow(R.string.key_carhire_filters_freecancellation_title,
                R.string.key_carhire_filters_freecancellation_copy,
                R.drawable.carhire_il_free_cancellation,
                context.resources.getDimension(R.dimen.bpkSpacingMd).toInt(),
                true,
                {
                    delegate?.onRecommendedSelected(RecommendedFilter.FREE_CANCELLATION)
                })

        inTerminalRow = addRow(R.string.key_carhire_filters_terminal_pickup_title,
                R.string.key_carhire_filters_pickup_copy,
                R.drawable.carhire_il_airport,
                context.resources.getDimension(R.dimen.bpkSpacingMd).toInt(),
                true,
                {
                    delegate?.onRecommendedSelected(RecommendedFilter.IN_TERMINAL)
                })

        fairFuelRow = addRow(R.string.key_carhire_filters_fuel_title,
                R.string.key_carhire_filters_fuel_copy,
                R.drawable.carhire_il_fair_fuel,
                context.resources.getDimension(R.dimen.bpkSpacingMd).toInt(),
                true,
                {
                    delegate?.onRecommendedSelected(RecommendedFilter.FAIR_FUEL)
                })

        // The last row gets no bottom padding, unlike the three above it.
        unlimitedMileageRow = addRow(R.string.key_carhire_filters_mileage_title,
                R.string.key_carhire_filters_mileage_copy,
                R.drawable.carhire_il_unlimited_mileage,
                0,
                true,
                {
                    delegate?.onRecommendedSelected(RecommendedFilter.UNLIMITED_MILEAGE)
                })
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initLayout() {
        orientation = VERTICAL
    }

    private fun addHeader() {
        BpkText(context).apply {
            weight = BpkText.Weight.EMPHASIZED
            text = this@CarHireFilterRecommendedView.context.getString(R.string.key_carhire_filters_recommended_title)

            // The same spacing goes above and below the header text.
            val verticalMargin = this@CarHireFilterRecommendedView.context.resources.getDimension(R.dimen.bpkSpacingXl).toInt()
            setPadding(0, verticalMargin, 0, verticalMargin)

            this@CarHireFilterRecommendedView.addView(this)
        }
    }

    private fun addRow(@StringRes title: Int, @StringRes description: Int, @DrawableRes image: Int, bottomPadding: Int, visible: Boolean, checkedListener: () -> Unit): Pair<View, CheckBox> {
        val inflater = LayoutInflater.from(context)
        // The row is inflated with attachToRoot false so it gets this LinearLayout's layout
        // params, and it is added explicitly further down.
        val row = inflater.inflate(R.layout.carhire_filters_recommended_row, this, false)
        row.isVisible = visible

        row.findViewById<ImageView>(R.id.carhire_filter_row_icon)!!.setImageResource(image)
        row.findViewById<BpkText>(R.id.carhire_filter_row_title)!!.text = context.getString(title)
        row.findViewById<BpkText>(R.id.carhire_filter_row_description)!!.text = context.getString(description)
        row.setPadding(0, 0, 0, bottomPadding)

        // Both the whole row and the checkbox call checkedListener, so wherever the user taps, the
        // delegate gets one call per click.
        row.setOnClickListener(RowClickListener(checkedListener))

        val checkBox = row.findViewById<CheckBox>(R.id.carhire_filter_row_selector)!!
        // Every row starts unchecked until setFilters is called.
        checkBox.isChecked = false

        checkBox.setOnClickListener(CheckBoxClickListener(checkedListener))

        addView(row)

        return Pair(row, checkBox)
    }

    /**
     * The to argument says whether the row is enabled. Enabled rows are clickable, fully opaque
     * and show the selection. Disabled rows are not clickable, are drawn at half opacity and are
     * forced unchecked, so a filter that is selected but not enabled shows as unchecked.
     */
    private fun updateRow(row: Pair<View, CheckBox>, to: Boolean, selection: Boolean) {
        row.first.isClickable = to
        row.second.isClickable = to

        if (to) {
            row.first.alpha = 1.0f
            row.second.isChecked = selection
        } else {
            row.first.alpha = 0.5f
            row.second.isChecked = false
        }

    }

    /**
     * Each row looks up its own filter in both sets. For example, selected = {FAIR_FUEL} and
     * enabled = {FAIR_FUEL, IN_TERMINAL} checks the fair fuel row, leaves the in-terminal row
     * enabled but unchecked, and dims the other two.
     */
    fun setFilters(selected: Set<RecommendedFilter>, enabled: Set<RecommendedFilter>) {
        val freeCancellationEnabled = enabled.contains(RecommendedFilter.FREE_CANCELLATION)
        val fcSelected = selected.contains(RecommendedFilter.FREE_CANCELLATION)
        updateRow(freeCancellationRow, freeCancellationEnabled, fcSelected)

        val inTerminalEnabled = enabled.contains(RecommendedFilter.IN_TERMINAL)
        val itSelected = selected.contains(RecommendedFilter.IN_TERMINAL)
        updateRow(inTerminalRow, inTerminalEnabled, itSelected)

        val fairFuelEnabled = enabled.contains(RecommendedFilter.FAIR_FUEL)
        val ffSelected = selected.contains(RecommendedFilter.FAIR_FUEL)
        updateRow(fairFuelRow, fairFuelEnabled, ffSelected)

        val unlimitedMileageEnabled = enabled.contains(RecommendedFilter.UNLIMITED_MILEAGE)
        val umSelected = selected.contains(RecommendedFilter.UNLIMITED_MILEAGE)
        updateRow(unlimitedMileageRow, unlimitedMileageEnabled, umSelected)
    }

    interface Delegate {
        fun onRecommendedSelected(filter: RecommendedFilter)
    }

}
