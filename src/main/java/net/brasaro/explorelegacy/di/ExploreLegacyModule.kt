/*
 * Dagger module that wires Explore to legacy app classes. It builds the feed source, the URL
 * builder, the analytics factory and the fragment factories, and binds the deeplink use case to
 * its navigation contract. No provider has a scope annotation, so Dagger calls it again for every
 * injection.
 */
package net.brasaro.explorelegacy.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import net.brasaro.app.explorehome.shortcuts.EverywhereGroupSource
import net.brasaro.app.domain.explorehome.feed.ExploreWideSectionFeed
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory
import net.brasaro.explore.contract.ExploreFragmentFactory
import net.brasaro.go.explorewidget.presentation.ExploreWidgetFragment
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.ExploreHomeDeeplinkUseCase

/**
 *  This Module contains the dependencies needed by Explore (Legacy Packages)
 */
@Module
class ExploreLegacyModule {
    /**
     * Builds the feed from string resources and ACG configuration, and exposes it only through the
     * ExploreWideSectionFeed type.
     */
    @Provides
    fun createExploreHomeUseCase(
        stringResources: StringResources,
        acgConfigurationRepository: ACGConfigurationRepository
    ): ExploreWideSectionFeed = EverywhereGroupSource(stringResources, acgConfigurationRepository)

    @Provides
    fun createDeeplinkUseCase(): ExploreHomeUrlBuilder = ExploreHomeUrlBuilder()

    // Creates a new ExploreHomeFragment on each call
    @Provides
    fun createExploreHomeFragmentFactory(): (Any?) -> Fragment = { ExploreHomeFragment.newInstance() }

    @Provides
    fun createExploreFeatureFlags(): ShortCutAnalyticsFactory = ShortCutAnalyticsFactory()

    /**
     * Returns an anonymous factory, and each create() call yields a new ExploreWidgetFragment
     * rather than reusing one.
     */
    @Provides
    fun createExploreFragmentFactory(): ExploreFragmentFactory = object : ExploreFragmentFactory {
        override fun create(): Fragment = ExploreWidgetFragment.newInstance()
    }

    /**
     * Binds the injected deeplink use case as the navigation contract, so consumers depend only on
     * the interface.
     */
    @Provides
    fun provideDeeplinkHandler(
        deeplinkPageHandler: ExploreHomeDeeplinkUseCase
    ): DeeplinkNavigationContract = deeplinkPageHandler
}
