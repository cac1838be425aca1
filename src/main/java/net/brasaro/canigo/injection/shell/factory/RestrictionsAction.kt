/*
 * Close events the restrictions screen emits; each one carries the current search query so the
 * caller can restore it.
 */
package net.brasaro.canigo.injection.shell.factory

import net.brasaro.canigo.countrylist.CountryListViewType

sealed class RestrictionsAction {
    data class CloseWithCancel(val searchQuery: String, val viewType: CountryListViewType) :
        RestrictionsAction()

    data class CloseWithSingleItem(
        val searchQuery: String,
        val restrictionId: String,
        val viewType: CountryListViewType
    ) : RestrictionsAction()

    /**
     * Only the multi-selection close has no view type, and it returns every selected id instead of
     * a single one.
     */
    data class CloseWithMultipleItems(
        val searchQuery: String,
        val restrictionIds: List<String>
    ) : RestrictionsAction()
}
