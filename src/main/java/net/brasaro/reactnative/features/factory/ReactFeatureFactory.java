/*
 * Assembles the FeaturesPackage by resolving twenty dependency providers and passing their values
 * to the module's createFeatureBridge. The constructor and create only store references. get()
 * resolves each provider and hands the values to the static provideFeature, which makes the module
 * call and null-checks its result. Every list of dependencies here uses the same positions: the
 * fields, both constructor signatures, provideFeature and the createFeatureBridge call. A new
 * dependency has to be added at the same position in each of them.
 */
package net.brasaro.reactnative.features.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;
import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.entity.NIDConfiguration;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.profile.contract.ProfileActionsController;
import net.brasaro.profile.contract.ProfileActionsSource;
import net.brasaro.profile.contract.ProfileEventSource;
import net.brasaro.profile.contract.ValueCallback;
import net.brasaro.reactnative.features.FeaturesPackage;
import net.brasaro.reactnative.features.contract.hotels.HotelsDayViewRNRecentSearchesRepository;
import net.brasaro.reactnative.features.deviceprofile.DeviceProfileCollector;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.topic.nearbymap.NearbyPlacesRepository;
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository;

/**
 * Builds the FeaturesPackage from the module plus twenty dependencies. Each one is held as a
 * Provider and is only resolved inside get(), so building this factory creates none of them.
 */
public final class ReactFeatureFactory implements Factory<FeaturesPackage> {
    /**
     * The module whose createFeatureBridge does the actual construction. This one reference is
     * reused by every get().
     */
    private final ReactNativeFeatureFactory module;
    private final Provider<SavedHotelsRepository> savedHotelsProvider;
    private final Provider<NearbyPlacesRepository> topicProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CustomTabsHandler> viewProvider;
    private final Provider<PrivacyRepository> privacyRepository;
    private final Provider<NIDConfiguration> identityProvider;
    private final Provider<ProfileEventSource> profileProvider;
    private final Provider<ValueCallback> profileSettingsProvider;
    private final Provider<GetCurrentLocationPlace> currentLocationProvider;
    private final Provider<Storage<Boolean>> storageProvider;
    /**
     * This is the only dependency of a plain library type. Its value reaches createFeatureBridge
     * as the eleventh dependency, between the Boolean storage and the DeviceProfileCollector.
     */
    private final Provider<String> stringProvider;
    /**
     * Same type that LocationBridgeFactory produces through its module.
     */
    private final Provider<DeviceProfileCollector> bridgeProvider;
    private final Provider<ACGConfigurationRepository> configurationProvider;
    private final Provider<MiniEventsLogger> eventsLoggerProvider;
    private final Provider<AuthStateProvider> authProvider;
    private final Provider<ProfileActionsSource> profileGProvider;
    private final Provider<ProfileActionsController> profileHProvider;
    private final Provider<HotelsDayViewRNRecentSearchesRepository> recentSearchesProvider;
    private final Provider<AutoSuggestClient2> autosuggestProvider;
    /**
     * Written with its fully qualified name instead of an import. It is the last dependency in
     * every list in this class.
     */
    private final Provider<net.brasaro.app.chat.twilio.ChatClientProxy> chatProvider;

    /**
     * Stores the providers without checking them. A null provider only shows up as a
     * NullPointerException at the first get().
     */
    public ReactFeatureFactory(ReactNativeFeatureFactory module,
                               Provider<SavedHotelsRepository> provider,
                               Provider<NearbyPlacesRepository> provider2,
                               Provider<SchedulerProvider> schedulerProvider,
                               Provider<CustomTabsHandler> viewProvider,
                               Provider<PrivacyRepository> privacyProvider,
                               Provider<NIDConfiguration> identityProvider,
                               Provider<ProfileEventSource> profileProvider,
                               Provider<ValueCallback> profileSettingsProvider,
                               Provider<GetCurrentLocationPlace> currentLocationProvider,
                               Provider<Storage<Boolean>> storageProvider,
                               Provider<String> stringProvider,
                               Provider<DeviceProfileCollector> bridgeProvider,
                               Provider<ACGConfigurationRepository> configurationProvider,
                               Provider<MiniEventsLogger> eventsLoggerProvider,
                               Provider<AuthStateProvider> authProvider,
                               Provider<ProfileActionsSource> profileGProvider,
                               Provider<ProfileActionsController> profileHProvider,
                               Provider<HotelsDayViewRNRecentSearchesRepository> recentSearchesProvider,
                               Provider<AutoSuggestClient2> autosuggestProvider,
                               Provider<net.brasaro.app.chat.twilio.ChatClientProxy> chatProvider) {
        this.module = module;
        // The unnamed provider and provider2 parameters map to the saved-hotels and nearby-places
        // providers in that order, so swapping arguments at a call site would wire them to the
        // wrong fields.
        this.savedHotelsProvider = provider;
        this.topicProvider = provider2;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        // The privacyProvider parameter is stored in the field named privacyRepository, which
        // still holds a Provider. get() calls get() on it to obtain the repository.
        this.privacyRepository = privacyProvider;
        this.identityProvider = identityProvider;
        this.profileProvider = profileProvider;
        this.profileSettingsProvider = profileSettingsProvider;
        this.currentLocationProvider = currentLocationProvider;
        this.storageProvider = storageProvider;
        this.stringProvider = stringProvider;
        this.bridgeProvider = bridgeProvider;
        this.configurationProvider = configurationProvider;
        this.eventsLoggerProvider = eventsLoggerProvider;
        this.authProvider = authProvider;
        this.profileGProvider = profileGProvider;
        this.profileHProvider = profileHProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.autosuggestProvider = autosuggestProvider;
        this.chatProvider = chatProvider;
    }

    /**
     * Does the same as the constructor with the same argument order. It exists so callers can
     * build the factory through a static method.
     */
    public static ReactFeatureFactory create(ReactNativeFeatureFactory module,
                                             Provider<SavedHotelsRepository> provider,
                                             Provider<NearbyPlacesRepository> provider2,
                                             Provider<SchedulerProvider> schedulerProvider,
                                             Provider<CustomTabsHandler> viewProvider,
                                             Provider<PrivacyRepository> privacyProvider,
                                             Provider<NIDConfiguration> identityProvider,
                                             Provider<ProfileEventSource> profileProvider,
                                             Provider<ValueCallback> profileSettingsProvider,
                                             Provider<GetCurrentLocationPlace> currentLocationProvider,
                                             Provider<Storage<Boolean>> storageProvider,
                                             Provider<String> stringProvider,
                                             Provider<DeviceProfileCollector> bridgeProvider,
                                             Provider<ACGConfigurationRepository> configurationProvider,
                                             Provider<MiniEventsLogger> eventsLoggerProvider,
                                             Provider<AuthStateProvider> authProvider,
                                             Provider<ProfileActionsSource> profileGProvider,
                                             Provider<ProfileActionsController> profileHProvider,
                                             Provider<HotelsDayViewRNRecentSearchesRepository> recentSearchesProvider,
                                             Provider<AutoSuggestClient2> autosuggestProvider,
                               Provider<net.brasaro.app.chat.twilio.ChatClientProxy> chatProvider) {
        return new ReactFeatureFactory(
                module,
                provider,
                provider2,
                schedulerProvider,
                viewProvider,
                privacyProvider,
                identityProvider,
                profileProvider,
                profileSettingsProvider,
                currentLocationProvider,
                storageProvider,
                stringProvider,
                bridgeProvider,
                configurationProvider,
                eventsLoggerProvider,
                authProvider,
                profileGProvider,
                profileHProvider,
                recentSearchesProvider,
                autosuggestProvider,
                chatProvider);
    }

    /**
     * Static and stateless, so it can be called directly with values that have already been
     * resolved. The parameters keep the provider-style names but receive plain instances, not
     * Providers.
     */
    public static FeaturesPackage provideFeature(ReactNativeFeatureFactory module,
                                                 SavedHotelsRepository savedHotelsProvider,
                                                 NearbyPlacesRepository topicProvider,
                                                 SchedulerProvider schedulerProvider,
                                                 CustomTabsHandler viewProvider,
                                                 PrivacyRepository privacyProvider,
                                                 NIDConfiguration identityProvider,
                                                 ProfileEventSource profileProvider,
                                                 ValueCallback profileSettingsProvider,
                                                 GetCurrentLocationPlace currentLocationProvider,
                                                 Storage<Boolean> storageProvider,
                                                 String stringProvider,
                                                 DeviceProfileCollector bridgeProvider,
                                                 ACGConfigurationRepository configurationProvider,
                                                 MiniEventsLogger eventsLoggerProvider,
                                                 AuthStateProvider authProvider,
                                                 ProfileActionsSource profileGProvider,
                                                 ProfileActionsController profileHProvider,
                                                 HotelsDayViewRNRecentSearchesRepository recentSearchesProvider,
                                                 AutoSuggestClient2 autosuggestProvider,
                                                 net.brasaro.app.chat.twilio.ChatClientProxy chatProvider) {
        // Passes the twenty values to createFeatureBridge in the order received.
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null FeaturesPackage.
        return Preconditions.checkNotNullFromProvides(module.createFeatureBridge(
                savedHotelsProvider,
                topicProvider,
                schedulerProvider,
                viewProvider,
                privacyProvider,
                identityProvider,
                profileProvider,
                profileSettingsProvider,
                currentLocationProvider,
                storageProvider,
                stringProvider,
                bridgeProvider,
                configurationProvider,
                eventsLoggerProvider,
                authProvider,
                profileGProvider,
                profileHProvider,
                recentSearchesProvider,
                autosuggestProvider,
                chatProvider
        ));
    }

    /**
     * Nothing is cached, so every call returns whatever createFeatureBridge builds from freshly
     * resolved values. If any provider throws, the providers after it are not called and the
     * module is never reached.
     */
    @Override // javax.inject.Provider
    public FeaturesPackage get() {
        // Every call re-reads all twenty providers, left to right in the order listed, and then
        // calls the module again. Any provider that is costly or has side effects runs on each
        // get(), and in that order.
        return provideFeature(
                this.module,
                this.savedHotelsProvider.get(),
                this.topicProvider.get(),
                this.schedulerProvider.get(),
                this.viewProvider.get(),
                this.privacyRepository.get(),
                this.identityProvider.get(),
                this.profileProvider.get(),
                this.profileSettingsProvider.get(),
                this.currentLocationProvider.get(),
                this.storageProvider.get(),
                this.stringProvider.get(),
                this.bridgeProvider.get(),
                this.configurationProvider.get(),
                this.eventsLoggerProvider.get(),
                this.authProvider.get(),
                this.profileGProvider.get(),
                this.profileHProvider.get(),
                this.recentSearchesProvider.get(),
                this.autosuggestProvider.get(),
                this.chatProvider.get());
    }
}
