/*
 * Keeps ViewTypeData entries, each linking a view type, a parent type and a model class. init
 * seeds three of them: Default for Loading and ResultItem, Interactive.Primary for Flights and
 * ItineraryUiModel, and StaticItem for Hotels and AccommodationUiModel. The lookups return the
 * first matching entry or null, and register adds more entries.
 */
package net.brasaro.hokkaido.features.commons.view.itinerary.viewtype

import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.card.viewtype.ViewType
import net.brasaro.hokkaido.features.commons.view.ViewType as ParentType
import net.brasaro.hokkaidoui.model.AccommodationUiModel
import net.brasaro.hokkaidoui.model.ItineraryUiModel
import kotlin.reflect.KClass

class ViewTypeRegistry {

    /**
     * mutableSetOf keeps insertion order, so each lookup returns the earliest registered match. An
     * entry equal to one already present is not added again.
     */
    private val viewTypeData: MutableSet<ViewTypeData> = mutableSetOf()

    init {
        register(ViewTypeData(
                viewType = ViewType.Default,
                parentType = ParentType.Loading,
                model = ResultItem::class
        ))

        register(ViewTypeData(
                viewType = ViewType.Interactive.Primary,
                parentType = ParentType.Flights,
                model = ItineraryUiModel::class,
        ))

        register(ViewTypeData(
                viewType = ViewType.Static.StaticItem,
                parentType = ParentType.Hotels,
                model = AccommodationUiModel::class,
        ))
    }

    fun findByModelClass(modelClass: KClass<out ResultItem>): ViewTypeData? =
            viewTypeData.firstOrNull {
                // Compares exact classes, so a subclass of a registered model does not match.
                it.model == modelClass
            }

    fun findByParentType(parentType: ParentType): ViewTypeData? =
            viewTypeData.firstOrNull { it.parentType == parentType }

    /**
     * Matches on the view type's integer value, the same value that adapter-facing
     * createViewHolder calls receive.
     */
    fun findByViewType(viewTypeValue: Int): ViewTypeData? =
            viewTypeData.firstOrNull { it.viewType.value == viewTypeValue }

    fun register(viewTypeData: ViewTypeData) {
        this.viewTypeData.add(viewTypeData)
    }
}
