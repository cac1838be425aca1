/*
 * Builds the onboarding flag storage on request by pulling a preferences source and a context from
 * their providers. It then delegates to the module's provideMashupStorage method. Callers can go
 * through a factory instance's get, or through the static create and provideInstance methods, and
 * all of these reach proxyProvideMashupStorage.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

/**
 * Holds the module and two providers and does no caching of its own. Each get call builds a new
 * storage from whatever the providers return.
 */
public final class ProvidersModule_ProvideMashupStorageFactory implements Factory<Storage<Boolean>> {
  private final ProvidersModule module;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ProvidersModule_ProvideMashupStorageFactory(
      ProvidersModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Storage<Boolean> get() {
    // Delegates to the static path so the instance and static routes share one construction
    // sequence.
    return provideInstance(module, sharedPreferencesProvider, contextProvider);
  }

  public static Storage<Boolean> provideInstance(
      ProvidersModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    // Both providers are asked again on every call. The shared-preferences provider is resolved
    // before the context provider, matching the argument order of the module method.
    return proxyProvideMashupStorage(
        module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the arguments in a new factory and resolves nothing yet, so providers are first
   * touched when get is called.
   */
  public static ProvidersModule_ProvideMashupStorageFactory create(
      ProvidersModule module,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new ProvidersModule_ProvideMashupStorageFactory(
        module, sharedPreferencesProvider, contextProvider);
  }

  public static Storage<Boolean> proxyProvideMashupStorage(
      ProvidersModule instance,
      SharedPreferencesProvider sharedPreferencesProvider,
      Context context) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive a null storage.
    return Preconditions.checkNotNull(
        instance.provideMashupStorage(sharedPreferencesProvider, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
