/*
 * Receives either the chosen autosuggest result or notice of cancellation.
 */
package net.brasaro.autosuggestcontract

interface AutoSuggestCallback {
    fun onItemSelected(item: AutoSuggestSimpleResult)
    fun onCancel()
}
