/*
 * Supplies a nullable deeplink string together with the DeeplinkUtils and DeeplinkAnalyticsTracker
 * that ReactNativeScreenActivity's DeeplinkListenerAdapter uses to track it. A null deeplink
 * reaches that adapter's caller as an empty string.
 */
package net.brasaro.reactnative.contract.presentation

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils

interface ReactNativeNavigationContext {
    val deeplink: String?
    val deeplinkRouter: DeeplinkUtils
    val deeplinkAnalyticsTracker: DeeplinkAnalyticsTracker
}
