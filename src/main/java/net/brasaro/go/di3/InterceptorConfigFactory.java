/*
 * Dagger factory supplying a PollTimerRegistry from ServicesModule.provideInterceptorConfig,
 * without further dependencies. Each get() delegates to the static provideInterceptorConfig, which
 * calls the module again and rejects a null result with NullPointerException through
 * checkNotNullFromProvides.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.polling.PollTimerRegistry;

public final class InterceptorConfigFactory implements Factory<PollTimerRegistry> {
  private final ServicesModule module;

  public InterceptorConfigFactory(ServicesModule module) {
    this.module = module;
  }

  public static InterceptorConfigFactory create(ServicesModule module) {
    return new InterceptorConfigFactory(module);
  }

  public static PollTimerRegistry provideInterceptorConfig(ServicesModule instance) {
    PollTimerRegistry interceptorConfig = instance.provideInterceptorConfig();
    Preconditions.checkNotNullFromProvides(interceptorConfig);
    return interceptorConfig;
  }

  @Override
  public PollTimerRegistry get() {
    return provideInterceptorConfig(module);
  }
}
