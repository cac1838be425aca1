/*
 * Builds the explore home feed from five sources in a fixed order (everywhere, inspiration groups,
 * weekend then month sections, recents) and flattens their items into one list, which is delivered
 * on the main scheduler. Each source turns its own error into an empty list, so one failing source
 * does not stop the others. Only the inspiration source records its failure, and it also receives
 * the analytics map that is shared with the callback.
 */
package net.brasaro.app.domain.explorehome

import java.util.concurrent.ConcurrentHashMap

import net.brasaro.app.domain.explorehome.repository.ExploreInspirationGroupsRepository
import net.brasaro.app.domain.explorehome.repository.ExploreRecentDestinationsRepository
import net.brasaro.app.domain.explorehome.repository.ExploreSectionsGateway
import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway
import net.brasaro.go.core.application.SchedulersFactory

import rx.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class UiV2GetExploreHomeData(private val everywhereSectionGateway: ExploreWideSectionGateway,
                             private val weekendExploreSectionsGateway: ExploreSectionsGateway,
                             private val monthExploreSectionsGateway: ExploreSectionsGateway,
                             private val dynamicGroupsRepository: ExploreInspirationGroupsRepository,
                             private val recentDestinationsRepository: ExploreRecentDestinationsRepository) : GetExploreHomeData {

    /**
     * Both collections are created fresh for each call and handed to the callback by reference, so
     * whatever the inspiration source adds to them is visible there.
     */
    override fun load(output: ExploreHomeCallback): Disposable {
        val analyticsContext = ConcurrentHashMap<String, Any>()
        val ignoredFailures: MutableList<Throwable> = mutableListOf()

        // concat subscribes to each source only after the previous one completes, so everywhere
        // [E], inspiration [], sections [W, M] and recents [R] flatten to [E, W, M, R].
        val subscription = Observable.concat(getEverywhere(),
                getDynamic(analyticsContext, ignoredFailures),
                getDates(),
                getRecents())
                .flatMap { Observable.from(it) }
                .toList()
                .flatMap {
                    // Every source falls back to an empty list, so an empty result means nothing could be loaded
                    if (it.isEmpty()) {
                        // An exception thrown inside flatMap is routed to the error callback
                        // below.
                        throw GetExploreHomeData.NoDataFoundException("All repositories returned nothing or had errors")
                    } else {
                        return@flatMap Observable.just(it)
                    }
                }.subscribeOn(SchedulersFactory.io)
                .observeOn(SchedulersFactory.main)
                .subscribe({
                    output.onDataLoaded(it, analyticsContext, ignoredFailures)
                }, {
                    output.onErrorOccurred(it)
                })
        // Adapts the RxJava 1 subscription to an RxJava 2 Disposable; disposing it unsubscribes
        // the whole chain.
        return Disposables.fromAction { subscription.unsubscribe() }
    }

    private fun getEverywhere(): Observable<List<Any>> {
        return everywhereSectionGateway.getExploreEverywhere()
                .map { listOf(it as Any) }
                .onErrorResumeNext { Observable.just(listOf<Any>()) }
                .subscribeOn(SchedulersFactory.io)
    }

    private fun getDates(): Observable<List<Any>> {
        // Weekend sections come before month sections, and an error in either gateway empties
        // both.
        return Observable.concat(weekendExploreSectionsGateway.getSections().map(this::asAny),
                monthExploreSectionsGateway.getSections().map(this::asAny))
                .toList()
                .onErrorResumeNext { Observable.just(listOf<Any>()) }
                .subscribeOn(SchedulersFactory.io)
    }

    private fun getDynamic(analyticsContext: MutableMap<String, Any>, ignoredFailures: MutableList<Throwable>): Observable<List<Any>> {
        return dynamicGroupsRepository.getInspirationGroups(analyticsContext)
                .toObservable()
                .flatMap { Observable.from(it) }
                .map(this::asAny)
                .toList()
                .onErrorResumeNext {
                    // The error is kept for the callback before falling back to an empty list.
                    ignoredFailures.add(it)
                    Observable.just(listOf<Any>())
                }
                .subscribeOn(SchedulersFactory.io)
    }

    /**
     * Each recents emission becomes a one-item list, so several emissions add several items.
     */
    private fun getRecents(): Observable<List<Any>>{
        return recentDestinationsRepository.getRecents().map { listOf(it as Any) }
                .onErrorResumeNext { Observable.just(listOf<Any>()) }
                .subscribeOn(SchedulersFactory.io)
    }

    // Upcasts an item to non-null Any, failing on null
    private fun <T> asAny(item: T): Any = item as Any
}
