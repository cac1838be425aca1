/*
 * Builds one FilterUiModel per visible section, in registry order. The returned function builds
 * them when given a Context, so each call reads the states stored at that moment. Each section's
 * callback stores its new option and then calls onChanged.
 */
package net.brasaro.hokkaido.di.navigation.presenters

import android.content.Context
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaidoui.model.FilterUiModel
import net.brasaro.shell.android.resources.StringResources

class FilterPluginViews(
    private val stringResources: StringResources,
    private val filterPluginRegistry: FilterPluginRegistry,
    private val filterPluginStatesRepository: FilterPluginStatesRepository
) {

    fun createFilterViews(
        stats: FilterStats,
        onChanged: () -> Unit
    ): (Context) -> List<FilterUiModel> = { context ->
        filterPluginRegistry.visiblePlugins.map { filterSection ->
            FilterUiModel(
                view = filterSection.createFilterView(
                    context = context,
                    stats = stats,
                    option = filterPluginStatesRepository.getState(filterSection)
                ) { newState ->
                    // Store and notify only when the state actually changed
                    if (newState != filterPluginStatesRepository.getState(filterSection)) {
                        // getState falls back to the section's selectedOption, so picking the
                        // default on an untouched section stores nothing and fires no onChanged.
                        filterPluginStatesRepository.setState(filterSection, newState)
                        onChanged()
                    }
                },
                title = filterSection.title?.run { stringResources.getString(this) }
            )
        }.toList()
    }
}
