/*
 * Helpers that pick the first plugin config matching an item, by filter or by view type, plus a
 * helper that groups values into lists under a key.
 */
package net.brasaro.hokkaido.plugins

import android.view.View
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.ViewTypeAware
import net.brasaro.hokkaido.contract.widgets.api.WidgetConfig
import net.brasaro.hokkaido.contract.widgets.api.WidgetDelegate
import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig
import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry

fun <V : View> findByViewData(list: List<WidgetDelegate<V>>, data: ItemModel): WidgetDelegate<V>? {
     return list.find { it.filter(data) }
}

/**
 * When the registry has no entry for the item's class, the view type is null and configs are
 * compared against null.
 */
fun findByDataAndViewType(list: List<WidgetConfig>, data: ResultItem, viewTypeProvider: ViewTypeRegistry): WidgetConfig? {
    val viewType = viewTypeProvider.findByModelClass(data::class)?.viewType
    return list.find { it.viewType == viewType }
}

fun findItemByData(list: List<WidgetFilterConfig>, data: ItemModel): WidgetFilterConfig? {
    return list.find { it.filter(data) }
}

fun <P : ViewTypeAware> List<P>.findByTypeId(typeId: Int) = find { it.viewType.value == typeId }

/**
 * Appends to the list already under the key, or starts a one-element list when the key is new.
 */
fun <K, V> MutableMap<K, MutableList<V>>.addOrUpdateList(key: K, value: V) {
    this[key]?.add(value) ?: put(key, mutableListOf(value))
}
