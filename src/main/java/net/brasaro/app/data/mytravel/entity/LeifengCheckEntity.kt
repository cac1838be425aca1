/*
 * Wraps whether an item belongs to a trip, and that trip's nullable id, into LeifengCheckResult.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.LeifengCheckResult

data class LeifengCheckEntity(
    private val belongs: Boolean,
    private val trip_id: String?
) {
    fun toModel(): LeifengCheckResult {
        return LeifengCheckResult(belongs, trip_id)
    }
}
