/*
 * Asks a self-service endpoint whether a booking is anonymous. The implementation reads the
 * endpoint base URL from configuration once, at construction, builds each request URL from it, and
 * maps the response to a Boolean.
 */
package net.brasaro.inappcare.domain.repository

import io.reactivex.Single
import net.brasaro.inappcare.R
import net.brasaro.inappcare.data.network.LazyBwsSelfServiceApi
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

interface BwsSelfServiceRepository {

    fun checkAnonymousBooking(params: String): Single<Boolean>

    class BwsSelfServiceRepositoryImpl(
        private val bwsSelfService: LazyBwsSelfServiceApi,
        acgConfigurationRepository: ACGConfigurationRepository
    ) : BwsSelfServiceRepository {

        private val endpointUrl: String = acgConfigurationRepository.getString(R.string.bws_selfservice_endpoint_url)

        override fun checkAnonymousBooking(params: String): Single<Boolean> {
            // For params "abc", the request URL is the endpoint URL followed by
            // /booking/v1/abc/check_anonymous_booking.
            return bwsSelfService.checkAnonymousBooking("$endpointUrl/booking/v1/$params/check_anonymous_booking")
                .map { it.toModel() }
        }
    }
}
