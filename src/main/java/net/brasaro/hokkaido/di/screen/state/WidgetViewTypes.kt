/*
 * Wraps a ViewTypeRegistry in a new PluginRegistry through a companion function, so callers need
 * no instance of this abstract class.
 */
package net.brasaro.hokkaido.di.screen.state

import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry

abstract class WidgetViewTypes {

    companion object {
        fun createViewType(viewTypeProvider: ViewTypeRegistry): PluginRegistry {
            return PluginRegistry(viewTypeProvider)
        }
    }
}
