/*
 * Shows a panel of two information cards, safety and flex ticket, based on a set of
 * InformationType values. showInformation hides the whole panel when the set is empty. It then
 * resets both cards to gone and reveals only the cards the set asks for. Each revealed card sends
 * taps to informationCardTapAction. informationCardIsShownAction is called for each item during
 * the same call, so assign both callbacks before calling showInformation.
 */
package net.brasaro.flights.config.presentation.information

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.InformationCardsBinding

class ImportantInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.config_important_information, this)
    }

    /**
     * Lazy, so the binding is only created after init has inflated the layout into this view.
     */
    val bind by lazy { InformationCardsBinding.bind(this) }

    private fun hideInformationCards() {
        bind.safetyInformation.isGone = true
        bind.flexInformation.isGone = true
    }

    /**
     * Sealed, so the when in showInformation must handle both subtypes and needs no else branch.
     */
    sealed class InformationType {
        object SafetyInformation : InformationType()
        data class FlexTicketInformation(@StringRes val title: Int) : InformationType()
    }

    var informationCardTapAction: (InformationType) -> Unit = {}
    var informationCardIsShownAction: (InformationType) -> Unit = {}

    fun showInformation(informationTypes: Set<InformationType>) {
        isVisible = informationTypes.isNotEmpty()
        // Both cards are reset on every call, so a card shown by an earlier call stays hidden
        // unless the new set asks for it again.
        hideInformationCards()

        informationTypes.forEach { item ->
            when (item) {
                is InformationType.FlexTicketInformation -> {
                    bind.flexInformation.isVisible = true
                    // FlexTicketInformation is a data class, so a set can hold two of them with
                    // different titles. Both write to this single card, and the last one iterated
                    // is the title that stays visible.
                    bind.flexInformation.binding.informationText.text = context.getString(item.title)
                    bind.flexInformation.setOnClickListener { informationCardTapAction(item) }
                }
                is InformationType.SafetyInformation -> {
                    bind.safetyInformation.isVisible = true
                    bind.safetyInformation.setOnClickListener { informationCardTapAction(item) }
                }
            }
            // Runs once per set element, so two flex entries report as shown twice even though
            // only one card is visible.
            informationCardIsShownAction(item)
        }
    }
}
