/*
 * Describes one ticket collection option by code and type, with short and long localised
 * descriptions.
 */
package net.brasaro.app.domain.mytravel

data class RailTicketCollection(
        val code: String,
        val localisedLongDesc: String,
        val localisedShortDesc: String,
        val type: String
)
