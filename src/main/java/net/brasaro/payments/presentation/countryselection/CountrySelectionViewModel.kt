/*
 * Builds the picker's rows from the repository's available markets, filtering by a search query
 * and marking the selected country. Both public entry points share one path: normalize the query,
 * keep markets whose normalized translated name or code contains it ignoring case, sort by
 * translated name, map to items, then publish a Loaded state.
 */
package net.brasaro.payments.presentation.countryselection

import java.text.Normalizer
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.base.ViewStateModel

class CountrySelectionViewModel(
    private val repository: CulturePreferencesRepository
) : ViewStateModel<CountrySelectionState>(CountrySelectionState.Idle) {

    // Strips diacritics so that searches match accented names.
    private fun normalizeText(text: String): String {
        val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
        // NFD splits an accented letter into its base letter and a combining mark, and dropping
        // non-ASCII removes the mark, so "Côte" becomes "Cote"; letters with no ASCII base are
        // removed entirely.
        return normalized.replace("[^\\p{ASCII}]".toRegex(), "")
    }

    private fun filterCountries(searchQuery: String, selectedCountry: String) {
        val normalizedSearchQuery = normalizeText(searchQuery)
        val options = repository.availableMarkets
            .filter {
                // An empty query is contained in every string, which is how showAllCountries lists
                // every market.
                normalizeText(it.translatedName).contains(normalizedSearchQuery, true) ||
                        normalizeText(it.code).contains(normalizedSearchQuery, true)
            }
            .sortedWith(MarketNameComparator())
            .map {
                // Selection compares translated names exactly, so passing a code or a differently
                // spelled name marks no row.
                CountrySelectionItem(
                    it.code,
                    it.translatedName,
                    it.translatedName == selectedCountry
                )
            }

        // indexOfFirst gives -1 when no row is selected; the fragment skips scrolling in that
        // case.
        viewState = (
            CountrySelectionState.Loaded(
                options,
                options.indexOfFirst { it.isSelected }
            )
        )
    }

    fun showAllCountries(selectedCountry: String) {
        filterCountries("", selectedCountry)
    }

    fun searchCountries(searchText: String, selectedCountry: String) {
        filterCountries(searchText, selectedCountry)
    }

    /**
     * Plain String ordering by code point, so lowercase or accented initials sort after unaccented
     * uppercase ones.
     */
    private class MarketNameComparator : Comparator<Market> {
        override fun compare(a: Market, b: Market): Int {
            return compareValues(a.translatedName, b.translatedName)
        }
    }
}
