/*
 * Provider methods assemble the header objects used on conductor HTTP calls and join them into one
 * CompositeHeaderInterceptor. Most providers take their collaborators as parameters and pass them
 * straight into constructors. The interceptor receives two lists: the seven Build* header objects,
 * and the regional-domain processor plus the ETag saver. The ETag, regional-domain and request-id
 * stores are created here with no arguments, and the Mixpanel header and culture settings are read
 * from their sources when their providers run.
 */
package net.brasaro.go.platform.flights.module.app

import net.brasaro.flights.networking.Md5Generator
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor
import net.brasaro.flights.networking.conductor.headers.FlightRequestIdHeaderFactory
import net.brasaro.flights.networking.conductor.headers.appversion.BuildAppVersionHeader
import net.brasaro.flights.networking.conductor.headers.auth.BuildAuthHeader
import net.brasaro.flights.networking.conductor.headers.channelid.BuildChannelIdHeader
import net.brasaro.flights.networking.conductor.headers.devicedetection.BuildDeviceDetectionHeader
import net.brasaro.flights.networking.conductor.headers.etag.BuildEtagHeader
import net.brasaro.flights.networking.conductor.headers.etag.ETagStore
import net.brasaro.flights.networking.conductor.headers.etag.SaveEtagHeader
import net.brasaro.flights.networking.conductor.headers.experiments.BuildExperimentsCookieHeader
import net.brasaro.flights.networking.conductor.headers.regionaldomain.BuildRegionalDomainHeader
import net.brasaro.flights.networking.conductor.headers.regionaldomain.ProcessRegionalDomainHeader
import net.brasaro.flights.networking.conductor.headers.regionaldomain.RegionalDomainStore
import net.brasaro.flights.networking.conductor.headers.travellercontext.BuildTravellerContextHeader
import net.brasaro.flights.networking.conductor.headers.viewid.RequestIdStore
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.util.string.UUIDGenerator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import net.brasaro.flights.networking.conductor.headers.mixpanel.BuildMixpanelHeader
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.util.string.RandomUuidGenerator

class ConductorHeadersModule {

    /**
     * Passes the constants, UUID and MD5 generators and request-id header factory in the order the
     * BuildAuthHeader constructor takes them; the UUIDGenerator normally comes from
     * provideUUIDGenerator below.
     */
    fun provideBuildAuthHeader(
        flightsConstants: FlightsConstants,
        uuidGenerator: UUIDGenerator,
        md5Generator: Md5Generator,
        flightRequestIdHeaderFactory: FlightRequestIdHeaderFactory
    ): BuildAuthHeader {
        return BuildAuthHeader(
            flightsConstants,
            uuidGenerator,
            md5Generator,
            flightRequestIdHeaderFactory
        )
    }

    fun provideBuildTravellerContextHeader(authStateProvider: AuthStateProvider): BuildTravellerContextHeader {
        return BuildTravellerContextHeader(authStateProvider)
    }

    /**
     * Each call creates a new, empty store, and the same holds for the regional-domain and
     * request-id stores below; whether one instance is shared depends on how the caller scopes
     * these bindings.
     */
    fun provideETagStore(): ETagStore {
        return ETagStore()
    }

    /**
     * The lists are built in the order written here, not in parameter order: the traveller context
     * header comes first, and the experiments cookie header (parameter buiExperimentsCookieHeader)
     * comes second. Moving an object from one list to the other changes which group the
     * interceptor receives it in.
     */
    fun provideHeadersInterceptor(
        buiExperimentsCookieHeader: BuildExperimentsCookieHeader,
        processRegionalDomainHeader: ProcessRegionalDomainHeader,
        buildTravellerContextHeader: BuildTravellerContextHeader,
        buildRegionalDomainHeader: BuildRegionalDomainHeader,
        buildAppVersionHeader: BuildAppVersionHeader,
        buildChannelIdHeader: BuildChannelIdHeader,
        buildDeviceDetectionHeader: BuildDeviceDetectionHeader,
        buildEtagHeader: BuildEtagHeader,
        saveEtagHeader: SaveEtagHeader
    ) = CompositeHeaderInterceptor(
        listOf(
            buildTravellerContextHeader,
            buiExperimentsCookieHeader,
            buildRegionalDomainHeader,
            buildAppVersionHeader,
            buildChannelIdHeader,
            buildDeviceDetectionHeader,
            buildEtagHeader
        ),
        listOf(
            processRegionalDomainHeader,
            saveEtagHeader
        )
    )

    fun provideRegionalDomainStore() = RegionalDomainStore()

    fun provideRequestIdStore() = RequestIdStore()

    /**
     * distinctId is read once, when this provider runs, and the header keeps that value; a
     * distinct id that Mixpanel changes later does not reach this instance.
     */
    fun provideBuildMixpanelIdHeader(mixpanelApi: MixpanelAPI) = BuildMixpanelHeader(mixpanelApi.distinctId)

    /**
     * Returns the settings object the manager holds at call time; the mappers and the session
     * repository take Provider<CultureSettings> instead, so they read it only when they call get.
     */
    fun provideCultureSettings(localizationManager: LocalizationManager): CultureSettings =
        localizationManager.cultureSettings

    /**
     * Gives the UUIDGenerator that provideBuildAuthHeader receives.
     */
    fun provideUUIDGenerator(): UUIDGenerator = RandomUuidGenerator()
}
