/*
 * States the quote page observes: a refreshed car group, a finished search, or a failed search.
 */
package net.brasaro.carhire.bookingdetails

import net.brasaro.carhire.domain.model.Group

sealed class QuotePageState {
    data class GroupUpdated(val refreshedGroup: Group) : QuotePageState()
    object SearchComplete : QuotePageState()
    object SearchError : QuotePageState()
}
