/*
 * Supplies the MyTravelRepository abstraction by resolving the MyTravelRepository.Network
 * implementation and passing it to the module's provideTimelineRepository. Each get() repeats the
 * call, and a null result throws NullPointerException.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;

public final class MyTravelModule_ProvideTimelineRepositoryFactory implements Factory<MyTravelRepository> {
  private final MyTravelModule module;

  /**
   * Provides the Network nested type; the module decides how it is exposed as MyTravelRepository.
   */
  private final Provider<MyTravelRepository.Network> repositoryProvider;

  public MyTravelModule_ProvideTimelineRepositoryFactory(MyTravelModule module,
      Provider<MyTravelRepository.Network> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public MyTravelRepository get() {  
    return provideInstance(module, repositoryProvider);
  }

  public static MyTravelRepository provideInstance(MyTravelModule module,
      Provider<MyTravelRepository.Network> repositoryProvider) {  
    // The Network implementation is resolved on every call, before the module method runs.
    return proxyProvideTimelineRepository(module, repositoryProvider.get());
  }

  public static MyTravelModule_ProvideTimelineRepositoryFactory create(MyTravelModule module,
      Provider<MyTravelRepository.Network> repositoryProvider) {  
    return new MyTravelModule_ProvideTimelineRepositoryFactory(module, repositoryProvider);
  }

  public static MyTravelRepository proxyProvideTimelineRepository(MyTravelModule instance,
      MyTravelRepository.Network repository) {  
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTimelineRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
