/*
 * Dagger factory that obtains SharedPrefsSearchParamsStorage from HokkaidoModule. The module
 * builds it from an Android Context, a SharedPreferencesProvider and a Jackson databind Module.
 * Those three inputs come from providers queried on each get, while the module instance is fixed
 * at construction.
 */
package net.brasaro.hokkaido.di;

import android.content.Context;

import com.fasterxml.jackson.databind.Module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.searchparams.SharedPrefsSearchParamsStorage;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class SearchRepositoryFactory implements dagger.internal.Factory<SharedPrefsSearchParamsStorage> {
  private final HokkaidoModule component;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> preferencesProvider;

  /**
   * A Jackson databind Module, passed unchanged to the module's provideSearchRepository.
   */
  private final Provider<Module> moduleProvider;

  public SearchRepositoryFactory(HokkaidoModule component, Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<Module> moduleProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public SharedPrefsSearchParamsStorage get() {
    // Each call resolves all three providers and asks the module again, so this factory caches
    // nothing itself.
    return provideSearchRepository(component, contextProvider.get(), preferencesProvider.get(), moduleProvider.get());
  }

  public static SearchRepositoryFactory create(HokkaidoModule component,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<Module> moduleProvider) {
    return new SearchRepositoryFactory(component, contextProvider, preferencesProvider, moduleProvider);
  }

  public static SharedPrefsSearchParamsStorage provideSearchRepository(HokkaidoModule instance,
      Context context, SharedPreferencesProvider preferencesProvider, Module jacksonModule) {
    SharedPrefsSearchParamsStorage object = instance.provideSearchRepository(context, preferencesProvider, jacksonModule);
    // If the module returns null, this check throws a NullPointerException instead of letting null
    // reach callers.
    Preconditions.checkNotNullFromProvides(object);
    return object;
  }
}
