/*
 * Jackson model of the search parameters behind an inspiration item. Feed type, the return-flight
 * flag, the link path and the title are non-null. The date type and the departure and return dates
 * may be null.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped, so extra fields from the server don't break parsing. The dates
 * stay raw strings and are not parsed here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreInspirationGroupItemNavigationParametersDTO(@JsonProperty("FeedType") val feedType : ExploreInspirationGroupItemNavigationTypeDTO,
                                                              @JsonProperty("IsReturnFlight") val returnFlight : Boolean,
                                                              @JsonProperty("Href") val urlPath : String,
                                                              @JsonProperty("Title") val title : String,
                                                              @JsonProperty("DateType") val dateType : ExploreInspirationGroupItemNavigationDateTypeDTO?,
                                                              @JsonProperty("DepartureDate") val departureDate : String?,
                                                              @JsonProperty("ReturnDate") val returnDate : String?)
