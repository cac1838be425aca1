/*
 * Supplies the SearchFlightsRepository abstraction by resolving the
 * SearchFlightsRepository.Network implementation from a provider and passing it through the
 * module's provideSearchFlightsRepository. Each get() repeats that call, and a null result throws
 * NullPointerException.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository;

public final class MyTravelModule_ProvideSearchFlightsRepositoryFactory implements Factory<SearchFlightsRepository> {
  private final MyTravelModule module;

  /**
   * Provides the nested Network type, so consumers asking for SearchFlightsRepository reach the
   * network-backed variant only through the module.
   */
  private final Provider<SearchFlightsRepository.Network> repositoryProvider;

  public MyTravelModule_ProvideSearchFlightsRepositoryFactory(MyTravelModule module,
      Provider<SearchFlightsRepository.Network> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public SearchFlightsRepository get() {  
    return provideInstance(module, repositoryProvider);
  }

  public static SearchFlightsRepository provideInstance(MyTravelModule module, Provider<SearchFlightsRepository.Network> repositoryProvider) {  
    // The Network instance is fetched from the provider on every call before the module wraps or
    // returns it.
    return proxyProvideSearchFlightsRepository(module, repositoryProvider.get());
  }

  public static MyTravelModule_ProvideSearchFlightsRepositoryFactory create(MyTravelModule module, Provider<SearchFlightsRepository.Network> repositoryProvider) {  
    return new MyTravelModule_ProvideSearchFlightsRepositoryFactory(module, repositoryProvider);
  }

  public static SearchFlightsRepository proxyProvideSearchFlightsRepository(MyTravelModule instance, SearchFlightsRepository.Network repository) {  
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchFlightsRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
