/*
 * A contract for turning search form data, a car group and a quote into a BookingRequest.
 */
package net.brasaro.carhire.core.booking

import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Quote

interface BookingRequestBuilder {
    fun buildRequest(searchConfig: CarHireSearchFormData, group: Group, quote: Quote): BookingRequest
}
