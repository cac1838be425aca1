/*
 * Drives the regional selector view model for the currency preference, using collaborators built
 * as reflective proxies. Culture preferences offer two currencies and keep the stored one in a
 * field. Analytics calls are recorded as text. Schedulers run on the calling thread, and results
 * are read after idling the main looper. One test checks the initial selection and search by code.
 * The other selects a currency, saves it, and checks the repository write, the final view state
 * and the single analytics call.
 */
package net.brasaro.app.presentation.settings

import android.os.Looper
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Locale
import net.brasaro.app.presentation.settings.cells.SelectorCellModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The regional selector's rules: the stored currency comes up selected, the search narrows the
 * list by name, symbol or code, and saving writes the chosen currency back and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegionalSelectorViewModelTest {

    private val pound = currency("GBP", "£", "British Pound")
    private val euro = currency("EUR", "€", "Euro")
    /**
     * Acts as the stored preference: getCurrency reads it and setCurrency replaces it, so after
     * saving the test can check which instance was written.
     */
    private var stored = pound
    /**
     * Each analytics call is entered as its method name followed by its third argument.
     */
    private val logged = mutableListOf<String>()

    /**
     * Builds a JDK dynamic proxy for interface T and sends every call to answer with the method
     * name and its arguments. No-argument calls arrive with null args, which become an empty
     * array. A return value of the wrong type only fails where the caller uses it.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * Any culture repository method not listed throws, so an unexpected dependency makes the test
     * fail instead of silently getting null.
     */
    private val viewModel = RegionalSelectorViewModel(
        proxy<AnalyticsDispatcher> { name, args -> logged += "$name ${args[2]}"; null },
        proxy<CulturePreferencesRepository> { name, args ->
            when (name) {
                "getCurrency" -> stored
                "setCurrency" -> { stored = args[0] as Currency; null }
                "getAvailableCurrencies" -> setOf(pound, euro)
                "getAvailableMarkets" -> emptySet<Market>()
                else -> throw UnsupportedOperationException(name)
            }
        },
        proxy<SchedulerProvider> { _, _ -> Schedulers.trampoline() },
        proxy<ResourceLocaleProvider> { name, _ -> if (name == "getLocale") Locale.UK else "en-GB" },
        proxy<ACGConfigurationRepository> { _, _ -> false }
    )

    /**
     * Separators, flags and the two decimal places are the same for every currency, so only code,
     * symbol and name tell them apart.
     */
    private fun currency(code: String, symbol: String, name: String) =
        Currency(code, symbol, ",", ".", true, false, 2, name)

    private fun results(): List<SelectorCellModel<*>> {
        // Results are posted to the main looper, so it is drained before the current state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the state is anything other than ResultsUpdated, which turns a wrong
        // state into a test failure.
        return (viewModel.results.value as SelectorViewState.ResultsUpdated).results
    }

    @Test
    fun storedCurrencyIsSelectedAndSearchNarrowsTheList() {
        viewModel.initialize(PreferenceKind.CURRENCY, proxy<ParentPicker> { _, _ -> null })
        // A null query is expected to list every available currency.
        viewModel.onSearchQueryChanged(null)

        val all = results()
        // Codes are compared after sorting because the order of the list is not part of what is
        // checked.
        assertEquals(listOf(pound, euro).map { it.code }.sorted(), all.map { (it.model as Currency).code }.sorted())
        assertEquals(listOf(pound), all.filter { it.isSelected }.map { it.model })

        // "eur" matches only the euro; the pound's code, symbol and name do not contain it.
        viewModel.onSearchQueryChanged("eur")
        assertEquals(listOf(euro), results().map { it.model })
    }

    @Test
    fun savingWritesTheChosenCurrencyAndClosesTheScreen() {
        viewModel.initialize(PreferenceKind.CURRENCY, proxy<ParentPicker> { _, _ -> null })
        // An empty query, like null, lists both currencies, so the euro cell can be picked from
        // the results.
        viewModel.onSearchQueryChanged("")
        viewModel.selectModel(results().first { it.model == euro })

        viewModel.saveSelection()

        assertSame(euro, stored)
        assertEquals(SelectorViewState.SelectionSaved, viewModel.results.value)
        // Exactly one analytics call is expected: logSpecial, whose third argument is "Currency".
        assertEquals(listOf("logSpecial Currency"), logged)
    }
}
