/*
 * Bundles one accommodation's display fields, rating and price into a result item keyed by its id.
 */
package net.brasaro.hokkaidoui.model

import net.brasaro.hokkaido.contract.core.results.model.ResultItem

data class AccommodationUiModel(
    override val id: String,
    val name: String,
    val stars: Int,
    val image: String,
    val distance: String,
    val rating: RatingUiModel,
    val price: HotelPriceUiModel
) : ResultItem(id)
