/*
 * Shows an optional extra row with text and an icon. The whole view is hidden when no extra is
 * given, and the icon is tinted only when a tint resource is supplied.
 */
package net.brasaro.flights.partners.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import selbeno.model.PartnerItem
import net.brasaro.flights.config.binding.SelbeNoExtraViewBinding

// Receives the Extra model and shows it
class SelbeNoExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SelbeNoExtraViewBinding =
        SelbeNoExtraViewBinding.inflate(LayoutInflater.from(context), this)

    fun setExtra(extra: PartnerItem.ClassicPartnerContent.Extra?) {
        // Visibility is set before the early return, so passing null hides an extra that was shown
        // earlier.
        with(binding.root) { isVisible = extra != null }
        if (extra == null) return
        with(binding) {
            description.text = extra.extraText
            icon.setImageResource(extra.iconRes)
            // When drawableTintRes is null, the icon keeps whatever tint list it already had.
            extra.drawableTintRes?.let { tintRes ->
                ImageViewCompat.setImageTintList(
                    binding.icon,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), tintRes),
                    ),
                )
            }
        }
    }
}
