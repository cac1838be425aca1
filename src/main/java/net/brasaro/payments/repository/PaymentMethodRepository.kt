/*
 * Suspending contract for payment methods: fetch one by token as CardDetails, list all as
 * PaymentMethod, create from CardCreationData, update from CardDetails, and delete by token. Each
 * call must run inside a coroutine.
 */
package net.brasaro.payments.repository

import net.brasaro.payments.model.CardCreationData
import net.brasaro.payments.model.CardDetails
import net.brasaro.payments.model.PaymentMethod

interface PaymentMethodRepository {
    suspend fun updatePaymentMethod(cardDetails: CardDetails)
    suspend fun getPaymentMethod(token: String): CardDetails
    suspend fun createPaymentMethod(cardCreationData: CardCreationData)
    suspend fun deletePaymentMethod(token: String)
    suspend fun getPaymentMethods(): List<PaymentMethod>
}
