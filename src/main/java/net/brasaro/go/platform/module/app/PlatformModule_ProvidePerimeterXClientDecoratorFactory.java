/*
 * Supplies a PerimeterXClientDecorator by resolving a header provider, the ACG configuration
 * repository and a PerimeterXManager, then passing them to
 * PlatformModule.providePerimeterXClientDecorator. get() goes through provideInstance to the proxy
 * method, which rejects a null result. Nothing is cached, so every get() resolves all three
 * Providers again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.common.perimeterx.PerimeterXHeaderProvider;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvidePerimeterXClientDecoratorFactory implements Factory<PerimeterXClientDecorator> {
  private final PlatformModule module;

  /**
   * A Provider of PerimeterXHeaderProvider objects; its get() yields the header provider that is
   * handed to the module method.
   */
  private final Provider<PerimeterXHeaderProvider> perimeterXHeaderProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<PerimeterXManager> perimeterXManagerProvider;

  public PlatformModule_ProvidePerimeterXClientDecoratorFactory(PlatformModule module,
      Provider<PerimeterXHeaderProvider> perimeterXHeaderProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PerimeterXManager> perimeterXManagerProvider) {
    this.module = module;
    this.perimeterXHeaderProvider = perimeterXHeaderProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.perimeterXManagerProvider = perimeterXManagerProvider;
  }

  @Override
  public PerimeterXClientDecorator get() {
    return provideInstance(module, perimeterXHeaderProvider, acgConfigurationRepositoryProvider, perimeterXManagerProvider);
  }

  public static PerimeterXClientDecorator provideInstance(PlatformModule module,
      Provider<PerimeterXHeaderProvider> perimeterXHeaderProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PerimeterXManager> perimeterXManagerProvider) {
    // The three get() calls run left to right. An exception from an earlier one stops the later
    // ones and the module call.
    return proxyProvidePerimeterXClientDecorator(module, perimeterXHeaderProvider.get(), acgConfigurationRepositoryProvider.get(), perimeterXManagerProvider.get());
  }

  public static PlatformModule_ProvidePerimeterXClientDecoratorFactory create(
      PlatformModule module,
      Provider<PerimeterXHeaderProvider> perimeterXHeaderProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<PerimeterXManager> perimeterXManagerProvider) {
    return new PlatformModule_ProvidePerimeterXClientDecoratorFactory(module, perimeterXHeaderProvider, acgConfigurationRepositoryProvider, perimeterXManagerProvider);
  }

  public static PerimeterXClientDecorator proxyProvidePerimeterXClientDecorator(
      PlatformModule instance, PerimeterXHeaderProvider perimeterXHeaderProvider,
      ACGConfigurationRepository acgConfigurationRepository,
      PerimeterXManager perimeterXManager) {
    // A null from the module method becomes a NullPointerException with the quoted message rather
    // than a null decorator.
    return Preconditions.checkNotNull(instance.providePerimeterXClientDecorator(perimeterXHeaderProvider, acgConfigurationRepository, perimeterXManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
