/*
 * Keeps the recent flight searches in memory in a BehaviorSubject, loads them once from the
 * preferences store and writes later values back to it. The first call to getSearches, add or
 * observeChanges triggers loadInitialSearches, which reads the stored searches off the computation
 * scheduler and drops those the validity filter rejects. It then publishes them ahead of anything
 * added in the meantime. Each publish also starts a subscription that saves every later value of
 * the subject. add appends a mapped search and filters the list again, and searchParams maps the
 * newest entry back to SearchParams.
 */
package net.brasaro.recent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.recent.mapping.FlightSearchToSearchParamsMapper
import net.brasaro.recent.mapping.SearchParamsToFlightSearchMapper
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler
import net.brasaro.recentsearches.contract.SearchParamsStore
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.threading.rx.SchedulerProvider

internal class LocalRecentSearchesDataHandler(
        private val repository: RecentSearchesPreferencesStore,
        private val filterRecentSearches: RecentSearchValidityFilter,
        private val schedulerProvider: SchedulerProvider,
        private val searchParamsMapper: SearchParamsToFlightSearchMapper,
        private val goFlightSearchMapper: FlightSearchToSearchParamsMapper
) : RecentSearchesDataHandler, SearchParamsStore {

    /**
     * Starts as an empty list, so value is set before any load; add appends, so the last element
     * is the newest search.
     */
    private val searches: BehaviorSubject<List<GoFlightSearch>>

    /**
     * Set once the repository subscription is made, not when the stored list arrives, so reads
     * made soon after may still see only the default or added items.
     */
    private var initialized: Boolean = false

    override fun isInitialized(): Boolean {
        return initialized
    }

    init {
        this.searches = BehaviorSubject.createDefault(emptyList<GoFlightSearch>())
    }

    @Synchronized
    private fun loadInitialSearches() {
        if (initialized) {
            return
        }

        repository
                .recentSearches
                .map { list: List<GoFlightSearch> -> list.filter(filterRecentSearches::invoke) }
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.computationScheduler)
                .subscribe(Consumer { searchList: List<GoFlightSearch>? -> publishSearches(searchList!! + (searches.value ?: emptyList())) }, Consumer { throwable: Throwable? ->
                    logError(throwable!!, ErrorSeverity.Low, "Init")
                    // On a load failure the current value is replaced by an empty list, which the
                    // persistence subscription then saves.
                    publishSearches(emptyList())
                })

        initialized = true
    }

    private fun logError(throwable: Throwable, errorSeverity: ErrorSeverity, subCategory: String) {
        ErrorEvent
                .create(throwable, CoreErrorType.GeneralError, "LocalRecentSearchesDataHandler")
                .withSeverity(errorSeverity)
                .withSubCategory(subCategory)
                .log()
    }

    private fun publishSearches(modelList: List<GoFlightSearch>) {
        searches.onNext(modelList)
        // Because searches is a BehaviorSubject, the new subscription receives the value just
        // published at once and then every later one, including those pushed by add, which does
        // not save anything itself.
        persistSearchChanges()
    }

    /**
     * Each value triggers its own save call, whose completion is ignored; save failures and
     * subject failures are logged under different subcategories.
     */
    private fun persistSearchChanges(): Disposable {
        return searches
                .subscribeOn(schedulerProvider.computationScheduler)
                .observeOn(schedulerProvider.computationScheduler)
                .subscribe(Consumer { searchList: List<GoFlightSearch> ->
                    repository
                            .saveRecentSearches(searchList)
                            .observeOn(schedulerProvider.computationScheduler)
                            .subscribe(object : Action {
                                override fun run() {
                                }
                            }, Consumer { throwable: Throwable? -> logError(throwable!!, ErrorSeverity.Low, "SaveRecentSearches") })
                }, Consumer { throwable: Throwable? -> logError(throwable!!, ErrorSeverity.Low, "SubscribeForChanges") })
    }

    override fun load() {
        // This method must do nothing!
    }

    override fun saveSearchParams(searchParams: SearchParams) {
        // Goes through add, so the converted search is loaded, filtered and appended like any
        // other.
        add(
                searchParamsMapper.invoke(searchParams)
        )
    }

    override fun clear() {
        // This method must do nothing!
    }

    override fun observeChanges(): io.reactivex.Observable<Any> {
        if (!initialized) {
            loadInitialSearches()
        }

        // The callable runs only on subscription: each subscriber pushes an empty list into
        // searches and then receives true.
        return io.reactivex.Observable.fromCallable {
            searches.onNext(emptyList())
            true
        }
    }

    override val searchParams: SearchParams?
        get() = try {
            // first with an empty-list default takes the current subject value; an empty list
            // makes last() throw NoSuchElementException, which the catch turns into null, as it
            // does any mapper failure.
            searches.first(emptyList())
                    .map<SearchParams> { searchList: List<GoFlightSearch> ->
                        goFlightSearchMapper.invoke(searchList.last())
                    }
                    .blockingGet()
        } catch (e: Exception) {
            null
        }

    override fun add(newPlace: GoFlightSearch) {
        if (!initialized) {
            loadInitialSearches()
        }

        // Copies the current value so that a new list is published, not the instance the subject
        // holds.
        val modelList = (searches.value ?: mutableListOf())
                .toMutableList()
                .apply { add(newPlace) }

        // The whole list is filtered again, so entries that have become invalid are dropped on
        // every add; for example, [A, B] plus C with A now expired publishes [B, C].
        searches.onNext(
                modelList.filter { filterRecentSearches.invoke(it) }
        )
    }

    /**
     * Returns the live subject itself, so callers can observe it and also push values into it.
     */
    override fun getSearches(): BehaviorSubject<List<GoFlightSearch>> {
        if (!initialized) {
            loadInitialSearches()
        }

        return searches
    }
}
