/*
 * Creates a CoreKahunaConfigurator from ProcessModule using a GoConfiguration and a Context. The
 * factory stores a Provider for each input; get() and the static provideInstance resolve both,
 * then the proxy calls the module method and converts a null result into a NullPointerException.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.application.configurator.CoreKahunaConfigurator;

public final class ProcessModule_ProvideCoreKahunaConfiguratorFactory implements Factory<CoreKahunaConfigurator> {
  private final ProcessModule module;

  /**
   * Resolved together with the Context each time a configurator is requested, never ahead of time
   * in the constructor.
   */
  private final Provider<GoConfiguration> configurationProvider;

  private final Provider<Context> contextProvider;

  public ProcessModule_ProvideCoreKahunaConfiguratorFactory(ProcessModule module,
      Provider<GoConfiguration> configurationProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreKahunaConfigurator get() {
    return provideInstance(module, configurationProvider, contextProvider);
  }

  public static CoreKahunaConfigurator provideInstance(ProcessModule module,
      Provider<GoConfiguration> configurationProvider, Provider<Context> contextProvider) {
    // GoConfiguration is fetched first, then the Context, by left-to-right argument evaluation.
    return proxyProvideCoreKahunaConfigurator(module, configurationProvider.get(), contextProvider.get());
  }

  public static ProcessModule_ProvideCoreKahunaConfiguratorFactory create(
      ProcessModule module, Provider<GoConfiguration> configurationProvider,
      Provider<Context> contextProvider) {
    return new ProcessModule_ProvideCoreKahunaConfiguratorFactory(module, configurationProvider, contextProvider);
  }

  public static CoreKahunaConfigurator proxyProvideCoreKahunaConfigurator(
      ProcessModule instance, GoConfiguration configuration, Context context) {
    // A module method returning null fails here rather than passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideCoreKahunaConfigurator(configuration, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
