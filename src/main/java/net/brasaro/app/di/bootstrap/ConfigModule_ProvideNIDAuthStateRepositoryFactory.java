/*
 * Supplies the NIDAuthStateRepository by passing a Context, a Logger and StringResources to
 * ConfigModule.provideNIDAuthStateRepository. Only Providers are stored, and get() resolves them
 * in that order through provideInstance. The static proxy method calls the module and rejects a
 * null return. No repository is kept, so each get() calls the module again.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ConfigModule_ProvideNIDAuthStateRepositoryFactory implements Factory<NIDAuthStateRepository> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Comes last in every parameter list here. The three dependency types differ, so a reordering
   * mistake fails to compile rather than passing the wrong object.
   */
  private final Provider<StringResources> stringResourcesProvider;

  public ConfigModule_ProvideNIDAuthStateRepositoryFactory(ConfigModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<StringResources> stringResourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public NIDAuthStateRepository get() {
    return provideInstance(module, contextProvider, loggerProvider, stringResourcesProvider);
  }

  public static NIDAuthStateRepository provideInstance(ConfigModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<StringResources> stringResourcesProvider) {
    // If the Context or Logger Provider throws, the later Providers are not asked and the module
    // is not called.
    return proxyProvideNIDAuthStateRepository(module, contextProvider.get(), loggerProvider.get(), stringResourcesProvider.get());
  }

  public static ConfigModule_ProvideNIDAuthStateRepositoryFactory create(ConfigModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<StringResources> stringResourcesProvider) {
    return new ConfigModule_ProvideNIDAuthStateRepositoryFactory(module, contextProvider, loggerProvider, stringResourcesProvider);
  }

  public static NIDAuthStateRepository proxyProvideNIDAuthStateRepository(ConfigModule instance,
      Context context, Logger logger, StringResources stringResources) {
    return Preconditions.checkNotNull(instance.provideNIDAuthStateRepository(context, logger, stringResources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
