package net.brasaro.canigo.countrylist

/**
 * Callback contract for the results of the country list selection
 */
interface CountryListListener {

    /**
     * Every callback has an empty default, so implementers override only what they need.
     */
    fun onCountrySelectionDone(
        query: String,
        selectedId: String,
        viewType: CountryListViewType
    ) {
    }

    fun onSingleSelectionDone(
        query: String,
        viewType: CountryListViewType
    ) {
    }

    fun onMultipleSelectionDone(
        query: String,
        selectedIds: List<String>
    ) {
    }
}
