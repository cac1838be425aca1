/*
 * Maps a proposition code to BookingProposition ignoring case, so "pbook" gives PBOOK; null or any
 * other string gives UNSET.
 */
package net.brasaro.go.sdk.flightssdk.internal.model

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition

internal class PropositionMapper : Mapper<String?, BookingProposition> {
    override fun map(from: String?): BookingProposition {
        return when {
            "PBOOK".equals(from, true) -> BookingProposition.PBOOK
            "BWS".equals(from, true) -> BookingProposition.BWS
            "DBOOK".equals(from, true) -> BookingProposition.DBOOK
            else -> BookingProposition.UNSET
        }
    }
}
