package net.brasaro.carhire.core.booking

import net.brasaro.carhire.domain.model.CarHireSearchConfig
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote

/**
 * Builds the request that opens the booking for a chosen quote.
 */
interface BookingRequestBuilder {
    fun buildRequest(searchConfig: CarHireSearchConfig, group: Group, quote: Quote): BookingRequest
}
