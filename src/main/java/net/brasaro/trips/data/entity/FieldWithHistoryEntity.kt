/*
 * Maps a current value and its optional earlier value to the domain FieldWithHistory; previous
 * stays null when absent.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.FieldWithHistory

data class FieldWithHistoryEntity(
    private val current: String,
    private val previous: String?
) : BaseEntity<FieldWithHistory> {
    override fun toModel(): FieldWithHistory = FieldWithHistory(
        current, previous
    )
}
