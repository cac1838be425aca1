/*
 * Adapts the Rx-based share link generator to coroutines: the suspend resolver method delegates to
 * it and waits for the link it produces.
 */
package net.brasaro.shell.deeplinking.share

import kotlinx.coroutines.rx2.await
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator
import net.brasaro.shell.navigation.param.sharing.ShareParams

/**
 * Implementation of the ShareDeepLinkResolver using [ShareLinkGenerator]
 */
class ShareDeeplinkResolverImpl(private val shareDeeplinkGenerator: ShareLinkGenerator) :
    ShareDeeplinkResolver {

    override suspend fun buildShareDeepLink(param: ShareParams<out Any>): String {
        // await() suspends until the Rx result emits; an error from the Rx source is thrown to the
        // caller.
        return shareDeeplinkGenerator.createShareLink(param).await()
    }
}
