/*
 * Creates GetInitialUserInfoInteractor instances for Dagger by calling its constructor directly
 * with an auth-state repository, a user factory, a JWT decoder and a logger. get delegates to the
 * static provideInstance, which resolves each provider in that order on every call, so each get
 * yields a fresh interactor. create builds the factory from the four providers without resolving
 * any of them. No module is involved, so there is no null check on the result: a constructor
 * cannot return null.
 */
package net.brasaro.nid.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDUserFactory;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class GetInitialUserInfoInteractor_Factory implements Factory<GetInitialUserInfoInteractor> {
  private final Provider<NIDAuthStateRepository> authStateRepositoryProvider;

  private final Provider<NIDUserFactory> userFactoryProvider;

  private final Provider<NIDJWTDecoder> jwtDecoderProvider;

  private final Provider<Logger> loggerProvider;

  public GetInitialUserInfoInteractor_Factory(
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDUserFactory> userFactoryProvider, Provider<NIDJWTDecoder> jwtDecoderProvider,
      Provider<Logger> loggerProvider) {
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.jwtDecoderProvider = jwtDecoderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetInitialUserInfoInteractor get() {
    return provideInstance(authStateRepositoryProvider, userFactoryProvider, jwtDecoderProvider, loggerProvider);
  }

  public static GetInitialUserInfoInteractor provideInstance(
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDUserFactory> userFactoryProvider, Provider<NIDJWTDecoder> jwtDecoderProvider,
      Provider<Logger> loggerProvider) {
    // A provider that throws stops construction before the interactor exists, and the providers
    // after it are not asked.
    return new GetInitialUserInfoInteractor(authStateRepositoryProvider.get(), userFactoryProvider.get(), jwtDecoderProvider.get(), loggerProvider.get());
  }

  public static GetInitialUserInfoInteractor_Factory create(
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDUserFactory> userFactoryProvider, Provider<NIDJWTDecoder> jwtDecoderProvider,
      Provider<Logger> loggerProvider) {
    return new GetInitialUserInfoInteractor_Factory(authStateRepositoryProvider, userFactoryProvider, jwtDecoderProvider, loggerProvider);
  }
}
