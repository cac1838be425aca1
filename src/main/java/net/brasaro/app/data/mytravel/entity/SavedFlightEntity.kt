/*
 * Describes a saved flight as received, with nested leg, price and search-setting entities.
 * toModel builds a SavedFlight by copying the plain fields and converting each nested entity
 * through its own toModel.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep
import net.brasaro.app.domain.mytravel.SavedFlight
import org.threeten.bp.LocalDate

@Keep
data class SavedFlightEntity(
        private val origin_title: String,
        private val origin_subtitle: String,
        private val destination_title: String,
        private val destination_subtitle: String,
        private val variant: String,
        private val start_date: LocalDate,
        private val end_date: LocalDate,
        private val legs: List<SavedFlightLegEntity>,
        private val price: PriceEntity?,
        private val search_config: SearchParametersEntity
) : BaseEntity<SavedFlight> {
    /**
     * Legs are mapped one by one in list order, so an empty list gives an empty leg list. A null
     * price stays null, while search_config is always converted.
     */
    override fun toModel(): SavedFlight {
        return SavedFlight(
                origin_title,
                origin_subtitle,
                destination_title,
                destination_subtitle,
                variant,
                start_date,
                end_date,
                legs.map(SavedFlightLegEntity::toModel),
                price?.toModel(),
                search_config.toModel()
        )
    }

}
