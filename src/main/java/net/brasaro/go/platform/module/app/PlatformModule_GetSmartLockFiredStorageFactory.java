/*
 * Builds the Boolean Storage returned by PlatformModule.getSmartLockFiredStorage from three
 * injected providers: shared preferences, an Android Context and the SmartLockConfiguration. The
 * providers are held unresolved, and each get() call resolves all three afresh before handing them
 * to the module method through the static proxy. That proxy refuses a null result. No instance is
 * kept between calls, so every get() asks the module again.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.configuration.SmartLockConfiguration;

public final class PlatformModule_GetSmartLockFiredStorageFactory implements Factory<Storage<Boolean>> {
  private final PlatformModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SmartLockConfiguration> smartLockConfigurationProvider;

  /**
   * Only stores the module and providers without touching them, so a null argument shows up later
   * as a NullPointerException inside get().
   */
  public PlatformModule_GetSmartLockFiredStorageFactory(PlatformModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SmartLockConfiguration> smartLockConfigurationProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.smartLockConfigurationProvider = smartLockConfigurationProvider;
  }

  @Override
  public Storage<Boolean> get() {
    return provideInstance(module, sharedPreferencesProvider, contextProvider, smartLockConfigurationProvider);
  }

  public static Storage<Boolean> provideInstance(PlatformModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SmartLockConfiguration> smartLockConfigurationProvider) {
    // Java evaluates arguments left to right, so preferences, then context, then configuration are
    // resolved before the module method is called. A provider that throws stops the chain before
    // the module is reached.
    return proxyGetSmartLockFiredStorage(module, sharedPreferencesProvider.get(), contextProvider.get(), smartLockConfigurationProvider.get());
  }

  public static PlatformModule_GetSmartLockFiredStorageFactory create(PlatformModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<SmartLockConfiguration> smartLockConfigurationProvider) {
    return new PlatformModule_GetSmartLockFiredStorageFactory(module, sharedPreferencesProvider, contextProvider, smartLockConfigurationProvider);
  }

  public static Storage<Boolean> proxyGetSmartLockFiredStorage(PlatformModule instance,
      SharedPreferencesProvider sharedPreferencesProvider, Context context,
      SmartLockConfiguration smartLockConfiguration) {
    return Preconditions.checkNotNull(
        instance.getSmartLockFiredStorage(sharedPreferencesProvider, context, smartLockConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
