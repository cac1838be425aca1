/*
 * Inserts items from extra plugins into a result list at the positions each plugin asks for. It
 * then reports impressions on the combined list before returning it.
 */
package net.brasaro.hokkaido.plugins

import net.brasaro.hokkaido.contract.core.results.model.ResultItem

class PluginContentProcessor(
        private val pluginsProvider: PluginRegistry,
        private val impressionsHandler: ImpressionsHandler
    ) {

        fun applyPlugins(content: List<ResultItem>): List<ResultItem> {
            // Group the plugin items to be added per position
            val displaysByExtraPlugins = mutableMapOf<Int, MutableList<Any>>()
            pluginsProvider.extraPlugins.forEach { configMap ->
                configMap.indexMapper(content).forEach {
                    displaysByExtraPlugins.addOrUpdateList(it.key, it.value)
                }
            }

            // Insert the plugins into the full list
            val finalResults = content.toMutableList()
            // Groups go in the order their positions were first seen, each into the already grown
            // list: for [a,b,c] with {1:[x]} then {0:[y]} the result is [y,a,x,b,c]. A position
            // past the current size makes addAll throw IndexOutOfBoundsException.
            displaysByExtraPlugins.forEach {
                finalResults.addAll(it.key, it.value as Collection<ResultItem>)
            }

            impressionsHandler.trackImpressions(finalResults)

            return finalResults
        }
    }
