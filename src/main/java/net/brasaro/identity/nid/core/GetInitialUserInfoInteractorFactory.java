/*
 * Dagger factory that builds a GetInitialUserInfoInteractor from an AuthStateStore, an
 * NIDUserFactory and a Logger. It asks all three providers again on every get().
 */
package net.brasaro.identity.nid.core;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.identity.nid.entity.NIDUserFactory;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class GetInitialUserInfoInteractorFactory implements dagger.internal.Factory<GetInitialUserInfoInteractor> {
  /**
   * The three providers are stored unchanged and called only in get(). Their field names do not
   * decide how they are wired; their types and positions in newInstance do.
   */
  private final Provider<AuthStateStore> userInfoRepositoryProvider;
  private final Provider<NIDUserFactory> tokenStoreProvider;
  private final Provider<Logger> loggerProvider;

  public GetInitialUserInfoInteractorFactory(Provider<AuthStateStore> userInfoRepositoryProvider, Provider<NIDUserFactory> tokenStoreProvider, Provider<Logger> loggerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  public static GetInitialUserInfoInteractorFactory create(Provider<AuthStateStore> userInfoRepositoryProvider, Provider<NIDUserFactory> tokenStoreProvider, Provider<Logger> loggerProvider) {
    return new GetInitialUserInfoInteractorFactory(userInfoRepositoryProvider, tokenStoreProvider, loggerProvider);
  }

  /**
   * Builds the interactor from already resolved values, in the order store, user factory, logger.
   * There is no caching, so each call returns a separate interactor.
   */
  public static GetInitialUserInfoInteractor newInstance(AuthStateStore userInfoRepository, NIDUserFactory tokenStore, Logger logger) {
    return new GetInitialUserInfoInteractor(userInfoRepository, tokenStore, logger);
  }

  @Override
  public GetInitialUserInfoInteractor get() {
    // Arguments are evaluated left to right, so userInfoRepositoryProvider is asked first and
    // loggerProvider last. If one throws, the providers after it are not asked.
    return newInstance(userInfoRepositoryProvider.get(), tokenStoreProvider.get(), loggerProvider.get());
  }
}
