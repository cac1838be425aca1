/*
 * Holds one bucket's pill groups and results, tracks the selected pill, and builds the UI pill
 * models plus the matching results. update() replaces both lists and re-resolves the selection,
 * selectPill() changes it, and buildState() reads all three.
 */
package net.brasaro.hokkaido.combinedresults.presentation

import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.contract.core.results.model.ResultItem
import net.brasaro.hokkaidoui.model.BucketUiModel

abstract class BucketPillSelector internal constructor(
    private val bucketPillContentProvider: BucketPillContentProvider,
    ) {
    var pills: List<PillGroup> = listOf()
        private set
    private var selectedPill: PillGroup? = null
    private var results: List<ResultItem> = listOf()

    fun buildState(): ResultsAndPills {
        // With no selected pill, or a pill whose itemIds is null, the full result list is returned
        // unfiltered.
        val itemResults = resolveItemResults() ?: results
        val builtPills =
            pills.map {
                BucketUiModel(
                    content = it.pillName,
                    selected = it == selectedPill,
                )
            }
        // The all-results pill is added only when at least one real pill exists, and it is always
        // last and unselected.
        val allOption =
            if (builtPills.isEmpty()) {
                listOf()
            } else {
                withAllFilter(builtPills)
            }
        return ResultsAndPills(itemResults, allOption)
    }

    fun selectPill(pillName: String) {
        // An unknown name keeps the current selection rather than clearing it.
        selectedPill = pills.firstOrNull { it.pillName == pillName } ?: selectedPill
    }

    fun update(results: List<ResultItem>, pills: List<PillGroup>) {
        this.results = results
        this.pills = pills
        // Keeps the previous pill if one with the same name remains, else takes the first pill, or
        // null if empty; e.g. selected "B", new pills [A, C] gives A.
        selectedPill = findPill(selectedPill)
    }

    fun selectedPillId() = selectedPill?.pillId

    private fun resolveItemResults() : List<ResultItem>? {
        val selected = selectedPill ?: return null

        // Output follows the order of itemIds, and ids with no matching result are dropped.
        return selected.itemIds?.mapNotNull { itemId ->
            results.firstOrNull { it.id == itemId }
        } ?: return null
    }

    private fun withAllFilter(uiModels: List<BucketUiModel>) =
        uiModels.toMutableList().also {
            it.add(
                BucketUiModel(content = bucketPillContentProvider.allResultsFilter(), selected = false, isAllFilters = true)
            )
        }

    private fun findPill(pill: PillGroup?) = pills.firstOrNull { it.pillName == pill?.pillName } ?: pills.firstOrNull()

    data class ResultsAndPills(
        val results: List<ResultItem>,
        val pills: List<BucketUiModel>
    )
}
