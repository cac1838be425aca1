/*
 * Builds a MyTravelSettingsClient by resolving a MyTravelPersistentStates instance and passing it
 * to GoApplicationModule.provideMyTravelSettingsClientImpl. get() forwards to provideInstance,
 * which fetches the states object and calls proxyProvideMyTravelSettingsClientImpl, where a null
 * result becomes an exception.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;

public final class GoApplicationModule_ProvideMyTravelSettingsClientImplFactory implements Factory<MyTravelSettingsClient> {
  private final GoApplicationModule module;
  /**
   * This provider is resolved on each get() call and never at construction, so the states object
   * is looked up lazily.
   */
  private final Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider;
  public GoApplicationModule_ProvideMyTravelSettingsClientImplFactory(GoApplicationModule module,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    this.module = module;
    this.myTravelPersistentStatesProvider = myTravelPersistentStatesProvider;
  }
  @Override
  public MyTravelSettingsClient get() {
    return provideInstance(module, myTravelPersistentStatesProvider);
  }
  public static MyTravelSettingsClient provideInstance(GoApplicationModule module,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    return proxyProvideMyTravelSettingsClientImpl(module, myTravelPersistentStatesProvider.get());
  }
  public static GoApplicationModule_ProvideMyTravelSettingsClientImplFactory create(
      GoApplicationModule module,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    // create only stores the arguments, and no provider is called until get().
    return new GoApplicationModule_ProvideMyTravelSettingsClientImplFactory(module, myTravelPersistentStatesProvider);
  }
  public static MyTravelSettingsClient proxyProvideMyTravelSettingsClientImpl(
      GoApplicationModule instance, MyTravelPersistentStates myTravelPersistentStates) {
    // The declared return type is the MyTravelSettingsClient interface, so the module method may
    // return any implementation. The null check applies before the result is returned.
    return Preconditions.checkNotNull(instance.provideMyTravelSettingsClientImpl(myTravelPersistentStates), "Cannot return null from a non-@Nullable @Provides method");
  }
}
