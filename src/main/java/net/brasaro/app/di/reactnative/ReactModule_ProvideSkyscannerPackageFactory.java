package net.brasaro.app.di.reactnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver;
import net.brasaro.app.presentation.reactnative.reactpackage.SkyscannerReactPackage;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.nid.migration.NIDWrapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Assembles the SkyscannerReactPackage from eight dependencies through the module. The
 * constructor, create, provideInstance and the proxy method all take them in the same fixed order,
 * so adding or reordering one means changing all four together. Because every type differs, a
 * misordered argument fails to compile rather than wiring the wrong object.
 */
public final class ReactModule_ProvideSkyscannerPackageFactory implements Factory<SkyscannerReactPackage> {
  private final ReactModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NavigationResolver> navigationResolverProvider;

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;

  private final Provider<NIDConfiguration> nidConfigurationProvider;

  private final Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider;

  private final Provider<NIDWrapper> nidWrapperProvider;

  /**
   * Stores providers only. None is resolved until get() runs, so building the factory creates no
   * dependencies.
   */
  public ReactModule_ProvideSkyscannerPackageFactory(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.navigationResolverProvider = navigationResolverProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
    this.nidConfigurationProvider = nidConfigurationProvider;
    this.ctripDeviceProfileManagerProvider = ctripDeviceProfileManagerProvider;
    this.nidWrapperProvider = nidWrapperProvider;
  }

  @Override
  public SkyscannerReactPackage get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, localizationManagerProvider, navigationHelperProvider, navigationResolverProvider, customTabsHandlerProvider, nidConfigurationProvider, ctripDeviceProfileManagerProvider, nidWrapperProvider);
  }

  public static SkyscannerReactPackage provideInstance(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    // Each provider is asked in turn on every call, in parameter order. If one throws, the later
    // ones are never resolved and no package is returned.
    return proxyProvideSkyscannerPackage(module, acgConfigurationRepositoryProvider.get(), localizationManagerProvider.get(), navigationHelperProvider.get(), navigationResolverProvider.get(), customTabsHandlerProvider.get(), nidConfigurationProvider.get(), ctripDeviceProfileManagerProvider.get(), nidWrapperProvider.get());
  }

  /**
   * Static entry point that behaves exactly like the constructor.
   */
  public static ReactModule_ProvideSkyscannerPackageFactory create(ReactModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NavigationResolver> navigationResolverProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<CtripDeviceProfileManager> ctripDeviceProfileManagerProvider,
      Provider<NIDWrapper> nidWrapperProvider) {
    return new ReactModule_ProvideSkyscannerPackageFactory(module, acgConfigurationRepositoryProvider, localizationManagerProvider, navigationHelperProvider, navigationResolverProvider, customTabsHandlerProvider, nidConfigurationProvider, ctripDeviceProfileManagerProvider, nidWrapperProvider);
  }

  public static SkyscannerReactPackage proxyProvideSkyscannerPackage(ReactModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      LocalizationManager localizationManager, NavigationHelper navigationHelper,
      NavigationResolver navigationResolver, CustomTabsHandler customTabsHandler,
      NIDConfiguration nidConfiguration, CtripDeviceProfileManager ctripDeviceProfileManager,
      NIDWrapper nidWrapper) {
    // The module's result must not be null. A null throws NullPointerException with the message
    // below, so a missing package surfaces at injection time rather than on later use.
    return Preconditions.checkNotNull(instance.provideSkyscannerPackage(acgConfigurationRepository, localizationManager, navigationHelper, navigationResolver, customTabsHandler, nidConfiguration, ctripDeviceProfileManager, nidWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
