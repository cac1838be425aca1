/*
 * Shows one carrier safety attribute as an icon, a label and a status that is a tick, a cross, or
 * a no-data text. The layout is inflated and filled from XML attributes in init, and setAvailable
 * changes the status from code later.
 */
package net.brasaro.flights.booking.safety.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import net.brasaro.flights.config.logic.R
import net.brasaro.shell.ui.view.GoBpkTextView

/**
 * View being used to display information regarding how safe a carrier is being into a simple list item that consists
 * of an icon, a text (description), and a status.
 */
class CarrierAttributeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each access runs findViewById again, and the !! throws if the layout lacks the id.
     */
    private val attributeIcon: ImageView
        get() = findViewById<ImageView>(R.id.attributeIcon)!!

    private val attributeTextView: GoBpkTextView
        get() = findViewById<GoBpkTextView>(R.id.attributeText)!!

    private val noDataText: GoBpkTextView
        get() = findViewById<GoBpkTextView>(R.id.noDataText)!!

    private val statusIcon: ImageView
        get() = findViewById<ImageView>(R.id.statusIcon)!!

    private var text: CharSequence
        get() = attributeTextView.text
        set(value) { attributeTextView.text = value }

    init {
        // Must run first, since the reads below write into the inflated children.
        inflate(context, R.layout.view_carrier_attribute, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CarrierAttributeView, 0, 0)

        attributeIcon.setImageDrawable(attributes.getDrawable(R.styleable.CarrierAttributeView_iconSrc))
        text = attributes.getText(R.styleable.CarrierAttributeView_android_text) ?: ""

        // Without this attribute, both status views keep the visibility the layout declares.
        if (attributes.hasValue(R.styleable.CarrierAttributeView_isAvailable)) {
            setAvailable(attributes.getBoolean(R.styleable.CarrierAttributeView_isAvailable, false))
        }

        // The typed array must not be used after it is recycled.
        attributes.recycle()
    }

    /**
     * Null hides the status icon and shows the no-data text; true or false does the reverse.
     */
    fun setAvailable(value: Boolean?) {
        updateStatusIcon(value)
        updateNoDataText(value)
    }

    private fun updateNoDataText(value: Boolean?) {
        noDataText.visibility = if (value == null) { View.VISIBLE } else { View.GONE }
    }

    private fun updateStatusIcon(value: Boolean?) {
        statusIcon.visibility = if (value != null) { View.VISIBLE } else { View.GONE }

        value?.let {
            val iconResourceId = if (it) R.drawable.bpk_tick_circle else R.drawable.bpk_close_circle
            statusIcon.setImageResource(iconResourceId)

            // True gives a tick tinted bpkMonteverde, and false gives a cross tinted bpkPanjin.
            val colorResourceId = if (it) R.color.bpkMonteverde else R.color.bpkPanjin
            val color = ContextCompat.getColor(context, colorResourceId)

            // SRC_IN keeps the drawable's shape but paints it fully in the tint colour.
            statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
