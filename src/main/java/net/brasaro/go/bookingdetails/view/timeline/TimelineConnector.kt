package net.brasaro.go.bookingdetails.view.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import net.brasaro.flights.legacy.bookingdetails.R

/**
 * The joint the timeline screen puts between two consecutive leg cards: a short vertical line at
 * the leading edge, in line with the stops of the legs, tying the inbound card to the outbound one.
 */
class TimelineConnector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.bpkSkyGrayTint04)
        strokeWidth = LINE_WIDTH_DP * density
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (HEIGHT_DP * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = LINE_INSET_DP * density
        // The leading edge is on the right in right-to-left layouts.
        val x = if (layoutDirection == LAYOUT_DIRECTION_RTL) width - inset else inset
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
    }

    private companion object {
        const val HEIGHT_DP = 24f
        const val LINE_WIDTH_DP = 2f
        const val LINE_INSET_DP = 40f
    }
}
