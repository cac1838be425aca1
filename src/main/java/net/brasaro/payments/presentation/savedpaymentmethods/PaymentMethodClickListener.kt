/*
 * Callback through which a tapped saved card reaches its handler.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import net.brasaro.payments.model.PaymentMethod

interface PaymentMethodClickListener {
    fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
}
