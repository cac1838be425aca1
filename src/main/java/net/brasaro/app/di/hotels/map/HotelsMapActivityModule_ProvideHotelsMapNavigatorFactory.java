/*
 * Dagger Factory that produces a HotelsMapNavigator by delegating to
 * HotelsMapActivityModule.provideHotelsMapNavigator. get() forwards to the static provideInstance,
 * which pulls one value from each of the three dependency providers. It hands them to
 * proxyProvideHotelsMapNavigator, which calls the module and rejects a null result. The static
 * create and proxy methods let callers build the factory, or invoke the module method directly,
 * without going through get().
 */
package net.brasaro.app.di.hotels.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory implements Factory<HotelsMapNavigator> {
  /**
   * Module whose provideHotelsMapNavigator does the actual construction; each get() calls this
   * same module instance.
   */
  private final HotelsMapActivityModule module;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider;

  public HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory(HotelsMapActivityModule module, Provider<NavigationHelper> navigationHelperProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider) {
    this.module = module;
    this.navigationHelperProvider = navigationHelperProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.hotelDBookDetailsTransformerProvider = hotelDBookDetailsTransformerProvider;
  }

  /**
   * Not cached: every call asks each provider again, and the module builds a new
   * HotelsMapNavigatorImpl each time.
   */
  @Override
  public HotelsMapNavigator get() {
    return provideInstance(module, navigationHelperProvider, acgConfigurationRepositoryProvider, hotelDBookDetailsTransformerProvider);
  }

  public static HotelsMapNavigator provideInstance(HotelsMapActivityModule module, Provider<NavigationHelper> navigationHelperProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider) {
    // Providers are resolved in argument order: navigation helper, configuration repository, then
    // transformer. A provider that throws stops the build before the module is called.
    return proxyProvideHotelsMapNavigator(module, navigationHelperProvider.get(), acgConfigurationRepositoryProvider.get(), hotelDBookDetailsTransformerProvider.get());
  }

  public static HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory create(HotelsMapActivityModule module, Provider<NavigationHelper> navigationHelperProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider) {
    return new HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory(module, navigationHelperProvider, acgConfigurationRepositoryProvider, hotelDBookDetailsTransformerProvider);
  }

  public static HotelsMapNavigator proxyProvideHotelsMapNavigator(HotelsMapActivityModule instance, NavigationHelper navigationHelper, ACGConfigurationRepository configurationRepository, HotelDBookDetailsTransformer transformer) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. The module's method as shown always returns a new object.
    return Preconditions.checkNotNull(instance.provideHotelsMapNavigator(navigationHelper, configurationRepository, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
