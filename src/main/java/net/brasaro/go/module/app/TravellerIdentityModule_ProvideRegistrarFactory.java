/*
 * Builds the registrar from the ACG configuration repository, an NIDRegistrar, a TidHttpExecutor
 * and a TidLogger. get() passes the stored providers to provideInstance, which resolves them in
 * that order and calls proxyProvideRegistrar. The proxy passes the four values to the module's
 * provideRegistrar and throws if it returns null. This class keeps no instance, so every get()
 * calls the module method again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.migration.NIDRegistrar;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.SkyscannerRegistrar;
import net.brasaro.travellerid.core.TidHttpExecutor;
import net.brasaro.travellerid.core.utils.TidLogger;

public final class TravellerIdentityModule_ProvideRegistrarFactory implements Factory<SkyscannerRegistrar> {
  private final TravellerIdentityModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<NIDRegistrar> nidRegistrarProvider;

  /**
   * Holds the TidHttpExecutor provider under the shorter name executor.
   */
  private final Provider<TidHttpExecutor> executorProvider;

  private final Provider<TidLogger> tidLoggerProvider;

  /**
   * Stores the module and the four providers as given; no dependency is created until get().
   */
  public TravellerIdentityModule_ProvideRegistrarFactory(TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDRegistrar> nidRegistrarProvider, Provider<TidHttpExecutor> executorProvider,
      Provider<TidLogger> tidLoggerProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.nidRegistrarProvider = nidRegistrarProvider;
    this.executorProvider = executorProvider;
    this.tidLoggerProvider = tidLoggerProvider;
  }

  @Override
  public SkyscannerRegistrar get() {
    return provideInstance(module, acgConfigurationRepositoryProvider, nidRegistrarProvider, executorProvider, tidLoggerProvider);
  }

  /**
   * The four get() calls run in parameter order. If one throws, the later providers are not
   * reached and no registrar is built.
   */
  public static SkyscannerRegistrar provideInstance(TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDRegistrar> nidRegistrarProvider, Provider<TidHttpExecutor> executorProvider,
      Provider<TidLogger> tidLoggerProvider) {
    return proxyProvideRegistrar(module, acgConfigurationRepositoryProvider.get(), nidRegistrarProvider.get(), executorProvider.get(), tidLoggerProvider.get());
  }

  public static TravellerIdentityModule_ProvideRegistrarFactory create(
      TravellerIdentityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<NIDRegistrar> nidRegistrarProvider, Provider<TidHttpExecutor> executorProvider,
      Provider<TidLogger> tidLoggerProvider) {
    // Only forwards to the constructor.
    return new TravellerIdentityModule_ProvideRegistrarFactory(module, acgConfigurationRepositoryProvider, nidRegistrarProvider, executorProvider, tidLoggerProvider);
  }

  /**
   * Usable with already-resolved values, bypassing the provider layer. The same null check still
   * applies.
   */
  public static SkyscannerRegistrar proxyProvideRegistrar(TravellerIdentityModule instance,
      ACGConfigurationRepository acgConfigurationRepository, NIDRegistrar nidRegistrar,
      TidHttpExecutor executor, TidLogger tidLogger) {
    // A null registrar from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegistrar(acgConfigurationRepository, nidRegistrar, executor, tidLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
