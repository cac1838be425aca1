/*
 * Provides a DefaultLocaleRepository from ProcessModule, backed by a SharedPreferences instance.
 * get() forwards the stored provider to provideInstance, which resolves the SharedPreferences and
 * passes it to the proxy; the proxy calls the module method and rejects a null result.
 */
package net.brasaro.app.di.process;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.DefaultLocaleRepository;

public final class ProcessModule_ProvideDefaultLocaleRepositoryFactory implements Factory<DefaultLocaleRepository> {
  private final ProcessModule module;

  /**
   * Which SharedPreferences instance arrives here depends on the provider passed to create; the
   * factory itself does not choose among preference instances.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProcessModule_ProvideDefaultLocaleRepositoryFactory(ProcessModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultLocaleRepository get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static DefaultLocaleRepository provideInstance(ProcessModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideDefaultLocaleRepository(module, sharedPreferencesProvider.get());
  }

  public static ProcessModule_ProvideDefaultLocaleRepositoryFactory create(ProcessModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProcessModule_ProvideDefaultLocaleRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static DefaultLocaleRepository proxyProvideDefaultLocaleRepository(ProcessModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideDefaultLocaleRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
