/*
 * Fetches car hire quotes through the Retrofit API, filling in fixed query flags, values from
 * configuration and the signed-in user's profile. It keeps the x-gateway-servedby header of the
 * last successful response and sends it again on follow-up requests, so an instance holds state
 * across calls.
 */
package net.brasaro.carhire.data.network

import io.reactivex.Single
import net.brasaro.carhire.model.CarHireSearchResponse
import net.brasaro.carhire.quotes.CarHireConfig
import net.brasaro.identity.AuthStateProvider
import retrofit2.Retrofit

class QuotesRepository(
    retrofit: Retrofit,
    private val carhireConfig: CarHireConfig,
    private val authStateProvider: AuthStateProvider,
    private val channel: String
) : QuotesSource {

    /**
     * Created on first use, so the Retrofit proxy is not built until a quote is requested.
     */
    private val api by lazy { retrofit.create(BumblebeeApi::class.java) }
    /**
     * Written after each successful response, and read only when numRequest is above zero.
     */
    private var gatewayServedBy: String? = null

    /**
     * Read once at construction; a null or empty value leaves the version query out.
     */
    private var version = carhireConfig.getApiGroupingVersion()

    override fun getQuotes(
        market: String,
        locale: String,
        currency: String,
        age: Int,
        pickupId: String,
        dropoffId: String,
        pickupTime: String,
        dropoffTime: String,
        searchGuid: String?,
        numRequest: Int
    ): Single<CarHireSearchResponse> {
        // The first request (numRequest 0) sends no gateway header, and the header from its
        // response is stored for later ones. A response that lacks the header, or a Result with no
        // response, sets the stored value back to null.
        return api.quotes(
            market = market.mapMarket(),
            locale = locale,
            currency = currency,
            age = age,
            pickupId = pickupId,
            dropoffId = dropoffId,
            pickupTime = pickupTime,
            dropoffTime = dropoffTime,
            group = true,
            sippMap = true,
            channel = channel,
            vendorRoundedImgs = true,
            dbook = carhireConfig.isDBookEnabled(),
            reqn = numRequest,
            version = version.takeIf { !it.isNullOrEmpty() },
            searchGuid = searchGuid,
            utid = authStateProvider.getUserProfile()?.utid,
            // follow-up requests go back to the gateway that served the previous response
            gateway = if (numRequest > 0) gatewayServedBy else null
        )
            .doOnSuccess { gatewayServedBy = it.response()?.headers()?.get("x-gateway-servedby") }
            .map { it.response()?.body() }
    }

    /**
     * Sends "GB" in place of "UK"; any other market code passes through unchanged.
     */
    private fun String.mapMarket() = if (this == "UK") "GB" else this
}
