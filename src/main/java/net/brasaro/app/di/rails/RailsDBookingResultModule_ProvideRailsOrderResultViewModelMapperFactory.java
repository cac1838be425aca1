/*
 * Builds a RailsOrderResultViewModelMapper through RailsDBookingResultModule. The module combines
 * the Context it captured at construction with a LocalisationAttributorFactory and a
 * CustomTabsHandler drawn from Providers here. get forwards to provideInstance, which resolves
 * both Providers and calls proxyProvideRailsOrderResultViewModelMapper; that method invokes the
 * module and rejects null. The module always constructs a new RailsOrderResultViewModelMapperImpl,
 * so every get returns a fresh mapper.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapper;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;

public final class RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory
    implements Factory<RailsOrderResultViewModelMapper> {
  /**
   * Holds the Context the mapper receives. The mapper's Context is therefore fixed when the module
   * was built, not when get is called.
   */
  private final RailsDBookingResultModule module;

  private final Provider<LocalisationAttributorFactory>
      localisationAttributorFactoryProvider;

  private final Provider<CustomTabsHandler> customTabsHandlerProvider;

  public RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory(
      RailsDBookingResultModule module,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider) {
    this.module = module;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
    this.customTabsHandlerProvider = customTabsHandlerProvider;
  }

  @Override
  public RailsOrderResultViewModelMapper get() {
    return provideInstance(
        module, localisationAttributorFactoryProvider, customTabsHandlerProvider);
  }

  public static RailsOrderResultViewModelMapper provideInstance(
      RailsDBookingResultModule module,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider) {
    // The localisation factory is resolved before the custom-tabs handler, and both are fetched
    // again on every call.
    return proxyProvideRailsOrderResultViewModelMapper(
        module, localisationAttributorFactoryProvider.get(), customTabsHandlerProvider.get());
  }

  public static RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory create(
      RailsDBookingResultModule module,
      Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider,
      Provider<CustomTabsHandler> customTabsHandlerProvider) {
    return new RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory(
        module, localisationAttributorFactoryProvider, customTabsHandlerProvider);
  }

  public static RailsOrderResultViewModelMapper proxyProvideRailsOrderResultViewModelMapper(
      RailsDBookingResultModule instance,
      LocalisationAttributorFactory localisationAttributorFactory,
      CustomTabsHandler customTabsHandler) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRailsOrderResultViewModelMapper(
            localisationAttributorFactory, customTabsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
