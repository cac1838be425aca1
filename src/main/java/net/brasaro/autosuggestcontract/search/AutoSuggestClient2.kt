/*
 * Autosuggest client contract exposing its service alongside the CultureAware contract.
 */
package net.brasaro.autosuggestcontract.search

interface AutoSuggestClient2 : CultureAware {

    val service: AutosuggestService
}
