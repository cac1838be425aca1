/*
 * Registers eleven React Native native modules under fixed JavaScript names and builds each one on
 * demand from dependencies injected through the constructor. getModule maps a requested name to a
 * freshly constructed module. getReactModuleInfoProvider describes the same names with their
 * classes and flags, so the two lists must stay in step: a name present in the info map but
 * missing from the when would throw at lookup time. No module is created until its name is
 * requested.
 */
package net.brasaro.reactnative.features

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import net.brasaro.app.chat.twilio.ChatClientProxy
import net.brasaro.app.chat.twilio.MessagesProxy
import net.brasaro.app.presentation.helpcenter.nativemodule.chat.TwilioChatClientModule
import net.brasaro.app.presentation.helpcenter.nativemodule.chat.TwilioChatMessagesModule
import net.brasaro.autosuggestcontract.search.AutoSuggestClient2
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.profile.contract.ProfileActionsController
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ProfileEventSource
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.reactnative.contract.BaseReactPackage
import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector
import net.brasaro.reactnative.features.contract.hotels.HotelsDayViewRNRecentSearchesRepository
import net.brasaro.reactnative.features.nativemodule.CTFraudDetectionModule
import net.brasaro.reactnative.features.nativemodule.LocationModule
import net.brasaro.reactnative.features.nativemodule.NIDConfigurationProvidingBridge
import net.brasaro.reactnative.features.nativemodule.NativeLinks
import net.brasaro.reactnative.features.nativemodule.ProfileModule
import net.brasaro.reactnative.features.nativemodule.hotels.RNAutoSuggestModule
import net.brasaro.reactnative.features.nativemodule.hotels.RNNearbyMapModule
import net.brasaro.reactnative.features.nativemodule.hotels.RNRecentSearchModule
import net.brasaro.reactnative.features.nativemodule.hotels.SavedHotelsModule
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.topic.nearbymap.NearbyPlacesRepository
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository

/**
 * Holds every service the modules need, and nothing here is used until getModule runs; some
 * dependencies, such as schedulerProvider and chatClientProxy, are shared by more than one module.
 */
class FeaturesPackage(
    private val savedHotelsBridge: SavedHotelsRepository,
    private val topicGetNearbyMapUseCase: NearbyPlacesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val customTabsHandler: CustomTabsHandler,
    private val privacyRepository: PrivacyRepository,
    private val nidConfiguration: NIDConfiguration,
    private val deleteLocalStorageUseCaseUseCase: ProfileEventSource,
    private val downloadUserDataServiceUseCase: ValueCallback,
    private val getCurrentLocationPlace: GetCurrentLocationPlace,
    private val locationPermissionPreviouslyRequested: Storage<Boolean>,
    private val locationPermission: String,
    private val cTripDeviceProfileManager: DeviceProfileCollector,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val miniEventsLogger: MiniEventsLogger,
    private val authStateProvider: AuthStateProvider,
    private val profileActionsProgressHelper: ProfileActionsSource,
    private val profileLogger: ProfileActionsController,
    private val hotelsDayViewRNRecentSearchesRepository: HotelsDayViewRNRecentSearchesRepository,
    private val generalAutoSuggestClient: AutoSuggestClient2,
    private val chatClientProxy: ChatClientProxy
) : BaseReactPackage() {

    /**
     * Each call constructs a new module instance, so any caching is left to the caller, and any
     * unknown name throws IllegalArgumentException carrying that name. For example, a request for
     * LocationBridge yields a LocationModule built from getCurrentLocationPlace, the
     * locationPermission string and the locationPermissionPreviouslyRequested storage.
     */
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule {
        // Several JavaScript names differ from their class names; for instance, HDBNearbyMapModule
        // resolves to RNNearbyMapModule and ProfileBridge to ProfileModule, so lookups go by the
        // string, not the class.
        return when (name) {
            "SavedHotelsBridge" -> SavedHotelsModule(reactContext, savedHotelsBridge)
            "HDBNearbyMapModule" -> RNNearbyMapModule(reactContext, topicGetNearbyMapUseCase, schedulerProvider)
            "NativeLinks" -> NativeLinks(reactContext, customTabsHandler, privacyRepository)
            "NIDConfigurationProvidingBridge" -> NIDConfigurationProvidingBridge(nidConfiguration)
            "ProfileBridge" -> ProfileModule(reactContext, acgConfigurationRepository, deleteLocalStorageUseCaseUseCase, schedulerProvider, downloadUserDataServiceUseCase, miniEventsLogger,
                authStateProvider, profileActionsProgressHelper, profileLogger)
            "LocationBridge" -> LocationModule(reactContext, getCurrentLocationPlace, locationPermission, locationPermissionPreviouslyRequested)
            "FraudDetectionBridge" -> CTFraudDetectionModule(reactContext, cTripDeviceProfileManager)
            "HDBRecentSearchBridge" -> RNRecentSearchModule(reactContext, hotelsDayViewRNRecentSearchesRepository)
            "HDBSearchAutoSuggestBridge" -> RNAutoSuggestModule(reactContext, generalAutoSuggestClient)
            // The chat module names come from constants on the module classes, which ties this
            // branch and the info map to one definition.
            TwilioChatClientModule.MODULE_NAME -> TwilioChatClientModule(reactContext, chatClientProxy)
            // A new MessagesProxy is wrapped around the same chatClientProxy given to the client
            // module, so both chat modules work through one shared client proxy.
            TwilioChatMessagesModule.MODULE_NAME -> TwilioChatMessagesModule(reactContext, MessagesProxy(chatClientProxy))
            else -> throw IllegalArgumentException("Could not find module $name")
        }
    }

    /**
     * Describes the same eleven modules without instantiating them, keyed by JavaScript name and
     * recording each class name. Following React Native's ReactModuleInfo constructor order, the
     * booleans are canOverrideExistingModule, needsEagerInit, hasConstants, isCxxModule and
     * isTurboModule. Only NIDConfigurationProvidingBridge, ProfileBridge and
     * TwilioChatClientModule set hasConstants to true, and none is eager, C++ or turbo.
     */
    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        // The lambda implements the provider's single method, so the map is rebuilt on every call
        // rather than stored.
        return ReactModuleInfoProvider {
            // Adding a module means adding both a branch in getModule and an entry here with the
            // matching key and name.
            mapOf(
                "SavedHotelsBridge" to ReactModuleInfo(
                    "SavedHotelsBridge", SavedHotelsModule::class.java.name, false,
                    false, false, false, false
                ),
                "HDBNearbyMapModule" to ReactModuleInfo(
                    "HDBNearbyMapModule", RNNearbyMapModule::class.java.name, false,
                    false, false, false, false
                ),
                "NativeLinks" to ReactModuleInfo(
                    "NativeLinks", NativeLinks::class.java.name, false,
                    false, false, false, false
                ),
                "NIDConfigurationProvidingBridge" to ReactModuleInfo(
                    "NIDConfigurationProvidingBridge", NIDConfigurationProvidingBridge::class.java.name, false,
                    false, true, false, false
                ),
                "ProfileBridge" to ReactModuleInfo(
                    "ProfileBridge", ProfileModule::class.java.name, false,
                    false, true, false, false
                ),
                "LocationBridge" to ReactModuleInfo(
                    "LocationBridge", LocationModule::class.java.name, false,
                    false, false, false, false
                ),
                "FraudDetectionBridge" to ReactModuleInfo(
                    "FraudDetectionBridge", CTFraudDetectionModule::class.java.name, false,
                    false, false, false, false
                ),
                "HDBRecentSearchBridge" to ReactModuleInfo(
                    "HDBRecentSearchBridge", RNRecentSearchModule::class.java.name, false,
                    false, false, false, false
                ),
                "HDBSearchAutoSuggestBridge" to ReactModuleInfo(
                    "HDBSearchAutoSuggestBridge", RNAutoSuggestModule::class.java.name, false,
                    false, false, false, false
                ),
                TwilioChatClientModule.MODULE_NAME to ReactModuleInfo(
                    TwilioChatClientModule.MODULE_NAME, TwilioChatClientModule::class.java.name, false,
                    false, true, false, false
                ),
                TwilioChatMessagesModule.MODULE_NAME to ReactModuleInfo(
                    TwilioChatMessagesModule.MODULE_NAME, TwilioChatMessagesModule::class.java.name, false,
                    false, false, false, false
                )
            )
        }
    }
}
