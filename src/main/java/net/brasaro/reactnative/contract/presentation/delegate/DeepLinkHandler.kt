/*
 * Contract to handle a deep link context and report an optional URL.
 */
package net.brasaro.reactnative.contract.presentation.delegate

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler

interface DeepLinkHandler {
    fun handleDeepLink(context: DeeplinkContextHandler)
    fun getUrl(): String?
}
