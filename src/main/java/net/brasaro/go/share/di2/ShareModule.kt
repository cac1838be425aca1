/*
 * Provider methods for the share deeplink pieces. provideShareDeeplinkGenerator assembles a
 * ShareLinkGenerator from the per-feature URL builders, the set of typed generators and supporting
 * services, and provideShareLinkHandler wraps such a generator in a ShareDeeplinkResolverImpl. The
 * module holds no state, so each call creates a new object.
 */
package net.brasaro.go.share.di2

import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.BranchGeneratorService
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.TypedGenerator
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.UriGenerator
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.deeplinking.share.ShareDeeplinkResolver
import net.brasaro.shell.deeplinking.share.ShareDeeplinkResolverImpl

class ShareModule {

    fun provideShareLinkHandler(
        shareDeeplinkGenerator: ShareLinkGenerator
    ): ShareDeeplinkResolver = ShareDeeplinkResolverImpl(shareDeeplinkGenerator)

    fun provideShareDeeplinkGenerator(
        authStateProvider: AuthStateProvider,
        flightsBookingDetailsDeeplinkGenerator: FlightsBookingDetailsUrlBuilder,
        flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
        hotelDetailsDeeplinkGenerator: HotelDetailsDeeplinkGenerator,
        homeDeeplinkGenerator: UriGenerator<HomeNavigationParam>,
        flightsCompareDeepLinkGenerator: FlightsCompareShareBase,
        deeplinkGenerators: Set<@JvmSuppressWildcards TypedGenerator<*>>,
        branchGeneratorService: BranchGeneratorService,
        uriFactory: UriFactory,
        appBuildInfo: AppBuildInfo
    ): ShareLinkGenerator {
        // The order differs from this method's parameters (day view builder first, auth state
        // after the generator set); arguments are positional, so it has to follow
        // ShareLinkGenerator's constructor.
        return ShareLinkGenerator(
            flightsDayViewDeeplinkGenerator,
            hotelDetailsDeeplinkGenerator,
            flightsBookingDetailsDeeplinkGenerator,
            homeDeeplinkGenerator,
            flightsCompareDeepLinkGenerator,
            deeplinkGenerators,
            authStateProvider,
            branchGeneratorService,
            uriFactory,
            appBuildInfo
        )
    }
}
