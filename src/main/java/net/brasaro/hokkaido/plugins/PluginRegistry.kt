/*
 * Keeps widget plugins grouped by the parent view type they attach to and registers each plugin's
 * own view type with the shared ViewTypeRegistry. Readers filter a group by plugin interface, so
 * one group can hold header, view and extra plugins together.
 */
package net.brasaro.hokkaido.plugins

import android.view.View
import kotlin.reflect.KClass
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaido.contract.widgets.api.ViewTypeAware
import net.brasaro.hokkaido.contract.widgets.api.WidgetConfig
import net.brasaro.hokkaido.contract.widgets.api.WidgetDelegate
import net.brasaro.hokkaido.contract.widgets.api.WidgetFilterConfig
import net.brasaro.hokkaido.features.commons.view.ViewType
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeData
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry

class PluginRegistry(val viewTypeProvider: ViewTypeRegistry) {
    /**
     * Computed on every read, so later additions appear; empty when no extra plugin was added.
     */
    val extraPlugins: List<WidgetConfig>
        get() = pluginsByParentType[ViewType.Extra]
            ?.filterIsInstance<WidgetConfig>()
            ?: listOf()

    private val pluginsByParentType = mutableMapOf<ViewType, MutableList<ViewTypeAware>>()

    fun addExtraPlugin(plugin: WidgetConfig, model: KClass<out ResultItem>) {
        registerPlugin(plugin, ViewType.Extra, model)
    }

    fun addPlugin(plugin: WidgetFilterConfig, parentType: ViewType) {
        // Falls back to the base item model when nothing is registered for the parent type
        val model = findModelClass(parentType) ?: ResultItem::class
        registerPlugin(plugin, parentType, model)
    }

    private fun findModelClass(parentType: ViewType): KClass<out ResultItem>? {
        val viewTypeData = viewTypeProvider.findByParentType(parentType)
        return viewTypeData?.model
    }

    /**
     * Stores the plugin and records a ViewTypeData linking its view type to the parent type and
     * item model.
     */
    private fun registerPlugin(plugin: ViewTypeAware, parentType: ViewType, model: KClass<out ResultItem>) {
        pluginsByParentType.addOrUpdateList(parentType, plugin)
        viewTypeProvider.register(ViewTypeData(plugin.viewType, parentType, model))
    }

    fun getHeaderPlugins(parentType: ViewType): List<WidgetFilterConfig> {
        // Returns only the group's WidgetFilterConfig entries, or an empty list for an unknown
        // parent type.
        return pluginsByParentType[parentType]
            ?.filterIsInstance<WidgetFilterConfig>()
            ?: listOf()
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getViewPlugins(parentType: ViewType): List<WidgetDelegate<V>> {
        // Delegates are cast to the caller's V without a check, so V must match the view those
        // delegates use.
        return pluginsByParentType[parentType]
            ?.filterIsInstance<WidgetDelegate<*>>()
            ?.map { it as WidgetDelegate<V> }
            ?: listOf()
    }
}
