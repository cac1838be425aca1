package net.brasaro.autosuggestcontract

/**
 * @property selectedItemId The selected place entity ID
 * @property selectedItemName The name of the selected place, display-able string
 * @property selectedItemType The type of the selected place eg. anywhere, airport, city etc.
 * @property type The type of the autosuggest. Indication if it is a origin, destination autosuggest.
 */
data class AutoSuggestSimpleResult(
    val selectedItemId: String?,
    val selectedItemName: String?,
    val selectedItemType: AutoSuggestPlaceType,
    val type: AutoSuggestType
)
