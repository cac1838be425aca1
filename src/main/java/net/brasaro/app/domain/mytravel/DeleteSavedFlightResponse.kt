/*
 * Wraps a single title string as a data-class value.
 */
package net.brasaro.app.domain.mytravel

data class DeleteSavedFlightResponse(
        val title: String
)
