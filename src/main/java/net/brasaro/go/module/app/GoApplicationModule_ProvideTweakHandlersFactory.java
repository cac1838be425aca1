/*
 * Supplies a TweakHandlerProvider by collecting a Context, four string storages, a user id
 * provider, an auth state repository and persisted travel states, and handing them to the module's
 * provideTweakHandlers method. get forwards to the static provideInstance, which resolves every
 * provider with get() at that moment. proxyProvideTweakHandlers then calls the module and throws a
 * NullPointerException if it returns null. Nothing is cached here, so every get call resolves all
 * eight providers again and calls the module again. The static create builds the same factory as
 * the constructor.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.travellerid.core.UserIdProvider;

public final class GoApplicationModule_ProvideTweakHandlersFactory implements Factory<TweakHandlerProvider> {
  /**
   * Module whose provideTweakHandlers builds the result; the same module instance is used on every
   * call.
   */
  private final GoApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The four storage providers share the type Provider<Storage<String>>, so only their position
   * tells them apart; swapping two of them in the constructor or in create still compiles but
   * hands the module the wrong storage.
   */
  private final Provider<Storage<String>> initStringStorageProvider;

  private final Provider<Storage<String>> deepLinkStorageProvider;

  private final Provider<Storage<String>> addressStorageProvider;

  private final Provider<Storage<String>> portStorageProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<NIDAuthStateRepository> authStateRepositoryProvider;

  private final Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider;

  public GoApplicationModule_ProvideTweakHandlersFactory(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Storage<String>> initStringStorageProvider,
      Provider<Storage<String>> deepLinkStorageProvider,
      Provider<Storage<String>> addressStorageProvider,
      Provider<Storage<String>> portStorageProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.initStringStorageProvider = initStringStorageProvider;
    this.deepLinkStorageProvider = deepLinkStorageProvider;
    this.addressStorageProvider = addressStorageProvider;
    this.portStorageProvider = portStorageProvider;
    this.userIdProvider = userIdProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.myTravelPersistentStatesProvider = myTravelPersistentStatesProvider;
  }

  /**
   * No result is kept between calls, so each call builds a fresh set of dependencies and a fresh
   * module result.
   */
  @Override
  public TweakHandlerProvider get() {
    // Passes the stored module and providers to the static method, so the instance path and the
    // static path build the result the same way.
    return provideInstance(
        module,
        contextProvider,
        initStringStorageProvider,
        deepLinkStorageProvider,
        addressStorageProvider,
        portStorageProvider,
        userIdProvider,
        authStateRepositoryProvider,
        myTravelPersistentStatesProvider);
  }

  public static TweakHandlerProvider provideInstance(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Storage<String>> initStringStorageProvider,
      Provider<Storage<String>> deepLinkStorageProvider,
      Provider<Storage<String>> addressStorageProvider,
      Provider<Storage<String>> portStorageProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order; if one get() throws, the later ones are never resolved and the module is not called.
    return proxyProvideTweakHandlers(
        module,
        contextProvider.get(),
        initStringStorageProvider.get(),
        deepLinkStorageProvider.get(),
        addressStorageProvider.get(),
        portStorageProvider.get(),
        userIdProvider.get(),
        authStateRepositoryProvider.get(),
        myTravelPersistentStatesProvider.get());
  }

  public static GoApplicationModule_ProvideTweakHandlersFactory create(
      GoApplicationModule module,
      Provider<Context> contextProvider,
      Provider<Storage<String>> initStringStorageProvider,
      Provider<Storage<String>> deepLinkStorageProvider,
      Provider<Storage<String>> addressStorageProvider,
      Provider<Storage<String>> portStorageProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<MyTravelPersistentStates> myTravelPersistentStatesProvider) {
    return new GoApplicationModule_ProvideTweakHandlersFactory(
        module,
        contextProvider,
        initStringStorageProvider,
        deepLinkStorageProvider,
        addressStorageProvider,
        portStorageProvider,
        userIdProvider,
        authStateRepositoryProvider,
        myTravelPersistentStatesProvider);
  }

  /** Proxies {@link GoApplicationModule#provideTweakHandlers} */
  public static TweakHandlerProvider proxyProvideTweakHandlers(
      GoApplicationModule instance,
      Context context,
      Storage<String> initStringStorage,
      Storage<String> deepLinkStorage,
      Storage<String> addressStorage,
      Storage<String> portStorage,
      UserIdProvider userIdProvider,
      NIDAuthStateRepository authStateRepository,
      MyTravelPersistentStates myTravelPersistentStates) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so consumers never receive null.
    return Preconditions.checkNotNull(
        instance.provideTweakHandlers(
            context,
            initStringStorage,
            deepLinkStorage,
            addressStorage,
            portStorage,
            userIdProvider,
            authStateRepository,
            myTravelPersistentStates),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
