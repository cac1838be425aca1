/*
 * Reuses StopsView's behaviour with a different layout supplied through getLayout. @JvmOverloads
 * generates constructors taking one, two or three arguments.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.content.Context
import android.util.AttributeSet
import net.brasaro.flights.legacy.dayview.R

class TempCheckBoxStopsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStylesAttr: Int = 0
) : StopsView(context, attributeSet, defStylesAttr) {
    override fun getLayout() = R.layout.view_temp_filter_stops
}
