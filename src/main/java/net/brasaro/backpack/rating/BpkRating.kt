/*
 * A LinearLayout, horizontal or vertical, with a coloured badge that shows the value to one
 * decimal, beside a column holding an optional title and subtitle. Each setter stores its input
 * and calls update. update rebuilds the orientation, text sizes, badge text, badge colour and
 * visibility from the current state, so setters can be called in any order. The title is built by
 * a function of the level and the subtitle by a function of the value, so both follow later value
 * changes.
 */
package net.brasaro.backpack.rating

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import net.brasaro.backpack.R
import net.brasaro.backpack.text.BpkText
import java.text.NumberFormat

/**
 * A rating value in a badge coloured by its [Level], with an optional title and subtitle beside
 * it (Horizontal) or below it (Vertical). Pill shows the value alone.
 */
open class BpkRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Style {
        Pill,
        Horizontal,
        Vertical
    }

    enum class Size {
        Icon,
        ExtraSmall,
        Small,
        Base,
        Large
    }

    enum class Level {
        Low,
        Medium,
        High
    }

    private val badge = BpkText(context)
    private val titleView = BpkText(context)
    private val subtitleView = BpkText(context)
    private val textColumn = LinearLayout(context)
    private var subtitle: ((Float) -> CharSequence)? = null
    private var title: ((Level) -> CharSequence)? = null
    /**
     * Formats the value with exactly one fraction digit in the default locale, so 4 shows as 4.0,
     * using the locale's decimal separator.
     */
    private val numberFormat = NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }

    /**
     * Backing field for value; only setValue changes it, and that also triggers update.
     */
    private var currentValue: Float = 0f

    val value: Float
        get() = currentValue

    /**
     * The value the scale ends at; the level is read from the share of it that the value reaches.
     */
    var maxValue: Float = 5f
        set(value) {
            field = value
            update()
        }

    var style: Style = Style.Horizontal
        set(value) {
            field = value
            update()
        }

    var size: Size = Size.Base
        set(value) {
            field = value
            update()
        }

    val level: Level
        get() {
            // A maxValue of zero or less gives share 0, so Low, and no division is done. Examples
            // with maxValue 5: 4.2 gives 0.84, High; 3.5 gives 0.7, Medium; 2.9 gives 0.58, Low.
            val share = if (maxValue > 0f) value / maxValue else 0f
            return when {
                share < 0.6f -> Level.Low
                share < 0.8f -> Level.Medium
                else -> Level.High
            }
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        textColumn.orientation = VERTICAL
        badge.weight = BpkText.Weight.EMPHASIZED
        badge.gravity = Gravity.CENTER
        badge.setTextColor(ContextCompat.getColor(context, R.color.bpkWhite))
        val spacingSm = resources.getDimensionPixelSize(R.dimen.bpkSpacingSm)
        badge.setPadding(spacingSm, 0, spacingSm, 0)
        titleView.weight = BpkText.Weight.EMPHASIZED
        textColumn.addView(titleView)
        textColumn.addView(subtitleView)
        addView(badge)
        addView(textColumn)
        // Runs once here, so before any setter is called the badge shows zero in the Low colour
        // and the text column is hidden.
        update()
    }

    fun setValue(value: Float) {
        currentValue = value
        update()
    }

    fun setTitle(title: (Level) -> CharSequence) {
        this.title = title
        update()
    }

    fun setSubtitle(subtitle: (Float) -> CharSequence) {
        this.subtitle = subtitle
        update()
    }

    private fun update() {
        orientation = if (style == Style.Vertical) VERTICAL else HORIZONTAL
        val textStyle = when (size) {
            // Icon and ExtraSmall share the XS text style; they differ only in whether the texts
            // are shown.
            Size.Icon, Size.ExtraSmall -> BpkText.XS
            Size.Small -> BpkText.SM
            Size.Base -> BpkText.BASE
            Size.Large -> BpkText.LG
        }
        badge.textStyle = textStyle
        titleView.textStyle = textStyle
        // Uses the style constant one below the title's, unless the title is already XS, in which
        // case both are XS.
        subtitleView.textStyle = if (textStyle > BpkText.XS) textStyle - 1 else textStyle
        badge.text = numberFormat.format(value)
        // A new drawable is built on each update, so the colour follows the level of the current
        // value and maxValue.
        badge.background = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.bpkBorderRadiusSm)
            setColor(ContextCompat.getColor(context, levelColor(this@BpkRating.level)))
        }

        // Pill and Icon show only the badge, even when title or subtitle functions are set; those
        // functions still run.
        val showTexts = style != Style.Pill && size != Size.Icon
        val titleText = title?.invoke(level)
        val subtitleText = subtitle?.invoke(value)
        titleView.text = titleText
        subtitleView.text = subtitleText
        titleView.visibility = if (showTexts && !titleText.isNullOrEmpty()) View.VISIBLE else View.GONE
        subtitleView.visibility = if (showTexts && !subtitleText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The column is hidden when both texts are hidden, so its padding leaves no gap beside or
        // below the badge.
        textColumn.visibility = if (titleView.visibility == View.VISIBLE || subtitleView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        val spacingMd = resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        // The gap sits on the side facing the badge: left for Horizontal, top for Vertical, and
        // none for Pill.
        textColumn.setPadding(
            if (style == Style.Horizontal) spacingMd else 0,
            if (style == Style.Vertical) spacingMd else 0,
            0,
            0
        )
    }

    /**
     * Maps each level to a colour resource, which update resolves with ContextCompat.
     */
    private fun levelColor(level: Level): Int = when (level) {
        Level.Low -> R.color.bpkSkyGrayTint02
        Level.Medium -> R.color.bpkSkyBlue
        Level.High -> R.color.bpkMonteverde
    }
}
