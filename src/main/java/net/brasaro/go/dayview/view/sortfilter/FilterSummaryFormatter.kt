/*
 * Builds a two-line filter label. The first line comes from the given string resource. The second
 * line is either a from-price using the formatted currency or a no-flights text, and it is drawn
 * smaller and in the secondary text colour.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.shell.localization.manager.CurrencyFormatter

class FilterSummaryFormatter(
        private val context: Context,
        private val currencyFormatter: CurrencyFormatter
) {

    fun buildFilterSummary(@StringRes firstLineTextId: Int, price: Double?): SpannableStringBuilder {
        val summary = SpannableStringBuilder(context.getString(firstLineTextId))
        summary.append("\n")
        // This is the index just after the newline, so the spans style only the second line.
        val startSpan = summary.length

        // Both null and 0.0 give the no-flights text.
        if (price != null && price != 0.0) {
            val formatted = currencyFormatter.formatCurrency(price, true)
            summary.append(context.getString(R.string.key_common_fromprice, formatted))
        } else {
            summary.append(context.getString(R.string.key_dayview_filtersummarynoflights))
        }

        // A factor of .875 draws the line at 87.5% size. The exclusive span flags mean text
        // appended later is not styled.
        summary.setSpan(RelativeSizeSpan(.875f), startSpan, summary.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        summary.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.bpkTextSecondary)), startSpan, summary.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return summary
    }
}
