/*
 * Wraps a CarHireSelector fed by a TransmissionSelectorAdapter and turns tapped positions into
 * Transmission values for the delegate. State flows in through setSelection, which updates the
 * adapter and makes the selector redraw. Taps flow out through the selector's option listener to
 * the delegate.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.Transmission

internal class CarHireFilterTransmissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface TransmissionListener {
        fun onTransmissionSelected(transmission: Transmission?)
    }

    private val adapter = TransmissionSelectorAdapter(context)
    private val selector: CarHireSelector

    var delegate: TransmissionListener? = null

    init {
        inflate(context, R.layout.carhire_view_filter_transmission, this)
        // The !! throws if the inflated layout has no view with this id.
        selector = findViewById<CarHireSelector>(R.id.selector)!!
        // Setting the adapter registers the selector's redraw and renders once straight away.
        selector.adapter = adapter
        // Mirrors the adapter's position order; 0 and any other position report null.
        selector.setOnOptionSelectListener { position ->
            when (position) {
                1 -> delegate?.onTransmissionSelected(Transmission.MANUAL)
                2 -> delegate?.onTransmissionSelected(Transmission.AUTOMATIC)
                else -> delegate?.onTransmissionSelected(null)
            }
        }
    }

    /**
     * The displayed selection moves only through this call, because the adapter is not
     * deselectable and the selector does not change it on tap.
     */
    fun setSelection(selectedValue: Transmission?, enabledValues: Set<Transmission>) {
        adapter.setSelection(selectedValue, enabledValues)
    }
}
