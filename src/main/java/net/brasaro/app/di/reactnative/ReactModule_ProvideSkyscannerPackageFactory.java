/*
 * Produces the react package type that the ReactNativeHost factory in this document takes as
 * input, by gathering its collaborators and making a single call to the React module. Every
 * dependency arrives as a Provider and stays unresolved until get runs. At that point
 * provideInstance resolves each one in parameter order, and the proxy method passes the resulting
 * values to the module. A null from the module is turned into a NullPointerException, so the
 * package is never injected as null.
 */
package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver;
import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.nid.migration.NIDWrapper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.ReactNativeMiniEventsLogger;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;
import net.brasaro.shell.navigation.param.reactnative.ActivityStack;

/**
 * Assembles the SkyscannerReactPackage from twelve dependencies through the module. The
 * constructor, create, provideInstance and the proxy method all take them in the same fixed order,
 * so adding or reordering one means changing all four together. Because every type differs, a
 * misordered argument fails to compile rather than wiring the wrong object.
 */
public final class ReactModule_ProvideSkyscannerPackageFactory implements Factory<SkyscannerReactPackage> {
  /**
   * This is the module that builds the package; the factory itself only collects the module's
   * inputs and forwards them.
   */
  private final ReactModule module;

  /**
   * Each provider field is kept unresolved, so building this factory requests none of its
   * dependencies until the package is needed.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<ReactNativeMiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProviderProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<TabNavigationHolder> tabNavigationHolderProvider;

  private final Provider<ActivityStack> activityStackProvider;

  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;

  private final Provider<NIDConfiguration> nidConfigurationProvider;

  private final Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider;

  private final Provider<NIDWrapper> nidWrapperProvider;

  /**
   * The constructor only stores references and calls get on no provider, so a provider that would
   * fail is not noticed until get runs.
   */
  public ReactModule_ProvideSkyscannerPackageFactory(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ReactNativeMiniEventsLogger> miniEventsLoggerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProviderProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<TabNavigationHolder> tabNavigationHolderProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    this.resourceLocaleProviderProvider = resourceLocaleProviderProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.tabNavigationHolderProvider = tabNavigationHolderProvider;
    this.activityStackProvider = activityStackProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.nidConfigurationProvider = nidConfigurationProvider;
    this.ctripDeviceProfileManagerProvider = ctripDeviceProfileManagerProvider;
    // All thirteen fields are final, so a factory's inputs cannot change after construction, and
    // every get call sees the same providers.
    this.nidWrapperProvider = nidWrapperProvider;
  }

  /**
   * No instance is kept, so each call resolves all twelve providers and invokes the module method
   * again; any reuse has to come from the providers or the module.
   */
  @Override
  public SkyscannerReactPackage get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, miniEventsLoggerProvider, culturePreferencesRepositoryProvider, resourceLocaleProviderProvider, navigationRouterProvider, tabNavigationHolderProvider, activityStackProvider, navigationResolverProvider, customTabsHandlerProvider, nidConfigurationProvider, ctripDeviceProfileManagerProvider, nidWrapperProvider);
  }

  /**
   * Because this method is static, a caller holding only the providers can build a package without
   * first creating a factory, with the same resolution and null check as get.
   */
  public static SkyscannerReactPackage provideInstance(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ReactNativeMiniEventsLogger> miniEventsLoggerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProviderProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<TabNavigationHolder> tabNavigationHolderProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    // Arguments are evaluated left to right, so the providers run in the listed order,
    // ACGConfigurationRepository first and NIDWrapper last. If one throws, the later ones are not
    // resolved and the module is never called.
    return proxyProvideSkyscannerPackage(module, acgConfigurationRepositoryProvider.get(), miniEventsLoggerProvider.get(), culturePreferencesRepositoryProvider.get(), resourceLocaleProviderProvider.get(), navigationRouterProvider.get(), tabNavigationHolderProvider.get(), activityStackProvider.get(), navigationResolverProvider.get(), customTabsHandlerProvider.get(), nidConfigurationProvider.get(), ctripDeviceProfileManagerProvider.get(), nidWrapperProvider.get());
  }

  /**
   * create does no resolution either; it only wraps the constructor, so calling it requests no
   * dependency.
   */
  public static ReactModule_ProvideSkyscannerPackageFactory create(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ReactNativeMiniEventsLogger> miniEventsLoggerProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProviderProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<TabNavigationHolder> tabNavigationHolderProvider,
      Provider<ActivityStack> activityStackProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    return new ReactModule_ProvideSkyscannerPackageFactory(module, acgConfigurationRepositoryProvider, miniEventsLoggerProvider, culturePreferencesRepositoryProvider, resourceLocaleProviderProvider, navigationRouterProvider, tabNavigationHolderProvider, activityStackProvider, navigationResolverProvider, customTabsHandlerProvider, nidConfigurationProvider, ctripDeviceProfileManagerProvider, nidWrapperProvider);
  }

  /**
   * This takes values that are already resolved, so a caller that holds them can reach the
   * module's provide method directly and still get the null check.
   */
  public static SkyscannerReactPackage proxyProvideSkyscannerPackage(ReactModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      ReactNativeMiniEventsLogger miniEventsLogger,
      CulturePreferencesRepository culturePreferencesRepository,
      ResourceLocaleProvider resourceLocaleProvider, NavigationRouter navigationRouter,
      TabNavigationHolder tabNavigationHolder, ActivityStack activityStack,
      NavigationResolver navigationResolver, CustomTabsHandler customTabsHandler,
      NIDConfiguration nidConfiguration, CtripDeviceProfileManager ctripDeviceProfileManager,
      NIDWrapper nidWrapper) {
    // If the module's provide method returns null, checkNotNull throws a NullPointerException with
    // this message; otherwise the returned reference is passed back unchanged.
    return Preconditions.checkNotNull(instance.provideSkyscannerPackage(acgConfigurationRepository, miniEventsLogger, culturePreferencesRepository, resourceLocaleProvider, navigationRouter, tabNavigationHolder, activityStack, navigationResolver, customTabsHandler, nidConfiguration, ctripDeviceProfileManager, nidWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
