package net.brasaro.shell.deeplinking.domain.usecase

import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.shell.deeplink.cache.DeeplinkCache

/**
 * Stores the seen deeplink ids in memory and delegates them to a repository. The repository is created
 * asynchronously on the io scheduler; ids added before it is available are persisted once it has loaded.
 */
class DeeplinkRegistry(ioScheduler: Scheduler,
                       repositoryFactory: () -> DeeplinkCache
) : DeeplinkSeenStore {

    companion object {
        private fun onRepositoryLoaded(registry: DeeplinkRegistry, repository: DeeplinkCache) {
            registry.setRepository(repository)
        }
    }

    @Volatile private var repository: DeeplinkCache? = null

    private val deeplinkIds: HashSet<String> =
            HashSet()

    init {
        Single.defer(RepositoryCallable(repositoryFactory))
                .subscribeOn(ioScheduler)
                .subscribe({ repository -> onRepositoryLoaded(this@DeeplinkRegistry, repository) },
                        //This is a non-critical error, so it is ignored
                        NoOpErrorConsumer)
    }

    private fun persistId(id: String) {
        repository?.store(id)
    }

    private fun setRepository(deeplinkNavigationIdRepository: DeeplinkCache) {
        this.repository = deeplinkNavigationIdRepository
        replayPending()
    }

    private fun replayPending() {
        deeplinkIds.forEach { persistId(it) }
    }

    override fun add(deeplinkId: String) {
        deeplinkIds.add(deeplinkId)
        persistId(deeplinkId)
    }

    private fun repositoryContains(deeplinkId: String)
            = repository?.exists(deeplinkId) ?: false

    override fun contains(deeplinkId: String) =
            deeplinkIds.contains(deeplinkId) || repositoryContains(deeplinkId)
}
