/*
 * Builds OneTapSignOut objects around a SignInClient taken from a provider.
 */
package net.brasaro.googleyolo;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWrapperFactory implements Factory<OneTapSignOut> {
  private final Provider<SignInClient> clientProvider;

  public SignInWrapperFactory(Provider<SignInClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static SignInWrapperFactory create(Provider<SignInClient> clientProvider) {
    return new SignInWrapperFactory(clientProvider);
  }

  public static OneTapSignOut newInstance(SignInClient client) {
    return new OneTapSignOut(client);
  }

  @Override
  public OneTapSignOut get() {
    // Asks the provider for a client on every call and wraps it in a new OneTapSignOut;
    // newInstance does the same for a client the caller already holds.
    return newInstance(clientProvider.get());
  }
}
