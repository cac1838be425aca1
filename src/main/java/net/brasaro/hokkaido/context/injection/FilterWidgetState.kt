/*
 * Panel contents from FilterViewModel: Empty before any stats, otherwise label, stats, button flag
 * and rebuild flag.
 */
package net.brasaro.hokkaido.context.injection

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats

sealed class FilterWidgetState {
    object Empty : FilterWidgetState()
    data class UpdateData(
            val resultLabel: String,
            val filterStats: FilterStats,
            val isButtonEnabled: Boolean,
            val shouldRecreateFilters: Boolean
    ) : FilterWidgetState()
}
