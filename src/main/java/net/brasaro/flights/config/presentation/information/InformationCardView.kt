/*
 * A card view that inflates its own content and copies the android:text and android:src XML
 * attributes onto its text view and its chevron image. The styled attributes are read once in init
 * and then recycled.
 */
package net.brasaro.flights.config.presentation.information

import android.content.Context
import android.util.AttributeSet
import net.brasaro.backpack.card.BpkCardView
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.InformationTextBinding

class InformationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BpkCardView(context, attrs, defStyleAttr) {

    val binding by lazy { InformationTextBinding.bind(this) }

    init {
        // Must run before the first access to binding, because bind looks up children that exist
        // only after inflation.
        inflate(context, R.layout.config_information_card_view, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.InformationCardView,
            0,
            0
        )

        binding.informationText.text =
            typedArray.getText(R.styleable.InformationCardView_android_text)

        binding.chevron.setImageDrawable(typedArray.getDrawable(R.styleable.InformationCardView_android_src))

        // The TypedArray is recycled only after every value has been read from it.
        typedArray.recycle()
    }
}
