/*
 * Supplies the GetTimeline interactor by resolving a MyTravelRepository, the persistent states and
 * a HasNewBookings interactor, then passing them to the module's provideGetTimeline. The chain
 * get(), provideInstance and proxyProvideGetTimeline runs on every request. It throws
 * NullPointerException if the module returns null.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;

public final class MyTravelModule_ProvideGetTimelineFactory implements Factory<GetTimeline> {
  private final MyTravelModule module;

  /**
   * Yields the MyTravelRepository abstraction; which implementation arrives depends on the binding
   * behind this provider.
   */
  private final Provider<MyTravelRepository> repositoryProvider;

  private final Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider;

  private final Provider<HasNewBookings> hasNewBookingsProvider;

  public MyTravelModule_ProvideGetTimelineFactory(
      MyTravelModule module,
      Provider<MyTravelRepository> repositoryProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider,
      Provider<HasNewBookings> hasNewBookingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.myTravelPersistentStatesProvider = myTravelPersistentStatesProvider;
    this.hasNewBookingsProvider = hasNewBookingsProvider;
  }

  @Override 
  public GetTimeline get() {  
    return provideInstance(module, repositoryProvider, myTravelPersistentStatesProvider, hasNewBookingsProvider);
  }

  public static GetTimeline provideInstance(MyTravelModule module, Provider<MyTravelRepository> repositoryProvider, Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider, Provider<HasNewBookings> hasNewBookingsProvider) {  
    // Resolves the repository, then the persistent states, then the new-bookings check, all before
    // the module method runs; a failure in one skips the rest.
    return proxyProvideGetTimeline(module, repositoryProvider.get(), myTravelPersistentStatesProvider.get(), hasNewBookingsProvider.get());
  }

  public static MyTravelModule_ProvideGetTimelineFactory create(MyTravelModule module, Provider<MyTravelRepository> repositoryProvider, Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider, Provider<HasNewBookings> hasNewBookingsProvider) {  
    return new MyTravelModule_ProvideGetTimelineFactory(module, repositoryProvider, myTravelPersistentStatesProvider, hasNewBookingsProvider);
  }

  public static GetTimeline proxyProvideGetTimeline(MyTravelModule instance, MyTravelRepository repository, MyTravelPersistentStates myTravelPersistentStates, HasNewBookings hasNewBookings) {  
    // A null GetTimeline from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGetTimeline(repository, myTravelPersistentStates, hasNewBookings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
