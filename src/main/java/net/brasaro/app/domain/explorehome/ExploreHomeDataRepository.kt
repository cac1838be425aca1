/*
 * Builds the explore home list by reading five section sources in a fixed order and flattening
 * their lists into one list of items. Most sources replace their own error with an empty list, so
 * one failure does not stop the others, but only dynamic groups errors are kept. The merged list
 * is checked for emptiness and handed to the callback on the main scheduler.
 */
package net.brasaro.app.domain.explorehome

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.ConcurrentHashMap
import net.brasaro.app.domain.explorehome.feed.ExploreHomeDataSource
import net.brasaro.app.domain.explorehome.feed.ExploreSectionFeed
import net.brasaro.app.domain.explorehome.feed.ExploreSectionUpdates
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed
import net.brasaro.app.explore.inspiration.ExploreSingleton
import net.brasaro.app.explore.inspiration.ExploreSection
import net.brasaro.app.explore.inspiration.ExploreWideSection
import net.brasaro.shell.threading.rx.SchedulerProvider

class ExploreHomeDataRepository(
    private val everywhereSectionGateway: ExploreWideSectionFeed,
    weekendExploreSectionsGateway: ExploreSectionUpdates,
    private val monthExploreSectionsGateway: ExploreSectionUpdates,
    private val dynamicGroupsRepository: ExploreHomeDataSource,
    private val recentDestinationsRepository: ExploreSectionFeed,
    private val schedulerProvider: SchedulerProvider
) : GetExploreHomeData {

    /**
     * Turns each list a source emits into its single items, so toList gathers one flat list; for
     * example [search] then [W1] then [W2] becomes [search, W1, W2].
     */
    private object ListFlattener : Function<List<Any>, ObservableSource<out Any>> {
        override fun apply(items: List<Any>): ObservableSource<out Any> {
            return Observable.fromIterable(items)
        }
    }

    /**
     * RxJava turns the exception thrown here into an onError signal, which reaches the callback's
     * onErrorOccurred instead of onDataLoaded.
     */
    private object NonEmptyResultCheck : Function<List<Any>, SingleSource<out List<Any>>> {
        override fun apply(items: List<Any>): SingleSource<out List<Any>> {
            return if (!items.isEmpty()) {
                Single.just(items)
            } else {
                throw GetExploreHomeData.NoDataFoundException("All repositories returned nothing or had errors")
            }
        }
    }

    private object ItemListFlattener : Function<List<ExploreSection>, ObservableSource<out ExploreSection>> {
        override fun apply(items: List<ExploreSection>): ObservableSource<out ExploreSection> {
            return Observable.fromIterable(items)
        }
    }

    private object SectionWrapper : Function<ExploreWideSection, List<Any>> {
        override fun apply(item: ExploreWideSection): List<Any> {
            return listOf(item)
        }
    }

    private object ItemWrapper : Function<ExploreSection, List<Any>> {
        override fun apply(item: ExploreSection): List<Any> {
            return listOf(item)
        }
    }

    /**
     * Upcasts a typed item to Any so typed streams can be collected into List<Any>.
     */
    private fun <T> asAny(item: T): Any = item as Any

    /**
     * toList gathers every update into one list, so nothing is emitted until the updates stream
     * completes; on error, items collected so far are dropped and the error is not recorded.
     */
    private fun loadMonthExploreSections(): Observable<List<Any>> {
        return monthExploreSectionsGateway.observeUpdates()
            .map(::asAny)
            .toList()
            .onErrorResumeNext(Single.just(emptyList()))
            .toObservable()
            .subscribeOn(schedulerProvider.ioScheduler)
    }

    private fun loadDynamicGroups(analyticsContext: MutableMap<String, Any>, ignoredFailures: MutableList<Throwable>): Observable<List<Any>> {
        return dynamicGroupsRepository.fetchGroups(analyticsContext)
            .toObservable()
            .flatMap(ItemListFlattener)
            .map(::asAny)
            .toList()
            .toObservable()
            .onErrorResumeNext(Function { error: Throwable ->
                ignoredFailures.add(error)
                Observable.just(emptyList<Any>())
            })
            .subscribeOn(schedulerProvider.ioScheduler)
    }

    /**
     * Each emitted wide section becomes a one-item list; after an error, sections already emitted
     * stay and one empty list follows.
     */
    private fun loadEverywhereSection(): Observable<List<Any>> {
        return everywhereSectionGateway.observeWideSections()
            .map(SectionWrapper)
            .onErrorResumeNext(Observable.just(emptyList()))
            .subscribeOn(schedulerProvider.ioScheduler)
    }

    private fun loadRecentDestinations(): Observable<List<Any>> {
        return recentDestinationsRepository.observeSections()
            .map(ItemWrapper)
            .onErrorResumeNext(Observable.just(emptyList()))
            .subscribeOn(schedulerProvider.ioScheduler)
    }

    /**
     * Always emits a single list holding only the ExploreSingleton, with no error path.
     */
    private fun loadExploreSearch(): Observable<List<Any>> {
        return Observable.just(listOf(ExploreSingleton as Any))
    }

    override fun load(output: ExploreHomeCallback): Disposable {
        // Passed to the dynamic groups source as its analytics context and handed unchanged to the
        // callback as eventLabels.
        val eventLabels = ConcurrentHashMap<String, Any>()

        val ignoredErrors = ArrayList<Throwable>()

        // concatArray subscribes to each source only after the previous one completes, so items
        // keep this order and a source that never completes holds back every later one.
        return Observable.concatArray(
                loadExploreSearch(),
                loadEverywhereSection(),
                loadDynamicGroups(eventLabels, ignoredErrors),
                loadMonthExploreSections(),
                loadRecentDestinations()
        )
            .flatMap<Any>(ListFlattener)
            .toList()
            .flatMap(NonEmptyResultCheck)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe(
                { inspirationGroups -> output.onDataLoaded(inspirationGroups, eventLabels, ignoredErrors) },
                output::onErrorOccurred
            )
    }
}
