/*
 * Abstracts a car hire quote search as a Single, so callers do not depend on the Retrofit setup;
 * QuotesRepository treats a numRequest of zero as the first request.
 */
package net.brasaro.carhire.data.network

import io.reactivex.Single
import net.brasaro.carhire.model.CarHireSearchResponse

interface QuotesSource {

    fun getQuotes(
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
    ): Single<CarHireSearchResponse>
}
