/*
 * Draws a circular progress indicator: a full ring in the background colour, a progress arc in the
 * theme's primary colour over it, and an optional centred label. setPercent is the only input. It
 * stores the arc angle and the raw percent, then calls invalidateSelf so that draw repaints from
 * the new values.
 */
package net.brasaro.app.presentation.topic.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import net.brasaro.backpack.text.BpkText

class HistoCircle(private val context: Context) : Drawable() {

    private var sweepAngle = 0F
    private var fNumber = 0
    private var backgroundColor: Int = ContextCompat.getColor(context, histoBackgroundColorRes())
    private var progressColor = net.brasaro.backpack.theme.ThemeColors.getPrimaryColor(context)
    private var textColor: Int = ContextCompat.getColor(context, histoTextColorRes())
    private val displayMetrics = context.resources.displayMetrics
    private var strokeWidthDp = 6
    private var showLabel = true

    override fun draw(canvas: Canvas) {
        val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp.toFloat(), displayMetrics)
        val rect = copyBounds()
        val rectF = RectF()
        // Insetting by half the stroke keeps the stroke, which is centred on the arc's path,
        // inside the bounds.
        rectF.set(rect.left + strokeWidth / 2, rect.top + strokeWidth / 2, rect.right - strokeWidth / 2, rect.bottom - strokeWidth / 2)

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = strokeWidth
        // An angle of -90 is twelve o'clock, and the 360-degree sweep draws the whole track.
        canvas.drawArc(rectF, -90f, 360F, false, backgroundPaint)

        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = progressColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeCap = Paint.Cap.ROUND
        borderPaint.strokeWidth = strokeWidth
        canvas.drawArc(rectF, -90f, sweepAngle, false, borderPaint)

        if (showLabel) {
            // The text size is a quarter of the bounds' width in pixels, so 200 px bounds give 50
            // px text.
            val textSize = rect.width() / 4
            val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            textPaint.textAlign = Paint.Align.LEFT
            textPaint.textSize = textSize.toFloat()
            textPaint.color = textColor
            textPaint.typeface = BpkText.getFont(context, 2, BpkText.Weight.EMPHASIZED).typeface

            val number = fNumber.toFloat()
            // The label is the percent divided by ten, so 75 shows as 7.5 and 100 as 10.0.
            val text = (number / 10).toString()
            val textBounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            var textWidth = textBounds.width()
            canvas.drawText(text, (rect.left + (rect.width() - textWidth) / 2).toFloat(), (rect.centerY() + ((textBounds.bottom - textBounds.top) / 2)).toFloat(), textPaint)
        }

    }

    @Keep
    fun setPercent(percent: Int) {
        // Integer degrees, as the angle is computed before converting to float
        sweepAngle = (percent * 360 / 100).toFloat()
        fNumber = percent
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return 0
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(cf: ColorFilter?) {
    }

}
