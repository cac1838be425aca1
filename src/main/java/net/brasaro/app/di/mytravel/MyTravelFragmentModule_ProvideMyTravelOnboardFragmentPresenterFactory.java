/*
 * Supplies a MyTravelOnboardFragmentPresenter from the module, feeding it four values taken from
 * providers: a timeline interactor, the persistent states, a traveller identity handler and an
 * error event factory. get() resolves the providers through provideInstance, then the proxy method
 * calls provideMyTravelOnboardFragmentPresenter and rejects a null result. No presenter or
 * resolved dependency is retained between calls.
 */
package net.brasaro.app.di.mytravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelOnboardFragmentPresenter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory implements Factory<MyTravelOnboardFragmentPresenter> {
  private final MyTravelFragmentModule module;

  /**
   * Provider fields stay unresolved; each is asked for a value only when get() runs.
   */
  private final Provider<GetTimeline> getTimelineProvider;

  private final Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider;

  /**
   * Despite its name, this provider yields the TravellerIdentityHandler that is passed as the
   * module's third argument.
   */
  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<MyTravelErrorEventFactory> errorEventFactoryProvider;

  /**
   * Assigns the module and providers without checks; a null provider only fails when get()
   * dereferences it.
   */
  public MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory(
      MyTravelFragmentModule module,
      Provider<GetTimeline> getTimelineProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {
    this.module = module;
    this.getTimelineProvider = getTimelineProvider;
    this.myTravelPersistentStatesProvider = myTravelPersistentStatesProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.errorEventFactoryProvider = errorEventFactoryProvider;
  }

  @Override 
  public MyTravelOnboardFragmentPresenter get() {  
    // Delegates to the static path, so the instance and static entry points share one construction
    // route.
    return provideInstance(module, getTimelineProvider, myTravelPersistentStatesProvider, travellerIdentityProvider, errorEventFactoryProvider);
  }

  public static MyTravelOnboardFragmentPresenter provideInstance(MyTravelFragmentModule module, Provider<GetTimeline> getTimelineProvider, Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider, Provider<TravellerIdentityHandler> travellerIdentityProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {  
    // Providers resolve left to right in module-argument order; an exception from any of them
    // stops the remaining providers and the module call.
    return proxyProvideMyTravelOnboardFragmentPresenter(module, getTimelineProvider.get(), myTravelPersistentStatesProvider.get(), travellerIdentityProvider.get(), errorEventFactoryProvider.get());
  }

  /**
   * Builds the factory without touching any provider, so no dependency is created until get().
   */
  public static MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory create(MyTravelFragmentModule module, Provider<GetTimeline> getTimelineProvider, Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider, Provider<TravellerIdentityHandler> travellerIdentityProvider, Provider<MyTravelErrorEventFactory> errorEventFactoryProvider) {  
    return new MyTravelFragmentModule_ProvideMyTravelOnboardFragmentPresenterFactory(module, getTimelineProvider, myTravelPersistentStatesProvider, travellerIdentityProvider, errorEventFactoryProvider);
  }

  public static MyTravelOnboardFragmentPresenter proxyProvideMyTravelOnboardFragmentPresenter(MyTravelFragmentModule instance, GetTimeline getTimeline, MyTravelPersistentStates myTravelPersistentStates, TravellerIdentityHandler travellerIdentity, MyTravelErrorEventFactory errorEventFactory) {  
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMyTravelOnboardFragmentPresenter(getTimeline, myTravelPersistentStates, travellerIdentity, errorEventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
