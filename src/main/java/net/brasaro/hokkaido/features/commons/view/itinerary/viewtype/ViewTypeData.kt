/*
 * Links a widget view type to the parent view type it belongs to and to the ResultItem subclass
 * used as its model.
 */
package net.brasaro.hokkaido.features.commons.view.itinerary.viewtype

import kotlin.reflect.KClass
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.features.commons.view.ViewType as ParentType

data class ViewTypeData(
    val viewType: ViewType,
    val parentType: ParentType,
    val model: KClass<out ResultItem>,
)
