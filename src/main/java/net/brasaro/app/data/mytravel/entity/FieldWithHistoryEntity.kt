/*
 * Pairs a required current value with an optional previous one, and toModel copies both unchanged
 * into the domain FieldWithHistory.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.FieldWithHistory

data class FieldWithHistoryEntity(
    private val current: String,
    private val previous: String?
) : BaseEntity<FieldWithHistory> {
    override fun toModel() =
        FieldWithHistory(
            current,
            previous
        )
}
