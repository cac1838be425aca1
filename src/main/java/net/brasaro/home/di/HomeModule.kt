/*
 * Plain factory class for home-screen bindings: it builds a HomeDeepLink and a fragment factory,
 * and returns two given objects typed as the deeplink generator and page-handler interfaces.
 */
package net.brasaro.home.di

import androidx.fragment.app.Fragment
import net.brasaro.home.HomeDeepLink
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.UriGenerator
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HomeDeeplinkUseCase
import net.brasaro.app.entity.home.HomeNavigationParam

class HomeModule {

    fun createHomeGenerator(): HomeDeepLink {
        return HomeDeepLink()
    }

    /**
     * The lambda ignores its argument and calls HomeFragment.newInstance on each invocation.
     */
    fun getFragmentFactory(): (Any?) -> Fragment {
        return { HomeFragment.newInstance() }
    }

    /**
     * Returns the same object, only typed as a generator for HomeNavigationParam.
     */
    fun bindDeeplinkGenerator(generator: HomeDeepLink): UriGenerator<HomeNavigationParam> {
        return generator
    }

    fun bindDeeplinkPageHandler(deeplinkPageHandler: HomeDeeplinkUseCase): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }
}
