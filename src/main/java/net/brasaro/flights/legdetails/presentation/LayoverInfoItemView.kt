/*
 * Shows one row of layover information: an icon plus a line of text whose optional trailing part
 * is drawn in the emphasized weight. The XML attributes give the first text and icon, and bindItem
 * later replaces them or hides the whole row.
 */
package net.brasaro.flights.legdetails.presentation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.widget.LinearLayout
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.InfoIconBinding
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.shell.ui.view.GoBpkTextView

class LayoverInfoItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Binding is lazy so that it first runs after inflate in init has added the child views it
     * looks up.
     */
    private val bindLazy = lazy { InfoIconBinding.bind(this) }
    private val bind: InfoIconBinding by bindLazy

    init {
        inflate(context, R.layout.config_layover_view, this)

        context.obtainStyledAttributes(attributeSet, R.styleable.LayoverInfoItemView, 0, 0)
            .apply {
                // A missing text attribute becomes an empty string, and a missing iconSrc gives
                // resource id 0.
                bind.infoText.text = getString(R.styleable.LayoverInfoItemView_text).orEmpty()
                bind.infoIcon.setImageResource(getResourceId(R.styleable.LayoverInfoItemView_iconSrc, 0))
                // The styled attributes must be recycled once read, so this comes last.
                recycle()
            }
    }

    /**
     * Joins the text and the emphasized part with one space. For example, "Change planes" (13
     * chars) plus "1h 30m" gives a span from index 14 to 20. The result is wrapped as an immutable
     * SpannedString.
     */
    private fun buildText(text: CharSequence, emphasizedText: CharSequence?) = SpannedString(
        SpannableStringBuilder().apply {
            append(text)
            emphasizedText?.let { emphasizedText ->
                append(" ")
                // Uses the text view's current style so the emphasized part differs only in
                // weight.
                val span = net.brasaro.backpack.text.BpkTextSpan(context, currentTextStyle, BpkText.Weight.EMPHASIZED)
                val start = length
                append(emphasizedText)
                setSpan(
                    span,
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    )

    private val currentTextStyle: Int
        get() = findViewById<GoBpkTextView>(R.id.infoText)!!.textStyle

    fun bindItem(item: LegsViewState.LegItemState.LayoverItem.InfoItem?) {
        // A null item only hides the row and leaves the previous text and icon in place.
        visibility = if (item == null) GONE else VISIBLE
        item?.apply {
            bind.infoText.text = buildText(text, emphasizedText)
            bind.infoIcon.setImageResource(icon)
        }
    }
}
