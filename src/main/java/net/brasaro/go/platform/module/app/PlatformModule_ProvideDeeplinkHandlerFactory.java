/*
 * Builds a DeeplinkHandler on request by resolving a schema repository, a list of converters and a
 * page handler provider, then passing them to PlatformModule.provideDeeplinkHandler. The instance
 * get() delegates to the static provideInstance, which unwraps each Provider once per call and
 * hands the plain values to proxyProvideDeeplinkHandler. That last step calls the module and
 * rejects a null result. The factory holds only the module and its three providers, set once in
 * the constructor, so one factory can serve any number of get() calls.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;

public final class PlatformModule_ProvideDeeplinkHandlerFactory implements Factory<DeeplinkHandler> {
  private final PlatformModule module;
  private final Provider<DeeplinkSchemaRepository> deeplinkSchemaRepositoryProvider;
  /**
   * The whole converter list comes through a single Provider, and it is passed to the module as
   * received, with no filtering or ordering applied here.
   */
  private final Provider<List<DeeplinkConverter>> deeplinkConvertersProvider;
  private final Provider<PageHandlerProvider> pageHandlerProvider;

  public PlatformModule_ProvideDeeplinkHandlerFactory(PlatformModule module,
      Provider<DeeplinkSchemaRepository> deeplinkSchemaRepositoryProvider,
      Provider<List<DeeplinkConverter>> deeplinkConvertersProvider,
      Provider<PageHandlerProvider> pageHandlerProvider) {
    this.module = module;
    this.deeplinkSchemaRepositoryProvider = deeplinkSchemaRepositoryProvider;
    this.deeplinkConvertersProvider = deeplinkConvertersProvider;
    this.pageHandlerProvider = pageHandlerProvider;
  }

  @Override
  public DeeplinkHandler get() {
    return provideInstance(module, deeplinkSchemaRepositoryProvider, deeplinkConvertersProvider, pageHandlerProvider);
  }

  public static DeeplinkHandler provideInstance(PlatformModule module,
      Provider<DeeplinkSchemaRepository> deeplinkSchemaRepositoryProvider,
      Provider<List<DeeplinkConverter>> deeplinkConvertersProvider,
      Provider<PageHandlerProvider> pageHandlerProvider) {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // converters, then the page handler provider. A provider that throws stops the build before
    // the module is called.
    return proxyProvideDeeplinkHandler(module, deeplinkSchemaRepositoryProvider.get(), deeplinkConvertersProvider.get(), pageHandlerProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkHandlerFactory create(PlatformModule module,
      Provider<DeeplinkSchemaRepository> deeplinkSchemaRepositoryProvider,
      Provider<List<DeeplinkConverter>> deeplinkConvertersProvider,
      Provider<PageHandlerProvider> pageHandlerProvider) {
    return new PlatformModule_ProvideDeeplinkHandlerFactory(module, deeplinkSchemaRepositoryProvider, deeplinkConvertersProvider, pageHandlerProvider);
  }

  public static DeeplinkHandler proxyProvideDeeplinkHandler(PlatformModule instance,
      DeeplinkSchemaRepository deeplinkSchemaRepository, List<DeeplinkConverter> deeplinkConverters,
      PageHandlerProvider pageHandlerProvider) {
    // A null from the module method becomes a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideDeeplinkHandler(deeplinkSchemaRepository, deeplinkConverters, pageHandlerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
