/*
 * Wraps a repository factory for Single.defer.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import io.reactivex.Single
import io.reactivex.SingleSource
import net.brasaro.shell.deeplink.cache.DeeplinkCache
import java.util.concurrent.Callable

internal class RepositoryCallable(private val repositoryFactory: () -> DeeplinkCache) : Callable<SingleSource<out DeeplinkCache>> {

    override fun call(): SingleSource<out DeeplinkCache> {
        // The factory runs here, at subscription, so it executes on the subscribing scheduler
        // rather than when this object is built.
        return Single.just(repositoryFactory())
    }

}
