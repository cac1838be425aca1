/*
 * Models the saved payment methods screen as one of four states: loading, a loaded list, empty, or
 * failed.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import net.brasaro.payments.model.PaymentMethod

public sealed class SavedPaymentMethodsState {
    public object Loading: SavedPaymentMethodsState()

    public class Loaded(public val paymentMethods: List<PaymentMethod>): SavedPaymentMethodsState()

    public object Empty: SavedPaymentMethodsState()

    public object Failed: SavedPaymentMethodsState()
}
