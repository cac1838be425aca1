/*
 * Lists what in-app care fragments need from the host graph: injection for
 * TripsBottomDialogFragment and builders for the components nested in TripsDeepLinkFragment and
 * TripsReOwnFragment.
 */
package net.brasaro.inappcare.di

import net.brasaro.inappcare.deeplink.TripsBottomDialogFragment
import net.brasaro.inappcare.deeplink.TripsDeepLinkFragment.TripsDeepLinkComponent
import net.brasaro.inappcare.deeplink.TripsReOwnFragment.ReOwnComponent

interface InAppCareDependencies {
    fun inject(fragment: TripsBottomDialogFragment)
    fun getTripsDeepLinkComponentBuilder(): TripsDeepLinkComponent.Builder
    fun getReOwnComponentBuilder(): ReOwnComponent.Builder
}
