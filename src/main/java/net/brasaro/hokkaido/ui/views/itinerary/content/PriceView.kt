/*
 * Shows a price block with a per-person amount, an optional total and a save icon. The constructor
 * inflates the layout and styles both price texts once. Each bindPrice call then replaces the
 * texts, the accessibility description and the heart drawable. The click handling for the save
 * icon is attached separately through setSaveFlightIconClickListener. The child views are looked
 * up on first use.
 */
package net.brasaro.hokkaido.ui.views.itinerary.content

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import net.brasaro.backpack.text.BpkText
import net.brasaro.hokkaido.R
import net.brasaro.hokkaidoui.model.PriceUiModel
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoImageView

class PriceView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * A lazy keeps the first result of findViewById, so none of these may be read before the
     * layout is inflated.
     */
    private val pricePerPersonLazy = lazy { findViewById<GoBpkTextView>(R.id.pricePerPerson) }
    private val totalPriceLazy = lazy { findViewById<GoBpkTextView>(R.id.totalPrice) }
    private val saveFlightIconLazy = lazy { findViewById<GoImageView>(R.id.saveFlightIcon) }

    /**
     * These properties read through the lazies above, so each lookup happens only once.
     */
    private val pricePerPerson: GoBpkTextView by pricePerPersonLazy
    private val totalPrice: GoBpkTextView by totalPriceLazy
    private val saveFlightButton: GoImageView by saveFlightIconLazy

    /**
     * Inflation must run before the setup calls, because those calls are the first to read the
     * lazy child views.
     */
    init {
        inflate(context, R.layout.hokkaido_price_view, this)
        setUpPricePerPersonView(context)
        setUpTotalPriceView(context)
    }

    private fun setUpPricePerPersonView(context: Context) {
        pricePerPerson.setWeight(BpkText.Weight.EMPHASIZED)
        pricePerPerson.setTextColor(getColor(context, R.color.bpkTextPrimary))
        pricePerPerson.gravity = Gravity.END
    }

    private fun setUpTotalPriceView(context: Context) {
        totalPrice.setTextStyle(0)
        totalPrice.setTextColor(getColor(context, R.color.bpkSkyGrayTint04))
        totalPrice.gravity = Gravity.END
    }

    fun bindPrice(priceUiModel: PriceUiModel, isSaved: Boolean) {
        pricePerPerson.text = priceUiModel.pricePerPerson
        totalPrice.text = priceUiModel.totalPrice
        // An empty total collapses its view with GONE. For example, a total of "" leaves only the
        // per-person price on screen.
        totalPrice.visibility = if (priceUiModel.totalPrice.isNotEmpty()) View.VISIBLE else View.GONE
        // Both prices are merged into one description on this container, so it is spoken as a
        // single item.
        contentDescription = composeDescription(priceUiModel)
        saveFlightButton.setImageDrawable(getDrawable(context, getSaveIconRes(isSaved)))
    }

    fun setSaveFlightIconClickListener(listener: OnClickListener) {
        saveFlightButton.setOnClickListener(listener)
    }

    /**
     * With isRtl true and prices "€50" and "€200", this gives "€50 €200". Otherwise it gives "€200
     * €50".
     */
    private fun composeDescription(priceUiModel: PriceUiModel) =
            if (isRtl) {
                "${priceUiModel.pricePerPerson} ${priceUiModel.totalPrice}"
            } else {
                "${priceUiModel.totalPrice} ${priceUiModel.pricePerPerson}"
            }

    /**
     * A saved flight gets the filled heart and an unsaved one gets the outline. The drawable is
     * set again on every bind.
     */
    private fun getSaveIconRes(isSaved: Boolean) = if (isSaved) {
        R.drawable.bpk_heart
    } else {
        R.drawable.bpk_heart__outline
    }
}
