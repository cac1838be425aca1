/*
 * Supplies the ReactModulePackage by resolving twenty dependencies and passing them to the
 * module's provideReactNativeCore. The dependencies cover configuration, mini events and
 * analytics, the ThreeDSecureFlow and PromiseResultListener pair, identity and auth state,
 * networking, navigation and localisation. Construction only stores the providers. Each get()
 * resolves every provider in argument order and calls the module again, so this class keeps no
 * instance between calls. The static proxy method is the single place where the module is called
 * and its result is checked for null, and get() routes through it. Because several arguments share
 * a type, argument order across the constructor, create, get and the proxy must be kept in step by
 * hand.
 */
package net.brasaro.reactnativecore.di;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.nid.core.DeleteAccountRepository;
import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.nid.entity.IdSource;
import net.brasaro.reactnative.contract.event.EventModuleProvider;
import net.brasaro.reactnative.contract.navigation.NavigationHandler;
import net.brasaro.reactnativecore.ReactModulePackage;
import net.brasaro.reactnativecore.markers.MiniEventSender;
import net.brasaro.reactnativecore.nativemodule.braintree.PromiseResultListener;
import net.brasaro.reactnativecore.nativemodule.braintree.ThreeDSecureFlow;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;
import net.brasaro.shell.navigation.param.reactnative.ActivityStack;
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration;

public final class ReactNativeCoreFactory implements dagger.internal.Factory<ReactModulePackage> {
    private final ReactNativeCoreModule module;
    private final Provider<ACGConfigurationRepository> configRepository;
    private final Provider<MiniEventSender> eventStore;
    private final Provider<AnalyticsDispatcher> analyticsDispatcher;
    private final Provider<ThreeDSecureFlow> braintreeClient;
    private final Provider<PromiseResultListener> braintreeConfig;
    private final Provider<EventModuleProvider> nativeModuleRegistry;
    private final Provider<DeleteAccountRepository> nidClient;
    /**
     * Declared after nidClient, but the constructor and every call take nidSession first; the
     * position in the parameter list, not the field order, is what callers must follow.
     */
    private final Provider<IdSource> nidSession;
    private final Provider<Observable<AuthInfo>> authStateObservable;
    /**
     * Shares its type with guestAuthStateProvider, so the compiler cannot tell the two apart;
     * authStateProvider must always sit just before guestAuthStateProvider in every argument list.
     */
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<AuthStateProvider> guestAuthStateProvider;
    private final Provider<IdentityManager> identityManager;
    private final Provider<GoogleMapsFeatureAvailability> networkConfig;
    private final Provider<InterceptorConfiguration> networkInterceptor;
    private final Provider<NavigationRouter> featureFlags;
    private final Provider<NavigationHandler> bundleLoader;
    private final Provider<TabNavigationHolder> globalNavigator;
    private final Provider<ActivityStack> navigationParams;
    private final Provider<CulturePreferencesRepository> culturePreferences;
    private final Provider<ResourceLocaleProvider> resourceLocale;

    /**
     * The parameter order, not the field order, is the contract for callers: authStateObservable,
     * both AuthStateProvider providers and identityManager come before nidSession and nidClient.
     * Swapping the two AuthStateProvider arguments would compile and silently exchange the regular
     * and guest auth state.
     */
    public ReactNativeCoreFactory(ReactNativeCoreModule module, Provider<ACGConfigurationRepository> configRepository, Provider<MiniEventSender> eventStore, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<ThreeDSecureFlow> braintreeClient, Provider<PromiseResultListener> braintreeConfig, Provider<EventModuleProvider> nativeModuleRegistry, Provider<Observable<AuthInfo>> authStateObservable, Provider<AuthStateProvider> authStateProvider, Provider<AuthStateProvider> guestAuthStateProvider, Provider<IdentityManager> identityManager, Provider<IdSource> nidSession, Provider<DeleteAccountRepository> nidClient, Provider<GoogleMapsFeatureAvailability> networkConfig, Provider<InterceptorConfiguration> networkInterceptor, Provider<NavigationRouter> featureFlags, Provider<NavigationHandler> bundleLoader, Provider<TabNavigationHolder> globalNavigator, Provider<ActivityStack> navigationParams, Provider<CulturePreferencesRepository> culturePreferences, Provider<ResourceLocaleProvider> resourceLocale) {
        this.module = module;
        this.configRepository = configRepository;
        this.eventStore = eventStore;
        this.analyticsDispatcher = analyticsDispatcher;
        this.braintreeClient = braintreeClient;
        this.braintreeConfig = braintreeConfig;
        this.nativeModuleRegistry = nativeModuleRegistry;
        this.authStateObservable = authStateObservable;
        this.authStateProvider = authStateProvider;
        this.guestAuthStateProvider = guestAuthStateProvider;
        this.identityManager = identityManager;
        this.nidSession = nidSession;
        this.nidClient = nidClient;
        this.networkConfig = networkConfig;
        this.networkInterceptor = networkInterceptor;
        this.featureFlags = featureFlags;
        this.bundleLoader = bundleLoader;
        this.globalNavigator = globalNavigator;
        this.navigationParams = navigationParams;
        this.culturePreferences = culturePreferences;
        this.resourceLocale = resourceLocale;
    }

    @Override
    public ReactModulePackage get() {
        // Java resolves these providers left to right, from configRepository to resourceLocale. If
        // any provider throws, the remaining ones are not resolved and the module is not called,
        // so no partly built package is returned.
        return proxyProvideReactNativeCore(module, configRepository.get(), eventStore.get(), analyticsDispatcher.get(), braintreeClient.get(), braintreeConfig.get(), nativeModuleRegistry.get(), authStateObservable.get(), authStateProvider.get(), guestAuthStateProvider.get(), identityManager.get(), nidSession.get(), nidClient.get(), networkConfig.get(), networkInterceptor.get(), featureFlags.get(), bundleLoader.get(), globalNavigator.get(), navigationParams.get(), culturePreferences.get(), resourceLocale.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor and only stores them, so it
     * can be called before any dependency has been built.
     */
    public static ReactNativeCoreFactory create(ReactNativeCoreModule module, Provider<ACGConfigurationRepository> configRepository, Provider<MiniEventSender> eventStore, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<ThreeDSecureFlow> braintreeClient, Provider<PromiseResultListener> braintreeConfig, Provider<EventModuleProvider> nativeModuleRegistry, Provider<Observable<AuthInfo>> authStateObservable, Provider<AuthStateProvider> authStateProvider, Provider<AuthStateProvider> guestAuthStateProvider, Provider<IdentityManager> identityManager, Provider<IdSource> nidSession, Provider<DeleteAccountRepository> nidClient, Provider<GoogleMapsFeatureAvailability> networkConfig, Provider<InterceptorConfiguration> networkInterceptor, Provider<NavigationRouter> featureFlags, Provider<NavigationHandler> bundleLoader, Provider<TabNavigationHolder> globalNavigator, Provider<ActivityStack> navigationParams, Provider<CulturePreferencesRepository> culturePreferences, Provider<ResourceLocaleProvider> resourceLocale) {
        return new ReactNativeCoreFactory(module, configRepository, eventStore, analyticsDispatcher, braintreeClient, braintreeConfig, nativeModuleRegistry, authStateObservable, authStateProvider, guestAuthStateProvider, identityManager, nidSession, nidClient, networkConfig, networkInterceptor, featureFlags, bundleLoader, globalNavigator, navigationParams, culturePreferences, resourceLocale);
    }

    /**
     * The first parameter is named config rather than configRepository; like the others it is
     * passed through by position, and the order must match provideReactNativeCore exactly.
     */
    public static ReactModulePackage proxyProvideReactNativeCore(ReactNativeCoreModule instance, ACGConfigurationRepository config, MiniEventSender eventStore, AnalyticsDispatcher analyticsDispatcher, ThreeDSecureFlow braintreeClient, PromiseResultListener braintreeConfig, EventModuleProvider nativeModuleRegistry, Observable<AuthInfo> authStateObservable, AuthStateProvider authStateProvider, AuthStateProvider guestAuthStateProvider, IdentityManager identityManager, IdSource nidSession, DeleteAccountRepository nidClient, GoogleMapsFeatureAvailability networkConfig, InterceptorConfiguration networkInterceptor, NavigationRouter featureFlags, NavigationHandler bundleLoader, TabNavigationHolder globalNavigator, ActivityStack navigationParams, CulturePreferencesRepository culturePreferences, ResourceLocaleProvider resourceLocale) {
        // The module receives the already resolved values, so anything it keeps, such as the auth
        // state Observable, is whatever instance the binding supplied for this call.
        ReactModulePackage result = instance.provideReactNativeCore(config, eventStore, analyticsDispatcher, braintreeClient, braintreeConfig, nativeModuleRegistry, authStateObservable, authStateProvider, guestAuthStateProvider, identityManager, nidSession, nidClient, networkConfig, networkInterceptor, featureFlags, bundleLoader, globalNavigator, navigationParams, culturePreferences, resourceLocale);
        // Throws a NullPointerException when provideReactNativeCore returns null, so a null
        // package is never handed to the caller.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
