/*
 * Keeps the option each filter section currently has, keyed by section. It also keeps a snapshot
 * that saveStates takes and restoreStates puts back, so edits can be rolled back.
 */
package net.brasaro.hokkaido.di.navigation.presenters

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterSection

class FilterPluginStatesRepository {

    private val pluginStates = mutableMapOf<FilterSection<out FilterOption>, FilterOption>()
    private val savedPluginStates = mutableMapOf<FilterSection<out FilterOption>, FilterOption>()

    /**
     * A live read-only view of pluginStates, which FilterPluginExecutor reads each time it
     * filters.
     */
    val currentPluginStates: Map<FilterSection<out FilterOption>, FilterOption> = pluginStates

    /**
     * Unlike clearSavedStates, this keeps the snapshot, so restoreStates still works afterwards.
     */
    fun clearStates() = pluginStates.clear()

    fun saveStates() {
        savedPluginStates.clear()
        savedPluginStates.putAll(pluginStates)
    }

    fun <T : FilterOption> getState(plugin: FilterSection<T>): FilterOption =
        pluginStates[plugin] ?: plugin.selectedOption

    fun clearSavedStates() {
        pluginStates.clear()
        savedPluginStates.clear()
    }

    fun restoreStates() {
        pluginStates.clear()
        pluginStates.putAll(savedPluginStates)
    }

    fun <T : FilterOption> setState(plugin: FilterSection<out T>, state: T) {
        pluginStates[plugin] = state
    }
}
