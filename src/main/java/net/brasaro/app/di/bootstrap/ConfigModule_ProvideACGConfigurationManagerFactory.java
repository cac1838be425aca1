/*
 * Dagger factory for ACGConfigurationManager. It holds the module and three providers; each get()
 * resolves storage, logger and context from those providers, then calls
 * ConfigModule.provideACGConfigurationManager and rejects a null result. Nothing is cached, so
 * every call builds a new manager from whatever the providers return at that moment.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ConfigModule_ProvideACGConfigurationManagerFactory
    implements Factory<ACGConfigurationManager> {
  private final ConfigModule module;

  private final Provider<ACGStorage> acgStorageProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideACGConfigurationManagerFactory(
      ConfigModule module,
      Provider<ACGStorage> acgStorageProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.acgStorageProvider = acgStorageProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ACGConfigurationManager get() {
    return provideInstance(module, acgStorageProvider, loggerProvider, contextProvider);
  }

  public static ACGConfigurationManager provideInstance(
      ConfigModule module,
      Provider<ACGStorage> acgStorageProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved in parameter order, storage then logger then context, matching the
    // module method's signature.
    return proxyProvideACGConfigurationManager(
        module,
        acgStorageProvider.get(),
        loggerProvider.get(),
        contextProvider.get());
  }

  public static ConfigModule_ProvideACGConfigurationManagerFactory create(
      ConfigModule module,
      Provider<ACGStorage> acgStorageProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideACGConfigurationManagerFactory(
        module, acgStorageProvider, loggerProvider, contextProvider);
  }

  public static ACGConfigurationManager proxyProvideACGConfigurationManager(
      ConfigModule instance,
      ACGStorage acgStorage,
      Logger logger,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive a null manager.
    return Preconditions.checkNotNull(
        instance.provideACGConfigurationManager(acgStorage, logger, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
