/*
 * Serves category data from an in-memory copy when one exists; otherwise it starts one upstream
 * load through the wrapped repository. Every caller that arrives while that load is running gets
 * the same pending result, as a Single built from a per-request BehaviorSubject. A success is
 * stored as the cached copy and the pending subject is dropped, while a failure only drops the
 * subject, so the next call tries again. clearCache, run on culture changes, discards both, and a
 * load that finishes after that still reaches its waiting callers but is not cached.
 */
package net.brasaro.app.category.cache

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import net.brasaro.app.explore.category.CategoryData
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class CachedCategoryDataRepository(
        private val categoryDataRepositoryImpl: CategoryDataRepositoryImpl,
        culturePreferencesRepository: CulturePreferencesRepository) : CategoryDataRepository {

    private var cachedCategoryData: CategoryData? = null
    /**
     * Subject of the load in flight, or null when none is running; its identity tells a finishing
     * load whether it is still the current one.
     */
    private var ongoingRequest: BehaviorSubject<CategoryData>? = null

    init {
        // A culture change invalidates the cached data
        culturePreferencesRepository.addListener { clearCache() }
    }

    private fun subjectToSingle(behaviorSubject: BehaviorSubject<CategoryData>): Single<CategoryData> {
        return behaviorSubject.firstOrError()
    }

    @Synchronized
    fun clearCache() {
        cachedCategoryData = null
        ongoingRequest = null
    }

    @Synchronized
    public fun setCachedData(categoryData: CategoryData?) {
        cachedCategoryData = categoryData
    }

    @Synchronized
    public override fun getCategoryData(): Single<CategoryData> {
        var existingClosure = cachedCategoryData
        if (existingClosure != null) {
            return Single.just(existingClosure)
        } else {
            var ongoingRequestClosure = ongoingRequest
            // Share a request that is still in flight instead of starting another one
            if (ongoingRequestClosure == null) {
                val subject = BehaviorSubject.create<CategoryData>()
                ongoingRequest = subject

                categoryDataRepositoryImpl.getCategoryData().subscribe(object : Consumer<CategoryData> {
                    @Throws(Exception::class)
                    public override fun accept(categoryData: CategoryData) {
                        synchronized(this@CachedCategoryDataRepository) {
                            // Identity check: if clearCache ran after this load started, the stale
                            // result is neither cached nor allowed to clear a newer request.
                            if (ongoingRequest === subject) {
                                setCachedData(categoryData)
                                ongoingRequest = null
                            }
                        }
                        // Emitted outside the lock; because BehaviorSubject replays its latest
                        // value, callers that got the Single earlier but subscribe later still
                        // receive it through firstOrError.
                        subject.onNext(categoryData)
                    }
                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    public override fun accept(throwable: Throwable) {
                        synchronized(this@CachedCategoryDataRepository) {
                            if (ongoingRequest === subject) {
                                ongoingRequest = null
                            }
                        }
                        subject.onError(throwable)
                    }
                })

                return subjectToSingle(subject)
            } else {
                return subjectToSingle(ongoingRequestClosure)
            }
        }
    }
}
