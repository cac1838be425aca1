package net.brasaro.inappcare.di

import net.brasaro.inappcare.deeplink.TripsBottomDialogFragment
import net.brasaro.inappcare.deeplink.TripsDeepLinkComponent
import net.brasaro.inappcare.deeplink.ReOwnComponent

/**
 * Host graph supplies these: one injection target and two subcomponent builders.
 */
interface InAppCareDependencies {
    fun inject(fragment: TripsBottomDialogFragment)
    fun getBookingRepository(): TripsDeepLinkComponent.Builder
    fun getAnalyticsLogger(): ReOwnComponent.Builder
}
