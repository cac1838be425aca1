/*
 * Builds a Storage<String> by delegating to PlatformModule.provideInitStringStorage. On each
 * get(), the Context, SharedPreferencesProvider and GoConfiguration providers are resolved in that
 * order, and the results go to the module method through provideInstance and the static proxy. The
 * constructor and create() only store the module and providers, so no dependency is resolved
 * before get(). Nothing is cached here: every get() asks the module again. A null from the module
 * method is rejected with a NullPointerException instead of being handed to the caller.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class PlatformModule_ProvideInitStringStorageFactory implements Factory<Storage<String>> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<GoConfiguration> configurationProvider;

  public PlatformModule_ProvideInitStringStorageFactory(PlatformModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GoConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Each call runs the whole chain afresh, so reuse of one Storage instance can only come from the
   * module or from a wrapper around this factory.
   */
  @Override
  public Storage<String> get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider, configurationProvider);
  }

  public static Storage<String> provideInstance(PlatformModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GoConfiguration> configurationProvider) {
    return proxyProvideInitStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get(), configurationProvider.get());
  }

  public static PlatformModule_ProvideInitStringStorageFactory create(PlatformModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GoConfiguration> configurationProvider) {
    return new PlatformModule_ProvideInitStringStorageFactory(module, contextProvider, sharedPreferencesProvider, configurationProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below when the
   * module returns null, so callers of this method never receive null.
   */
  public static Storage<String> proxyProvideInitStringStorage(PlatformModule instance,
      Context context, SharedPreferencesProvider sharedPreferencesProvider,
      GoConfiguration configuration) {
    return Preconditions.checkNotNull(instance.provideInitStringStorage(context, sharedPreferencesProvider, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
