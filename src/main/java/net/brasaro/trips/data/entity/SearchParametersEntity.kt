/*
 * Holds passenger counts and cabin class for a search and converts them into SearchParameters.
 * @Keep stops code shrinking from stripping or renaming the class that JSON binding relies on.
 */
package net.brasaro.trips.data.entity

import androidx.annotation.Keep
import net.brasaro.trips.domain.SearchParameters

@Keep
data class SearchParametersEntity(
    val adults: Int,
    val children: Int,
    val infants: Int,
    val cabin_class: CabinClassEnumEntity
) :
    BaseEntity<SearchParameters> {
    override fun toModel(): SearchParameters {
        return SearchParameters(adults, children, infants, cabin_class.toModel())
    }
}
