/*
 * The state of the searchable list: Empty when no restriction matches the query, otherwise the
 * matching models.
 */
package net.brasaro.canigo.injection.screen.factory

import net.brasaro.canigo.injection.shell.factory.RestrictionModel

sealed class RestrictionListState {
    object Empty : RestrictionListState()
    data class Success(val restrictionsList: List<RestrictionModel>) : RestrictionListState()
}
