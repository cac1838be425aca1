/*
 * Supplies the onboarding relogin Storage<String> by resolving a Context and a
 * SharedPreferencesProvider on each get(). Both go to AppModule.provideOnboardingReloginStorage,
 * which wraps the preferences in a StringStorage tagged "OnboardingRelogin". Consumers that
 * receive this binding, such as the relogin check, its session manager and the reset-onboarding
 * step, work on that stored value.
 */
package net.brasaro.go.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class OnboardingReloginStorageFactory implements Factory<Storage<String>> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public OnboardingReloginStorageFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage<String> get() {
    return proxyProvideOnboardingReloginStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static OnboardingReloginStorageFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new OnboardingReloginStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> proxyProvideOnboardingReloginStorage(AppModule instance, Context context, SharedPreferencesProvider preferencesProvider) {
    // A null result from the module is turned into a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingReloginStorage(context, preferencesProvider));
  }
}
