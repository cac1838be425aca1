/*
 * Drives a searchable picker for either currencies or markets. initialize fixes the kind and
 * subscribes a stream that pairs the available items with the latest search text, filters by case-
 * and accent-insensitive substring, sorts by locale, marks the selected item and publishes
 * ResultsUpdated. Taps re-mark the current list directly, while saveSelection writes the chosen
 * item to culture preferences, logs the old and new codes, and emits SelectionSaved. initialize
 * must run first, because the kind and parent picker are lateinit and are read by every later
 * step.
 */
package net.brasaro.app.presentation.settings

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.text.Normalizer
import net.brasaro.app.presentation.settings.SelectorViewState.Cleared
import net.brasaro.app.presentation.settings.SelectorViewState.ResultsUpdated
import net.brasaro.app.presentation.settings.SelectorViewState.SelectionSaved
import net.brasaro.app.presentation.settings.cells.SelectorCellModel
import net.brasaro.go.common.util.comparator.LocaleComparator
import net.brasaro.settings.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.threading.rx.SchedulerProvider

class RegionalSelectorViewModel(private val analyticsDispatcher: AnalyticsDispatcher,
                                private val culturePreferencesRepository: CulturePreferencesRepository,
                                private val schedulerProvider: SchedulerProvider,
                                private val resourceLocaleProvider: ResourceLocaleProvider,
                                private val acgConfigurationRepository: ACGConfigurationRepository) : ViewModel() {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var type: PreferenceKind
    private lateinit var selfParentPicker: ParentPicker
    /**
     * Null until the user taps an item or the first result list carries an item flagged as the
     * stored preference.
     */
    private var selectedModel: SelectorCellModel<*>? = null

    /**
     * Latest filtered, sorted and marked list, replaced by each search result and each tap.
     */
    private var models: List<SelectorCellModel<*>> = ArrayList()

    private val _results = MutableLiveData<SelectorViewState>()
    val results: LiveData<SelectorViewState>
        get() = _results

    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so queries sent before initialize subscribes are lost.
     */
    private val searchSubject: PublishSubject<CharSequence> = PublishSubject.create<CharSequence>()

    fun initialize(selectorType: PreferenceKind, selfParentPicker: ParentPicker) {
        type = selectorType
        this.selfParentPicker = selfParentPicker
        observeSearch()
    }

    val isReplatformEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    fun clearSelection() {
        _results.value = Cleared
    }

    fun selectModel(model: SelectorCellModel<*>) {
        applySelection(model)
    }

    private fun logSelectionChange(property: String, oldValue: String?, newValue: String?, additionalProperties: Map<String, Any>?) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.SELECTED, selfParentPicker, property, ExtraContextProvider(oldValue, newValue, additionalProperties))
    }

    /**
     * Does nothing when nothing is selected or the kind is neither currency nor market.
     */
    fun saveSelection() = selectedModel?.let {
        when (type) {
            PreferenceKind.CURRENCY -> {
                // The stored currency is read before the next line overwrites it, so the event
                // records the previous code as the original value.
                logSelectionChange("Currency", currencyCode(culturePreferencesRepository.currency), currencyCode(it.model as Currency), null)
                culturePreferencesRepository.currency = it.model
                _results.value = SelectionSaved
            }
            PreferenceKind.MARKET -> {
                logSelectionChange("BillingCountry", marketCode(culturePreferencesRepository.market), marketCode(it.model as Market), null)
                culturePreferencesRepository.market = it.model
                _results.value = SelectionSaved
            }
            else -> {
            }
        }
    }

    fun onSearchQueryChanged(searchQuery: CharSequence?) {
        // Null becomes an empty string, because RxJava 2 rejects null items and an empty query
        // matches every item.
        searchSubject.onNext(searchQuery ?: "")
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun observeSearch() {
        // combineLatest emits only after both sources have emitted, so no results appear until the
        // first query arrives. Filtering runs on the computation scheduler and results are
        // delivered on the main scheduler.
        val disposable: Disposable = combineWithSearch(searchSubject)
                .map { markModels(it, selectedModel) }
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribe({
                    // This is -1 when no item in the filtered list is marked, for example when the
                    // search hides it.
                    val selectedPosition = it.indexOfFirst { it.isSelected }
                    models = it
                    // The preference-marked item is adopted only while the user has made no
                    // choice, so later searches keep a tapped selection.
                    if (selectedModel == null && selectedPosition >= 0) {
                        selectedModel = models[selectedPosition]
                    }
                    _results.postValue(ResultsUpdated(models, selectedPosition))
                }, ErrorLogger)
        disposables.add(disposable)
    }

    private fun markModels(models: List<SelectorCellModel<*>>, selectedModel: SelectorCellModel<*>?): List<SelectorCellModel<*>> {
        // With a selection, every item is re-marked by comparing its underlying model, so the flag
        // follows the value rather than the cell instance. Without one, the flags set at creation
        // stay.
        return selectedModel?.let { models.map { it.copy(isSelected = it.model == selectedModel.model) } } ?: models
    }

    private fun combineWithSearch(textChangeObservable: Observable<CharSequence>): Observable<List<SelectorCellModel<*>>> {
        // The source list is built once when this is called during initialize, so available items
        // and the stored preference are a snapshot from that moment. Each new query re-filters and
        // re-sorts that whole list.
        return Observable.combineLatest(createSourceModels(),
                textChangeObservable,
                BiFunction { items, queryText -> items.filter { matchesQuery(queryText, it) }.sortedWith(LocaleComparator(SortKeyExtractor, resourceLocaleProvider.locale)) })
    }

    private fun containsIgnoreCase(src: String, what: String): Boolean = src.contains(what, ignoreCase = true)
    /**
     * Both sides are normalized before comparing, so the query "real" matches "Réal" regardless of
     * case.
     */
    private fun matchesQuery(queryText: CharSequence?, cellModel: SelectorCellModel<*>?) = TextUtils.isEmpty(queryText)
            || cellModel != null && containsIgnoreCase(normalizeAccents(cellModel.searchableText), normalizeAccents(queryText.toString()))

    private fun currencyCode(currency: Currency?) = currency?.code
    private fun marketCode(market: Market?) = market?.code

    private fun createSourceModels(): Observable<List<SelectorCellModel<*>>> = when (type) {
        // The predicate flags the item equal to the stored preference, which becomes the initial
        // selection.
        PreferenceKind.CURRENCY -> Observable.just(createCellModels(culturePreferencesRepository.availableCurrencies
        ) { it == culturePreferencesRepository.currency })
        PreferenceKind.MARKET -> Observable.just(createCellModels(culturePreferencesRepository.availableMarkets
        ) { it == culturePreferencesRepository.market })
    }

    private fun <T> createCellModels(models: Set<T>, predicate: (T) -> Boolean): List<SelectorCellModel<T>> {
        // Each item is wrapped with its toString text and its toText text; for a currency the
        // latter holds name, symbol and code, so a search can hit any of them.
        return models.map { SelectorCellModel(it, it.toString(), it.toText(), predicate(it)) }.toList()
    }

    private fun normalizeAccents(text: String): String {
        // NFD splits "é" into "e" plus a combining mark, and the regex then drops every non-ASCII
        // character, giving "e".
        return if (shouldKeepAccents(text)) text else Normalizer.normalize(text, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
    }

    // Locales written in non-Latin scripts must not have their non-ASCII characters stripped
    private fun shouldKeepAccents(text: String): Boolean {
        // Each check is a substring match anywhere in the locale code, so "ja-JP" and "ru-RU" both
        // keep accents.
        val currentLocale = resourceLocaleProvider.localeCode

        return currentLocale.contains("zh-CN")
                || currentLocale.contains("zh-TW")
                || currentLocale.contains("ja")
                || currentLocale.contains("ko")
                || currentLocale.contains("th")
                || currentLocale.contains("ar")
                || currentLocale.contains("uk")
                || currentLocale.contains("ru")
                || currentLocale.contains("bg")
                || currentLocale.contains("el")
    }

    private fun applySelection(model: SelectorCellModel<*>) {
        // The position is looked up by equality in the re-marked list.
        models = markModels(models, model)
        val selectedPosition = models.indexOf(model)
        selectedModel = model
        // setValue delivers synchronously and must be called on the main thread.
        _results.value = ResultsUpdated(models, selectedPosition)
    }

    /**
     * A currency is shown as name, symbol and code in that order, for example "Euro € EUR".
     */
    private fun <T> T.toText() = if (this is Currency) {
        // special case for currencies
        "$name $symbol $code"
    } else {
        toString()
    }

}
