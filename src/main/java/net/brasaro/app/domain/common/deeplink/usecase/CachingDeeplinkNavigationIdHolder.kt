package net.brasaro.app.domain.common.deeplink.usecase

import net.brasaro.app.domain.common.deeplink.repository.DeeplinkNavigationIdRepository

import rx.Scheduler
import rx.Single
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * This implementation of [DeeplinkNavigationIdHolder] uses a repository to persist the IDs to
 * disk and a in-memory cache for all cached items while the new repository is initialized.
 */
class CachingDeeplinkNavigationIdHolder(ioScheduler: Scheduler,
                                        repositoryFactory: () -> DeeplinkNavigationIdRepository) : DeeplinkNavigationIdHolder {

    /**
     * Volatile so the repository assigned on the io scheduler thread is seen by callers on other
     * threads.
     */
    @Volatile
    private var diskRepository: DeeplinkNavigationIdRepository? = null

    // A simple in-memory cache is used until we get our hands on the persistent repository.
    private val memoryCache: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    init {
        // Initialize repository on init to start loading it as soon as possible.
        Single.defer { Single.just(repositoryFactory()) }.subscribeOn(ioScheduler).subscribe(::initCache, { /* Errors are ignored. */ })
    }

    /**
     * Until the repository is assigned, readCache returns false, so only IDs set in this session
     * are found.
     */
    override fun contains(deeplinkId: String) = memoryCache.contains(deeplinkId) || readCache(deeplinkId)
    override fun set(deeplinkId: String) {
        memoryCache.add(deeplinkId)
        cache(deeplinkId)
    }

    private fun merge() {
        memoryCache.forEach { cache(it) }
    }

    private fun readCache(deeplinkId: String) = diskRepository?.readCache(deeplinkId) ?: false
    private fun cache(deeplinkId: String) {
        diskRepository?.cache(deeplinkId)
    }

    private fun initCache(deeplinkNavigationIdRepository: DeeplinkNavigationIdRepository) {
        // IDs set before the repository arrived are copied into it by merge.
        diskRepository = deeplinkNavigationIdRepository
        merge()
    }
}
