/*
 * Reports whether an item belongs to a trip, along with a trip id that may be null.
 */
package net.brasaro.app.domain.mytravel

class LeifengCheckResult(
        val belongs: Boolean,
        val tripId: String?)
