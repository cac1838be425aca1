/*
 * Holds the restrictions screen's search query, view type and selected ids, and turns the
 * repository's cached restrictions into list states. initialize seeds this state once; after that,
 * search changes and clicks rebuild the list through filterRestrictions, which publishes Empty or
 * Success through viewState. Closing the screen goes out as a RestrictionsAction on actions, and
 * the current query is pushed on queries so the search field can show it. initialize must run
 * before cancel or onRestrictionClicked, because viewType is lateinit.
 */
package net.brasaro.canigo.injection.shell.factory

import net.brasaro.canigo.factories.RestrictionsRepository
import net.brasaro.canigo.countrylist.CountryListViewType
import net.brasaro.canigo.countrylist.CountryListViewType.MULTIPLE_SELECTION
import net.brasaro.canigo.countrylist.CountryListViewType.OPEN_STATUS
import net.brasaro.canigo.countrylist.CountryListViewType.SINGLE_SELECTION
import net.brasaro.canigo.injection.shell.factory.RestrictionsAction.CloseWithCancel
import net.brasaro.canigo.injection.shell.factory.RestrictionsAction.CloseWithMultipleItems
import net.brasaro.canigo.injection.shell.factory.RestrictionsAction.CloseWithSingleItem
import net.brasaro.canigo.injection.shell.factory.RestrictionsState.Empty
import net.brasaro.canigo.injection.shell.factory.RestrictionsState.Loading
import net.brasaro.canigo.injection.shell.factory.RestrictionsState.Success
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent

class RestrictionsViewModel(
    private val restrictionsRepository: RestrictionsRepository
) : ViewStateModel<RestrictionsState>(Loading) {

    /**
     * Guards the one-time seeding, so repeated initialize calls keep the query and selection the
     * user has already changed.
     */
    private var initialized = false
    private lateinit var viewType: CountryListViewType
    private val selectedIds = mutableListOf<String>()
    private var searchQuery = ""
    val actions = SingleLiveEvent<RestrictionsAction>()
    val queries = SingleLiveEvent<String>()

    private fun filterRestrictions() {
        // Matching is a case-insensitive substring test, so "GER" keeps "Germany", and an empty
        // query keeps every cached restriction.
        val list = restrictionsRepository.cachedRestrictions.filter {
            it.name.contains(searchQuery, ignoreCase = true)
        }
            .map { RestrictionModel(it.id, it.name, it.status, selectedIds.contains(it.id)) }
        viewState = (if (list.isEmpty()) Empty else Success(list))
    }

    fun initialize(
        initialSearchQuery: String,
        initialSelectedIds: List<String>,
        viewType: CountryListViewType
    ) {
        this.viewType = viewType
        if (!initialized) {
            initialized = true
            searchQuery = initialSearchQuery
            selectedIds.addAll(initialSelectedIds)
            filterRestrictions()
        }
        // Sent on every call, including repeated ones, so a recreated view gets the query back.
        queries.value = searchQuery
    }

    fun cancel() {
        actions.value = CloseWithCancel(searchQuery, viewType)
    }

    fun confirmSelection() {
        actions.value = CloseWithMultipleItems(searchQuery, selectedIds)
    }

    fun onRestrictionClicked(restrictionModel: RestrictionModel) {
        when (viewType) {
            OPEN_STATUS, SINGLE_SELECTION -> {
                actions.value = CloseWithSingleItem(
                    searchQuery,
                    restrictionModel.id,
                    viewType
                )
            }
            MULTIPLE_SELECTION -> {
                // Adds or removes the id based on the clicked row's checked flag, then rebuilds
                // the list so the checkbox shows the change.
                if (restrictionModel.checked) {
                    selectedIds.remove(restrictionModel.id)
                } else {
                    selectedIds.add(restrictionModel.id)
                }
                filterRestrictions()
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery = query
        filterRestrictions()
    }
}
