/*
 * Implements the repository by converting domain models to DTOs with injected mapping functions,
 * making a call on PaymentsService and converting any returned DTOs back. Each method makes
 * exactly one service call. No method catches anything, so service exceptions reach the caller
 * unchanged.
 */
package net.brasaro.payments.repository

import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.network.PaymentsService
import net.brasaro.payments.model.CardCreationData
import net.brasaro.payments.model.CardDetails
import net.brasaro.payments.model.PaymentMethod

@JvmSuppressWildcards
class PaymentMethodRepositoryImpl(
    private val paymentsService: PaymentsService,
    private val mapPaymentMethodDtoToPaymentMethod: (PaymentMethodDto) -> PaymentMethod,
    private val mapPaymentMethodDtoToCardDetails: (PaymentMethodDto) -> CardDetails,
    private val mapCardDetailsToPaymentDto: (CardDetails) -> PaymentMethodDto,
    private val mapCardCreationDataToCreatePaymentDto: (CardCreationData) -> PaymentMethodDto
) : PaymentMethodRepository {

    override suspend fun updatePaymentMethod(cardDetails: CardDetails) {
        paymentsService.updatePaymentMethod(mapCardDetailsToPaymentDto(cardDetails))
    }

    override suspend fun getPaymentMethod(token: String): CardDetails {
        return mapPaymentMethodDtoToCardDetails(paymentsService.getSinglePaymentMethod(token))
    }

    override suspend fun createPaymentMethod(cardCreationData: CardCreationData) {
        paymentsService.createPaymentMethod(mapCardCreationDataToCreatePaymentDto(cardCreationData))
    }

    override suspend fun deletePaymentMethod(token: String) {
        paymentsService.deletePaymentMethod(token)
    }

    override suspend fun getPaymentMethods(): List<PaymentMethod> {
        // Maps each returned DTO in order, so an empty response gives an empty list.
        return paymentsService.getPaymentMethods().map { mapPaymentMethodDtoToPaymentMethod(it) }
    }
}
