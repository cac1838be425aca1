/*
 * Builds the objects that the React Native feature package is made from, and keeps no state, so
 * each call returns new instances. createCTripDeviceProfileManager wraps a location provider and a
 * permission checker in a DeviceProfileCollector. That collector is one of the twenty inputs that
 * createFeatureBridge hands unchanged to FeaturesPackage. The factory makes the collector
 * separately, so the caller can build it first and then pass it in as the
 * cTripDeviceProfileManager argument.
 */
package net.brasaro.reactnative.features.factory

import net.brasaro.autosuggestcontract.search.AutoSuggestClient2
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ProfileEventSource
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.reactnative.features.FeaturesPackage
import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector
import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator
import net.brasaro.reactnative.features.contract.hotels.HotelsDayViewRNRecentSearchesRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.topic.nearbymap.NearbyPlacesRepository
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository

/**
 * With no fields, one instance can be shared freely, since no call depends on an earlier one.
 */
class ReactNativeFeatureFactory {
    /**
     * The provider and checker go to the collector's constructor in this order, with nothing
     * checked or changed on the way.
     */
    fun createCTripDeviceProfileManager(
        provider: LocationProvider,
        delegate: LocationPermissionChecker
    ): DeviceProfileCollector {
        return DeviceProfileCollector(provider, delegate)
    }

    /**
     * Returns a new HotelDetailsDeeplinkGenerator built with no arguments, and the return type is
     * inferred from that constructor.
     */
    fun createRecentSearchesRepository() = HotelDetailsDeeplinkGenerator()

    /**
     * Every parameter is forwarded as is, so any null-handling or threading rules are those of
     * FeaturesPackage and of the objects passed in.
     */
    fun createFeatureBridge(
        savedHotelsBridge: SavedHotelsRepository,
        topicGetNearbyMapUseCase: NearbyPlacesRepository,
        schedulerProvider: SchedulerProvider,
        customTabsHandler: CustomTabsHandler,
        privacyRepository: PrivacyRepository,
        nidConfiguration: NIDConfiguration,
        deleteLocalStorageUseCaseUseCase: ProfileEventSource,
        downloadUserDataServiceUseCase: ValueCallback,
        getCurrentLocationPlace: GetCurrentLocationPlace,
        locationPermissionPreviouslyRequested: Storage<Boolean>,
        locationPermission: String,
        cTripDeviceProfileManager: DeviceProfileCollector,
        acgConfigurationRepository: ACGConfigurationRepository,
        miniEventsLogger: MiniEventsLogger,
        authStateProvider: AuthStateProvider,
        profileActionsProgressHelper:
            ProfileActionsSource,
        profileLogger: ProfileActionsController,
        hotelsDayViewRNRecentSearchesRepository: HotelsDayViewRNRecentSearchesRepository,
        generalAutosuggestClient: AutoSuggestClient2,
        chatClientProxy: net.brasaro.app.chat.twilio.ChatClientProxy
    ): FeaturesPackage {
        // Arguments go by position, so this list must follow the parameter order of
        // FeaturesPackage; swapping two parameters of the same type would still compile but would
        // hand each value to the wrong slot.
        return FeaturesPackage(
            savedHotelsBridge,
            topicGetNearbyMapUseCase,
            schedulerProvider,
            customTabsHandler,
            privacyRepository,
            nidConfiguration,
            deleteLocalStorageUseCaseUseCase,
            downloadUserDataServiceUseCase,
            getCurrentLocationPlace,
            locationPermissionPreviouslyRequested,
            locationPermission,
            cTripDeviceProfileManager,
            acgConfigurationRepository,
            miniEventsLogger,
            authStateProvider,
            profileActionsProgressHelper,
            profileLogger,
            hotelsDayViewRNRecentSearchesRepository,
            generalAutosuggestClient,
            chatClientProxy
        )
    }
}
