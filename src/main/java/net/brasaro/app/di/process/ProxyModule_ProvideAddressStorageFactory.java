/*
 * Supplies a Storage<String> for Dagger by taking SharedPreferences from an injected provider and
 * passing it to ProxyModule.provideAddressStorage. get() goes through provideInstance, which
 * resolves the provider, and then proxyProvideAddressStorage, which calls the module. create()
 * only stores the module and provider and resolves nothing.
 */
package net.brasaro.app.di.process;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;

public final class ProxyModule_ProvideAddressStorageFactory
    implements Factory<Storage<String>> {
  private final ProxyModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProxyModule_ProvideAddressStorageFactory(
      ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage<String> get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(
      ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // The provider is resolved again on every call, so each get() runs the module method again
    // with whatever SharedPreferences the provider returns at that time.
    return proxyProvideAddressStorage(module, sharedPreferencesProvider.get());
  }

  public static ProxyModule_ProvideAddressStorageFactory create(
      ProxyModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProxyModule_ProvideAddressStorageFactory(module, sharedPreferencesProvider);
  }

  public static Storage<String> proxyProvideAddressStorage(
      ProxyModule instance, SharedPreferences sharedPreferences) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideAddressStorage(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
