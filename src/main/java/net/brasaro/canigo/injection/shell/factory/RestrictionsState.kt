/*
 * UI states of the restrictions list: still loading, no matching rows, or the rows to show.
 */
package net.brasaro.canigo.injection.shell.factory

sealed class RestrictionsState {
    object Loading : RestrictionsState()
    object Empty : RestrictionsState()
    data class Success(val restrictionsList: List<RestrictionModel>) : RestrictionsState()
}
