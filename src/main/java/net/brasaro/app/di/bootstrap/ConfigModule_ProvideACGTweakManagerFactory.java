/*
 * Supplies the ACGTweakManager from ConfigModule.provideACGTweakManager, feeding it an Android
 * Context, the ACGConfigurationManager and the ACGTweakStorage. get() hands the stored providers
 * to provideInstance, which resolves them in argument order. It then passes the values to the
 * proxy method, which calls the module and null-checks the result. No instance is kept between
 * calls, so each get() resolves all three providers again, including the one that backs
 * ACGTweakStorage.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.storage.ACGTweakStorage;
import net.brasaro.shell.acg.tweak.ACGTweakManager;

public final class ConfigModule_ProvideACGTweakManagerFactory implements Factory<ACGTweakManager> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private final Provider<ACGTweakStorage> acgTweakStorageProvider;

  public ConfigModule_ProvideACGTweakManagerFactory(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakStorage> acgTweakStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.acgTweakStorageProvider = acgTweakStorageProvider;
  }

  @Override
  public ACGTweakManager get() {
    return provideInstance(
      module, contextProvider, acgConfigurationManagerProvider, acgTweakStorageProvider);
  }

  /**
   * The Context is resolved first, then the configuration manager, then the tweak storage, because
   * Java evaluates the arguments left to right.
   */
  public static ACGTweakManager provideInstance(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakStorage> acgTweakStorageProvider) {
    return proxyProvideACGTweakManager(
        module,
        contextProvider.get(),
        acgConfigurationManagerProvider.get(),
        acgTweakStorageProvider.get());
  }

  /**
   * Static entry point that only captures the module and providers; nothing is resolved until
   * get().
   */
  public static ConfigModule_ProvideACGTweakManagerFactory create(
      ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakStorage> acgTweakStorageProvider) {
    return new ConfigModule_ProvideACGTweakManagerFactory(
        module, contextProvider, acgConfigurationManagerProvider, acgTweakStorageProvider);
  }

  public static ACGTweakManager proxyProvideACGTweakManager(
      ConfigModule instance,
      Context context,
      ACGConfigurationManager acgConfigurationManager,
      ACGTweakStorage acgTweakStorage) {
    // Turns a null return from provideACGTweakManager into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideACGTweakManager(context, acgConfigurationManager, acgTweakStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
