/*
 * Checks a booking id against a remote service. The implementation joins the API base URL, the
 * booking id and checkPath, then maps the response to a LeifengCheckResult.
 */
package net.brasaro.inappcare.domain.repository

import io.reactivex.Single
import net.brasaro.inappcare.data.network.LazyLeifengApi
import net.brasaro.inappcare.data.network.LeifengApi
import net.brasaro.inappcare.domain.LeifengCheckResult

interface TripDetailDeeplinkRepository {

    companion object {
        val checkPath = "/check"
    }

    /**
     * Check the corresponding booking id.
     * @returns the result as a [LeifengCheckResult]
     */
    fun check(bookingId: String): Single<LeifengCheckResult>

    class TripDetailDeeplinkRepositoryImpl(private val tripDetailDeeplinkService: LazyLeifengApi) : TripDetailDeeplinkRepository {

        override fun check(bookingId: String): Single<LeifengCheckResult> {
            // For id "42", the URL is LeifengApi.baseUrl + "42" + "/check", with no separator
            // added before the id.
            return tripDetailDeeplinkService.check(LeifengApi.baseUrl + bookingId + checkPath).map { it.toModel() }
        }
    }
}
