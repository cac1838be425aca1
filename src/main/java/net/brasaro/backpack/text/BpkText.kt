package net.brasaro.backpack.text

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import net.brasaro.backpack.R
import net.brasaro.backpack.text.font.TypefaceResolver

/**
 * A TextView whose size comes from [textStyle] and whose typeface comes from [weight], both taken
 * from the theme's fonts.
 */
open class BpkText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Weight {
        NORMAL,
        EMPHASIZED,
        HEAVY
    }

    /**
     * A typeface with the text size it is drawn at, in pixels.
     */
    class Font(val typeface: Typeface?, val fontSize: Int) {

        fun applyTo(textView: TextView) {
            textView.typeface = typeface
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        }

        fun applyTo(textPaint: TextPaint) {
            textPaint.typeface = typeface
            textPaint.textSize = fontSize.toFloat()
        }
    }

    /**
     * One of the size constants of the companion, XS to XXXL.
     */
    var textStyle: Int = BASE
        set(value) {
            field = value
            applyFont()
        }

    var weight: Weight = Weight.NORMAL
        set(value) {
            field = value
            applyFont()
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BpkText, defStyleAttr, 0)
        try {
            textStyle = typedArray.getInt(R.styleable.BpkText_textStyle, BASE)
            weight = Weight.values()[typedArray.getInt(R.styleable.BpkText_weight, Weight.NORMAL.ordinal)]
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyFont() {
        getFont(context, textStyle, weight).applyTo(this)
    }

    companion object {
        const val XS = 0
        const val SM = 1
        const val BASE = 2
        const val LG = 3
        const val XL = 4
        const val XXL = 5
        const val XXXL = 6

        private val TEXT_SIZES = intArrayOf(
            R.dimen.bpkTextXsSize,
            R.dimen.bpkTextSmSize,
            R.dimen.bpkTextBaseSize,
            R.dimen.bpkTextLgSize,
            R.dimen.bpkTextXlSize,
            R.dimen.bpkTextXxlSize,
            R.dimen.bpkTextXxxlSize
        )

        /**
         * The font for a text style and weight. A theme without a font for the weight gets the
         * system typeface, bold for every weight but NORMAL.
         */
        @JvmStatic
        fun getFont(context: Context, textStyle: Int, weight: Weight): Font {
            if (textStyle !in TEXT_SIZES.indices) {
                throw IllegalArgumentException("Invalid textStyle: $textStyle")
            }
            val typeface = TypefaceResolver.resolveTypeface(context, weight)
                ?: Typeface.create(Typeface.DEFAULT, if (weight == Weight.NORMAL) Typeface.NORMAL else Typeface.BOLD)
            return Font(typeface, context.resources.getDimensionPixelSize(TEXT_SIZES[textStyle]))
        }
    }
}
