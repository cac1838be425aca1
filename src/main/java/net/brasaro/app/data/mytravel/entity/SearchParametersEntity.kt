/*
 * Carries a search's passenger counts and cabin class and maps them to the domain
 * SearchParameters.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import androidx.annotation.Keep
import net.brasaro.app.domain.mytravel.SearchParameters

@Keep
data class SearchParametersEntity(
    private val adults: Int,
    private val children: Int,
    private val infants: Int,
    private val cabin_class: CabinClassEnumEntity
) : BaseEntity<SearchParameters> {
    /**
     * The counts are passed by position in the order adults, children, infants, and only the cabin
     * class is converted through its own toModel.
     */
    override fun toModel(): SearchParameters {
        return SearchParameters(adults, children, infants, cabin_class.toModel())
    }
}
