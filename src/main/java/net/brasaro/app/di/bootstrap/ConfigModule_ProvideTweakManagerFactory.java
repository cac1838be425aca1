/*
 * Supplies a TweakManager by giving ConfigModule.provideTweakManager a Context. get() fetches the
 * Context from its Provider on each call and passes it through provideInstance. The static proxy
 * method throws if the module returns null.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.tweak.TweakManager;

public final class ConfigModule_ProvideTweakManagerFactory implements Factory<TweakManager> {
  private final ConfigModule module;

  private final Provider<Context> ctxProvider;

  public ConfigModule_ProvideTweakManagerFactory(ConfigModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TweakManager get() {
    return provideInstance(module, ctxProvider);
  }

  public static TweakManager provideInstance(ConfigModule module, Provider<Context> ctxProvider) {
    // No TweakManager is cached here, so each get() triggers a new module call.
    return proxyProvideTweakManager(module, ctxProvider.get());
  }

  public static ConfigModule_ProvideTweakManagerFactory create(ConfigModule module,
      Provider<Context> ctxProvider) {
    return new ConfigModule_ProvideTweakManagerFactory(module, ctxProvider);
  }

  public static TweakManager proxyProvideTweakManager(ConfigModule instance, Context ctx) {
    return Preconditions.checkNotNull(instance.provideTweakManager(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
