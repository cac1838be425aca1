/*
 * Supplies MyTravelPersistentStates from PlatformModule.provideMyTravelPersistentStates, which
 * takes a Context and a TravellerIdentityHandler. Both come from providers stored at construction
 * and resolved on every get(), context first and identity handler second, before the module method
 * runs. Nothing is cached here, so two get() calls make two module calls; whether they share one
 * MyTravelPersistentStates depends on the module or on a wrapper around this factory. A null from
 * the module raises a NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class PlatformModule_ProvideMyTravelPersistentStatesFactory implements Factory<MyTravelPersistentStates> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

  public PlatformModule_ProvideMyTravelPersistentStatesFactory(PlatformModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
  }

  @Override
  public MyTravelPersistentStates get() {
    return provideInstance(module, contextProvider, travellerIdentityHandlerProvider);
  }

  /**
   * Both providers are read here, once per call, so a provider that builds a new object per get()
   * hands the module a new Context or TravellerIdentityHandler each time.
   */
  public static MyTravelPersistentStates provideInstance(PlatformModule module,
      Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return proxyProvideMyTravelPersistentStates(module, contextProvider.get(), travellerIdentityHandlerProvider.get());
  }

  public static PlatformModule_ProvideMyTravelPersistentStatesFactory create(
      PlatformModule module, Provider<Context> contextProvider,
      Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider) {
    return new PlatformModule_ProvideMyTravelPersistentStatesFactory(module, contextProvider, travellerIdentityHandlerProvider);
  }

  public static MyTravelPersistentStates proxyProvideMyTravelPersistentStates(
      PlatformModule instance, Context context,
      TravellerIdentityHandler travellerIdentityHandler) {
    return Preconditions.checkNotNull(instance.provideMyTravelPersistentStates(context, travellerIdentityHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
