/*
 * Supplies a RailsDayViewAutoSuggestBaseService by resolving a Retrofit instance and passing it to
 * RailsDayviewActivityModule.provideRailsDayviewAutoSuggestBaseService. get runs provideInstance
 * and then the proxy method, which rejects a null result. No service object is kept here, so each
 * get call asks the module again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.autosuggest.service.RailsDayViewAutoSuggestBaseService;

import retrofit2.Retrofit;

public final class RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory implements Factory<RailsDayViewAutoSuggestBaseService> {
  private final RailsDayviewActivityModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RailsDayViewAutoSuggestBaseService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RailsDayViewAutoSuggestBaseService provideInstance(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    // Resolves retrofitProvider before the module is called; if that provider throws, the module
    // method never runs.
    return proxyProvideRailsDayviewAutoSuggestBaseService(module, retrofitProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory create(
      RailsDayviewActivityModule module, Provider<Retrofit> retrofitProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestBaseServiceFactory(module, retrofitProvider);
  }

  public static RailsDayViewAutoSuggestBaseService proxyProvideRailsDayviewAutoSuggestBaseService(
      RailsDayviewActivityModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsDayviewAutoSuggestBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
