/*
 * Shows months as the rows of a ListView, each built from plain TextViews: a month-and-year title
 * followed by a Monday-first grid of day cells. A CalendarController supplies the date span,
 * locale, direction, selection and highlights. setController connects the controller's content
 * listener to notifyDataSetChanged, so any change the controller reports redraws the rows. Taps on
 * days within the span call back into the controller, which updates its selection and triggers
 * that redraw.
 */
package net.brasaro.backpack.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.calendar.mode.CalendarController
import net.brasaro.backpack.calendar.model.HighlightStyle
import net.brasaro.backpack.calendar.view.CalendarScrollListener
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle

/**
 * A scrolling list of months, one row a month, from the controller's start date to its end date.
 * Taps on days go to the controller; selected days are drawn in the primary colour and
 * highlighted days in their highlight colour.
 */
class BpkCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    /**
     * Stays null until setController is called, and until then the adapter reports zero months.
     */
    private var controller: CalendarController? = null
    private val monthAdapter = MonthAdapter()

    init {
        divider = null
        adapter = monthAdapter
    }

    fun setController(controller: CalendarController) {
        // Detaches the previous controller, so its later updates no longer redraw this calendar.
        this.controller?.contentListener = null
        this.controller = controller
        controller.contentListener = { monthAdapter.notifyDataSetChanged() }
        layoutDirection = if (controller.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        monthAdapter.notifyDataSetChanged()
    }

    /**
     * Scrolls to the month that many months after the first one.
     */
    fun scrollToMonthAnchor(monthIndex: Int) {
        val count = monthAdapter.count
        // The index is clamped: 20 with 13 months scrolls to the last month. With no months,
        // nothing happens.
        if (count > 0) setSelection(monthIndex.coerceIn(0, count - 1))
    }

    fun setOnCalendarScrollListener(listener: CalendarScrollListener) {
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Gives the year of the first visible month, or 0 when the list is empty.
                val year = if (totalItemCount > 0) monthAdapter.getItem(firstVisibleItem).year else 0
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, year)
            }
        })
    }

    private inner class MonthAdapter : BaseAdapter() {

        override fun getCount(): Int {
            val c = controller ?: return 0
            val first = YearMonth.from(c.startDate)
            val last = YearMonth.from(c.endDate)
            // Counts months inclusively, so a span from March 2024 to March 2025 gives 12 * 1 + 0
            // + 1 = 13 rows.
            return (last.year - first.year) * 12 + (last.monthValue - first.monthValue) + 1
        }

        override fun getItem(position: Int): YearMonth = YearMonth.from(controller!!.startDate).plusMonths(position.toLong())

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Builds a new view tree on every call instead of reusing convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val c = controller!!
            val month = getItem(position)
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            root.addView(TextView(context).apply {
                text = "${month.month.getDisplayName(TextStyle.FULL, c.getLocale())} ${month.year}"
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
            })
            // Monday first: offset of the 1st within its week
            val offset = month.atDay(1).dayOfWeek.value - 1
            val cells = offset + month.lengthOfMonth()
            var row: LinearLayout? = null
            // The cell count is rounded up to whole weeks. A 30-day month starting on a Sunday has
            // offset 6 and 36 cells, so it fills 6 rows of 7, or 42 cells.
            for (cell in 0 until ((cells + 6) / 7) * 7) {
                if (cell % 7 == 0) {
                    row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                    root.addView(row)
                }
                val dayView = TextView(context).apply {
                    gravity = Gravity.CENTER
                    setPadding(0, 20, 0, 20)
                }
                // day starts at 1 - offset. Values outside 1..length are padding cells, left blank
                // and not clickable.
                val day = cell - offset + 1
                if (day in 1..month.lengthOfMonth()) {
                    val date = month.atDay(day)
                    dayView.text = day.toString()
                    // Days in the first and last months that fall outside the controller's span
                    // are disabled and get no click listener.
                    val enabled = !date.isBefore(c.startDate) && !date.isAfter(c.endDate)
                    dayView.isEnabled = enabled
                    // A selected day is drawn in the primary colour, and a highlight is drawn only
                    // on unselected days. Only the HighlightColor style paints a background.
                    when {
                        c.isSelected(date) -> {
                            dayView.setBackgroundColor(ContextCompat.getColor(context, R.color.bpkPrimary))
                            dayView.setTextColor(Color.WHITE)
                        }
                        else -> (c.highlights.styleOf(date) as? HighlightStyle.HighlightColor)
                            ?.let { dayView.setBackgroundColor(it.color) }
                    }
                    if (enabled) dayView.setOnClickListener { c.onDayClicked(date) }
                }
                // Zero width with weight 1 splits each row into seven equal columns, blank cells
                // included.
                row!!.addView(dayView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            return root
        }
    }
}
