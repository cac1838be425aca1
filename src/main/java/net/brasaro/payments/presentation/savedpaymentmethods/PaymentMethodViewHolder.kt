/*
 * Renders one saved payment card in a list row and reports taps on it. bind stores the card, fills
 * in the number, image and expiry text, and greys out both texts when the card is expired. The
 * click listener is set once in init and reads whichever card was bound last, so a recycled row
 * always reports its current card.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.backpack.text.BpkText
import net.brasaro.payments.R
import net.brasaro.payments.model.PaymentMethod

class PaymentMethodViewHolder(
    private val rootView: View,
    private val listener: PaymentMethodClickListener
) : RecyclerView.ViewHolder(rootView) {

    private var paymentMethod: PaymentMethod? = null
    private val cardNumberText: BpkText = rootView.findViewById<BpkText>(R.id.cardNumber)!!
    private val cardImageView: ImageView = rootView.findViewById<ImageView>(R.id.cardImage)!!
    private val expiryDateText: BpkText = rootView.findViewById<BpkText>(R.id.cardExpiryDate)!!
    /**
     * Colours are captured at construction so that a recycled row that last showed an expired card
     * can be reset in the else branch.
     */
    private val defaultCardNumberColors = cardNumberText.textColors
    private val defaultExpiryDateColors = expiryDateText.textColors

    init {
        // A tap before the first bind does nothing, because paymentMethod is still null.
        rootView.setOnClickListener { paymentMethod?.let(listener::onPaymentMethodSelected) }
    }
    fun bind(data: PaymentMethod) {
        paymentMethod = data
        cardNumberText.text = data.cardNumber
        cardImageView.setImageResource(data.cardImageRes)
        if (data.isExpired) {
            expiryDateText.setTextColor(ContextCompat.getColor(rootView.context, R.color.bpkTextSecondary))
            expiryDateText.text = rootView.context.getString(R.string.key_payments_card_expired).replace("{{expiry_date}}", data.expiryDate)
            cardNumberText.setTextColor(ContextCompat.getColor(rootView.context, R.color.bpkTextSecondary))
        } else {
            expiryDateText.setTextColor(defaultExpiryDateColors)
            cardNumberText.setTextColor(defaultCardNumberColors)
            expiryDateText.text = data.expiryDate
        }
    }
}
