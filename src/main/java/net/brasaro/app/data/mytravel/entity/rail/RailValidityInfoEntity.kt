/*
 * Maps ticket validity data to the domain RailValidityInfo. The local deadline is read through
 * LocalDateTimeDeserializer and the UTC deadline binds to Date.
 */
package net.brasaro.app.data.mytravel.entity.rail

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date
import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.data.mytravel.entity.formatter.LocalDateTimeDeserializer
import net.brasaro.app.domain.mytravel.RailValidityInfo
import net.brasaro.app.domain.mytravel.util.LocalDateTime

/**
 * Both valid_before fields are nullable, so a missing deadline reaches RailValidityInfo as null.
 * Nothing here checks that the two agree or are set together.
 */
data class RailValidityInfoEntity(
    private val localised_long_desc: String,
    private val localised_short_desc: String,
    @JsonDeserialize(using = LocalDateTimeDeserializer::class)
    private val valid_before_local: LocalDateTime?,
    private val valid_before_utc: Date?
) : BaseEntity<RailValidityInfo> {

    override fun toModel(): RailValidityInfo {
        return RailValidityInfo(
            localised_long_desc, localised_short_desc, valid_before_local, valid_before_utc
        )
    }
}
