/*
 * Open base class with no members, extended by SearchState.
 */
package net.brasaro.hokkaido.combinedresults.presentation

open class SearchStateBase
