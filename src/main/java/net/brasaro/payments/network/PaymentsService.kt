/*
 * Declares the payments backend routes as Retrofit suspend calls, resolved against the base URL of
 * the Retrofit instance that builds this service. Lookups return decoded DTOs, while create,
 * update and delete return a bare Response, so callers must check its status themselves.
 */
package net.brasaro.payments.network

import net.brasaro.payments.data.dto.network.PaymentMethodDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 *  An interface for mapping PaymentMethodDTOs to the payments backend HTTP routes.
 */
interface PaymentsService {
    @GET("get/all")
    suspend fun getPaymentMethods(): List<PaymentMethodDto>

    @POST("get/single")
    suspend fun getSinglePaymentMethod(@Body token: String): PaymentMethodDto

    @POST("create")
    suspend fun createPaymentMethod(@Body paymentDto: PaymentMethodDto): Response<Unit>

    @POST("update")
    suspend fun updatePaymentMethod(@Body paymentMethodDto: PaymentMethodDto): Response<Unit>

    @POST("delete")
    suspend fun deletePaymentMethod(@Body token: String): Response<Unit>
}
