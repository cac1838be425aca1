/*
 * Turns share parameters into a shareable short link. buildDeepLink picks a generator by the
 * runtime type of the params, falls back to a registered TypedGenerator matched on the payload's
 * class and finally to the home link, then reparses the result to append a referral id and, in
 * debuggable builds, a test-environment flag. createShareLink passes the finished URL to
 * BranchGeneratorService and maps its reply to the url string, failing the Single when that url is
 * absent.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator

import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import net.brasaro.go.platform.flights.share.model.BookingDetailsShareParams
import net.brasaro.go.platform.flights.share.model.DayViewShareParams
import net.brasaro.go.platform.flights.share.model.HotelDbookShareParams
import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase
import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareParams
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.BranchGeneratorService
import net.brasaro.shell.deeplinking.domain.branchlinkgenerator.model.BranchGeneratorUrl
import net.brasaro.shell.factories.UriFactory
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ShareParams

/**
 * Service to generate the links to be shared with other people.
 * It adds an utid (if it exists) as referral source.
 * Then it generates a branch link to it.
 */
class ShareLinkGenerator(
    private val flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
    private val hotelDetailsDeeplinkGenerator: HotelDetailsDeeplinkGenerator,
    private val flightsBookingDetailsDeeplinkGenerator: FlightsBookingDetailsUrlBuilder,
    private val homeDeeplinkGenerator: UriGenerator<HomeNavigationParam>,
    private val flightsCompareDeepLinkGenerator: FlightsCompareShareBase,
    private val additionalDeeplinkGenerators: Set<TypedGenerator<out Any>>,
    private val authStateProvider: AuthStateProvider,
    private val branchGeneratorService: BranchGeneratorService,
    private val uriFactory: UriFactory,
    private val appBuildInfo: AppBuildInfo
) {

    private fun addTestEnvParam(deepLink: Uri.Builder) {
        deepLink.appendQueryParameter("test_branch_env", "true")
    }

    /**
     * Appends nothing when there is no user profile or when its utid is null.
     */
    private fun addReferralParam(deepLink: Uri.Builder) {
        authStateProvider.getUserProfile()?.utid?.let {
            deepLink.appendQueryParameter("referral", it)
        }
    }

    /**
     * The when branches are checked from top to bottom, so params matching several of these types
     * use the first generator that matches.
     */
    private fun buildDeepLink(shareParams: ShareParams<*>): Uri.Builder {
        val uri = when (shareParams) {
            is BookingDetailsShareParams -> flightsBookingDetailsDeeplinkGenerator.generate(shareParams.payload)
            is HotelDbookShareParams -> hotelDetailsDeeplinkGenerator.generate(shareParams.payload)
            is DayViewShareParams -> flightsDayViewDeeplinkGenerator.generate(shareParams.payload)
            is FlightsCompareShareParams -> flightsCompareDeepLinkGenerator.generate(shareParams.payload)
            else -> {
                // Look for an additional generator registered for the payload type
                val type = shareParams.payload.javaClass
                // Matching uses exact class equality, so a payload that subclasses a registered
                // type does not match. The first match in the set's iteration order wins, and get
                // cannot throw here because the type was just compared.
                additionalDeeplinkGenerators.firstOrNull { it.type == type }
                    ?.get(type)
                    ?.generate(shareParams.payload)
                    // Default route to the homepage
                    ?: homeDeeplinkGenerator.generate(HomeNavigationParam())
            }
        }

        // Parse the generated link again to add the extra parameters.
        val builder = uriFactory.parse(uri!!)!!.buildUpon()

        // The referral is added only when a profile with a utid is present. The test-env flag is
        // added only in debuggable (non-release) builds.
        addReferralParam(builder)
        if (appBuildInfo.isDebuggable) addTestEnvParam(builder)
        return builder
    }

    /**
     * buildDeepLink runs eagerly on the calling thread, so a failure inside it throws from this
     * call instead of reaching the returned Single.
     */
    fun createShareLink(shareParams: ShareParams<*>): Single<String> {
        val deeplinkUrl = buildDeepLink(shareParams).build().toString()
        val branchPayload = "branchio_share_hide_screenshot"
        return branchGeneratorService
            .getBranchUrl(deeplinkUrl, branchPayload)
            .flatMap(BranchUrlMapper)
    }

    /**
     * The mapper holds no state, so one object instance is shared by every call.
     */
    private object BranchUrlMapper : Function<BranchGeneratorUrl, SingleSource<out String>> {

        override fun apply(t: BranchGeneratorUrl): SingleSource<out String> {
            // The inner return leaves apply with the wrapped url, so only a null url reaches the
            // error branch.
            return t.url?.let {
                return Single.just(it)
            } ?: Single.error<String>(IllegalStateException("url is null"))
        }
    }
}
