/*
 * Supplies GoogleYoloViewModel instances from nine providers. The constructor and create only
 * store the providers; get() asks every provider for a value at the moment of the call and hands
 * them, in one fixed order, to newInstance, which calls the GoogleYoloViewModel constructor.
 * newInstance can also be called directly with values the caller already holds.
 */
package net.brasaro.googleyolo;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.googleyolo.contract.GoogleYoloGate;
import net.brasaro.googleyolo.state.GoogleYoloActionLogger;
import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.nid.core.JwtDecoder;
import net.brasaro.login.features.AsyncFeatureFlags;
import net.brasaro.shell.di2.NavigationRouter;

public final class GoogleYoloComponentFactory implements Factory<GoogleYoloViewModel> {
  private final Provider<SignInClient> signInClientProvider;

  private final Provider<IdentityManager> identityProvider;

  /**
   * Field names do not follow the types they hold: this one supplies the NavigationRouter,
   * nidProvider the JwtDecoder, uiProvider the GoogleYoloActionLogger and loginProvider the
   * AsyncFeatureFlags, so match fields to arguments by type.
   */
  private final Provider<NavigationRouter> shellProvider;

  private final Provider<JwtDecoder> nidProvider;

  private final Provider<GoogleYoloGate> contractProvider;

  private final Provider<GoogleYoloActionLogger> uiProvider;

  private final Provider<AsyncFeatureFlags> loginProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public GoogleYoloComponentFactory(Provider<SignInClient> signInClientProvider,
      Provider<IdentityManager> identityProvider, Provider<NavigationRouter> shellProvider,
      Provider<JwtDecoder> nidProvider, Provider<GoogleYoloGate> contractProvider,
      Provider<GoogleYoloActionLogger> uiProvider, Provider<AsyncFeatureFlags> loginProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Context> contextProvider) {
    this.signInClientProvider = signInClientProvider;
    this.identityProvider = identityProvider;
    this.shellProvider = shellProvider;
    this.nidProvider = nidProvider;
    this.contractProvider = contractProvider;
    this.uiProvider = uiProvider;
    this.loginProvider = loginProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor; it keeps no instance, so each call returns a new factory.
   */
  public static GoogleYoloComponentFactory create(Provider<SignInClient> signInClientProvider,
      Provider<IdentityManager> identityProvider, Provider<NavigationRouter> shellProvider,
      Provider<JwtDecoder> nidProvider, Provider<GoogleYoloGate> contractProvider,
      Provider<GoogleYoloActionLogger> uiProvider, Provider<AsyncFeatureFlags> loginProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Context> contextProvider) {
    return new GoogleYoloComponentFactory(signInClientProvider, identityProvider, shellProvider, nidProvider, contractProvider, uiProvider, loginProvider, dispatcherProvider, contextProvider);
  }

  /**
   * Arguments are passed by position, so the parameter order here follows the GoogleYoloViewModel
   * constructor and get() passes values in that same order.
   */
  public static GoogleYoloViewModel newInstance(SignInClient signInClient,
      IdentityManager identityManager, NavigationRouter navigationRouter, JwtDecoder jwtDecoder,
      GoogleYoloGate contract, GoogleYoloActionLogger ui, AsyncFeatureFlags login,
      CoroutineScope dispatcher, Context appContext) {
    return new GoogleYoloViewModel(signInClient, identityManager, navigationRouter, jwtDecoder, contract, ui, login, dispatcher, appContext);
  }

  @Override
  public GoogleYoloViewModel get() {
    // Each call builds a new GoogleYoloViewModel and calls every provider once, so whether
    // dependencies are shared between view models depends on the providers themselves.
    return newInstance(signInClientProvider.get(), identityProvider.get(), shellProvider.get(), nidProvider.get(), contractProvider.get(), uiProvider.get(), loginProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }
}
