package net.brasaro.inappcare.domain.repository

import io.reactivex.Single
import net.brasaro.inappcare.data.network.LazyLeifengApi
import net.brasaro.inappcare.data.network.LeifengApi
import net.brasaro.inappcare.domain.GetTripIdResult

interface GetTripIdRepository {
    /**
     * Gets the trip id for the corresponding booking id.
     * @returns the result as a [GetTripIdResult]
     */
    fun getTripId(bookingId: String): Single<GetTripIdResult>

    class GetTripIdRepositoryImpl(private val tripDetailDeeplinkService: LazyLeifengApi) : GetTripIdRepository {

        override fun getTripId(bookingId: String): Single<GetTripIdResult> {
            // Nothing is inserted before the id, so with baseUrl B and id 42 the URL is
            // B42/getTripId; any separator must come from baseUrl.
            return tripDetailDeeplinkService.getTripId(LeifengApi.baseUrl + bookingId + "/getTripId").map { it.toModel() }
        }

    }
}
