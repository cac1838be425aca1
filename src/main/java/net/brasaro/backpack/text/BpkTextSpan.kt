/*
 * Applies a Font's typeface and pixel size to spanned text, from a given Font or one resolved once
 * through BpkText.getFont.
 */
package net.brasaro.backpack.text

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the text it covers with a [BpkText.Font].
 */
open class BpkTextSpan(private val font: BpkText.Font) : MetricAffectingSpan() {

    @JvmOverloads
    constructor(context: Context, textStyle: Int, weight: BpkText.Weight = BpkText.Weight.NORMAL) :
        this(BpkText.getFont(context, textStyle, weight))

    override fun updateDrawState(textPaint: TextPaint) {
        font.applyTo(textPaint)
    }

    /**
     * Measuring uses the same font as drawing, so line layout fits the drawn glyphs.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        font.applyTo(textPaint)
    }
}
