/*
 * Builds the PluginRegistry for the flights results list, adding the two inline ad plugins under
 * ViewType.Flights only when a configuration flag is on.
 */
package net.brasaro.hokkaido.di.screen.ads

import net.brasaro.ads.contract.widget.InlineAdTrackingWidget
import net.brasaro.ads.contract.widget.InlineAdWidget
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.plugins.PluginRegistry
import net.brasaro.hokkaido.features.commons.view.ViewType
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

abstract class WidgetPluginsFactory {

    companion object {
        fun createPluginRegistry(
            inlineAdsPlusPlugin: InlineAdTrackingWidget,
            inlineAdsPlugin: InlineAdWidget,
            viewTypeProvider: ViewTypeRegistry,
            configRepository: ACGConfigurationRepository
        ): PluginRegistry {
            // The registry shares the given ViewTypeRegistry, so each plugin added below is also
            // registered there as a view type.
            val registry = PluginRegistry(viewTypeProvider)
            // With the flag off the registry is returned empty, and its readers get empty plugin
            // lists.
            if (configRepository.getBoolean(R.string.inline_ads_on_combined_results_enabled)) {
                // The tracking plugin is added before the plain ad plugin.
                registry.addPlugin(inlineAdsPlusPlugin, ViewType.Flights)
                registry.addPlugin(inlineAdsPlugin, ViewType.Flights)
            }
            return registry
        }
    }
}
