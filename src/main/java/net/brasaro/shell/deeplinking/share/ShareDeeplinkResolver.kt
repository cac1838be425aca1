package net.brasaro.shell.deeplinking.share

import net.brasaro.shell.navigation.param.sharing.ShareParams

/**
 * Interfaces for the share deeplink resolver
 */
interface ShareDeeplinkResolver {
    /**
     * Generates the deeplink for [param].
     */
    suspend fun buildShareDeepLink(param: ShareParams<out Any>): String
}
