/*
 * Supplies the activity start/stop callback by resolving the configurator provider and passing the
 * result to the module's provideActivityStartStopCallback. get forwards to provideInstance, which
 * resolves the configurator at call time. The proxy then calls the module and throws a
 * NullPointerException on a null result. No instance is held, so each get resolves a configurator
 * and asks the module for a callback again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.core.activity.base.ActivityStartStopCallback;

public final class KahunaModule_ProvideActivityStartStopCallbackFactory
    implements Factory<ActivityStartStopCallback> {
  private final KahunaModule module;

  private final Provider<KahunaConfigurator> kahunaConfiguratorProvider;

  public KahunaModule_ProvideActivityStartStopCallbackFactory(
      KahunaModule module, Provider<KahunaConfigurator> kahunaConfiguratorProvider) {
    this.module = module;
    this.kahunaConfiguratorProvider = kahunaConfiguratorProvider;
  }

  @Override
  public ActivityStartStopCallback get() {
    return provideInstance(module, kahunaConfiguratorProvider);
  }

  public static ActivityStartStopCallback provideInstance(
      KahunaModule module, Provider<KahunaConfigurator> kahunaConfiguratorProvider) {
    // The configurator is resolved here, not in the constructor, so building the factory builds no
    // configurator; that work waits until get is called.
    return proxyProvideActivityStartStopCallback(module, kahunaConfiguratorProvider.get());
  }

  public static KahunaModule_ProvideActivityStartStopCallbackFactory create(
      KahunaModule module, Provider<KahunaConfigurator> kahunaConfiguratorProvider) {
    return new KahunaModule_ProvideActivityStartStopCallbackFactory(
        module, kahunaConfiguratorProvider);
  }

  /** Proxies {@link KahunaModule#provideActivityStartStopCallback} */
  public static ActivityStartStopCallback proxyProvideActivityStartStopCallback(
      KahunaModule instance, KahunaConfigurator kahunaConfigurator) {
    return Preconditions.checkNotNull(
        instance.provideActivityStartStopCallback(kahunaConfigurator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
