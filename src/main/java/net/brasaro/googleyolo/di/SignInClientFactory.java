/*
 * Dagger factory that gets a Google Play services SignInClient for the Context supplied by its
 * provider. It delegates creation to GoogleYoloModule's companion and rejects a null result.
 */
package net.brasaro.googleyolo.di;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that creates a {SignInClient}
 */
public final class SignInClientFactory implements Factory<SignInClient> {
  private final Provider<Context> contextProvider;

  public SignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SignInClientFactory create(Provider<Context> contextProvider) {
    return new SignInClientFactory(contextProvider);
  }

  public static SignInClient provideSignInClient(Context context) {
    SignInClient client = GoogleYoloModule.Companion.getSignInClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  @Override
  public SignInClient get() {
    // Reads the Context provider on every call, so each request goes through the companion again.
    return provideSignInClient(contextProvider.get());
  }
}
