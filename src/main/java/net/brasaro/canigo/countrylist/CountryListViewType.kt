package net.brasaro.canigo.countrylist

/**
 * Passed in fragment arguments by name, so renaming constants breaks saved arguments.
 */
enum class CountryListViewType {
    OPEN_STATUS, // Default view type
    SINGLE_SELECTION,
    MULTIPLE_SELECTION,
}
