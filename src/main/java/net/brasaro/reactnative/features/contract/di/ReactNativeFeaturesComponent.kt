/*
 * Declares what a parent component must expose for the React Native feature screens.
 * HotelsDbookActivity casts the app component to this interface and passes it to its own Dagger
 * component as a dependency. Dagger matches provisions by type, not by property name, so
 * settingsProvider supplies a FragmentFactory and configProvider supplies a NavigationRouter.
 */
package net.brasaro.reactnative.features.contract.di

import net.brasaro.reactnative.contract.gateway.ReactContextGateway
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.di.FragmentFactory
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

interface ReactNativeFeaturesComponent {
    val settingsProvider: FragmentFactory
    val configProvider: NavigationRouter
    val fragmentDelegateFactory: FragmentDelegateFactory
    val uiViewFactory: CustomTabsHandler
    val deeplinkUtils: DeeplinkUtils
    val reactNativeConfig: ReactContextGateway
    val hotelDetailsDeeplinkGenerator : HotelDetailsDeeplinkGenerator
    val deeplinkPageValidator : DeeplinkAnalyticsTracker
}
