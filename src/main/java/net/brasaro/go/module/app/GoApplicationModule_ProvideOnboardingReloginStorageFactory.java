/*
 * Supplies a Storage<String> by giving a Context and a SharedPreferencesProvider to
 * GoApplicationModule.provideOnboardingReloginStorage. The result type matches the Storage<String>
 * that the NIDRelogin and onboarding popup factories take as input, though this class does not
 * refer to either of them.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class GoApplicationModule_ProvideOnboardingReloginStorageFactory implements Factory<Storage<String>> {
  private final GoApplicationModule module;
  private final Provider<Context> contextProvider;
  /**
   * Despite its name, this field is a javax.inject Provider wrapping a SharedPreferencesProvider.
   * Calling get() on it yields that object, which is what reaches the module.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
  public GoApplicationModule_ProvideOnboardingReloginStorageFactory(GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }
  @Override
  public Storage<String> get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }
  public static Storage<String> provideInstance(GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // The Context is resolved before the preferences provider. Both are fetched anew on each call.
    return proxyProvideOnboardingReloginStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }
  public static GoApplicationModule_ProvideOnboardingReloginStorageFactory create(
      GoApplicationModule module, Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new GoApplicationModule_ProvideOnboardingReloginStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }
  public static Storage<String> proxyProvideOnboardingReloginStorage(GoApplicationModule instance,
      Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // A null storage from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnboardingReloginStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
