/*
 * Produces the ObvaTroResultHandler from the module, feeding it a LocalizationManager, an
 * ObvaTroService and a TimelineQuoteToViewModelMapper taken from three providers. get() resolves
 * all three on every call via provideInstance. Then proxyProvideResultHandler invokes
 * provideResultHandler and turns a null result into a NullPointerException.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.go.inspiration.service.obvatro.model.TimelineQuoteToViewModelMapper;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ObvaTroFragmentModule_ProvideResultHandlerFactory implements Factory<ObvaTroResultHandler> {
  private final ObvaTroFragmentModule module;
  private final Provider<LocalizationManager> localizationManagerProvider;
  /**
   * Resolves to the ObvaTroService passed as the second argument of provideResultHandler.
   */
  private final Provider<ObvaTroService> destinationServiceProvider;
  /**
   * Resolves to the mapper passed as the third argument of provideResultHandler.
   */
  private final Provider<TimelineQuoteToViewModelMapper> mapperProvider;

  /**
   * Stores the providers without resolving them, so building this factory does not create the
   * service or the mapper.
   */
  public ObvaTroFragmentModule_ProvideResultHandlerFactory(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ObvaTroService> destinationServiceProvider,
      Provider<TimelineQuoteToViewModelMapper> mapperProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.destinationServiceProvider = destinationServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ObvaTroResultHandler get() {
    return provideInstance(
        module, localizationManagerProvider, destinationServiceProvider, mapperProvider);
  }

  public static ObvaTroResultHandler provideInstance(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ObvaTroService> destinationServiceProvider,
      Provider<TimelineQuoteToViewModelMapper> mapperProvider) {
    // The three providers are read in argument order on each call and their results are not kept,
    // so two get() calls ask each provider twice.
    return proxyProvideResultHandler(
        module,
        localizationManagerProvider.get(),
        destinationServiceProvider.get(),
        mapperProvider.get());
  }

  public static ObvaTroFragmentModule_ProvideResultHandlerFactory create(
      ObvaTroFragmentModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ObvaTroService> destinationServiceProvider,
      Provider<TimelineQuoteToViewModelMapper> mapperProvider) {
    return new ObvaTroFragmentModule_ProvideResultHandlerFactory(
        module, localizationManagerProvider, destinationServiceProvider, mapperProvider);
  }

  /**
   * Static entry for callers that already hold the three objects; its argument order matches
   * provideResultHandler exactly.
   */
  public static ObvaTroResultHandler proxyProvideResultHandler(
      ObvaTroFragmentModule instance,
      LocalizationManager localizationManager,
      ObvaTroService obvaTroService,
      TimelineQuoteToViewModelMapper timelineQuoteToViewModelMapper) {
    return Preconditions.checkNotNull(
        instance.provideResultHandler(
            localizationManager, obvaTroService, timelineQuoteToViewModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
