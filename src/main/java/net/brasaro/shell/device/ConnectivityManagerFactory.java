/*
 * Dagger factory supplying a ConnectivityManager: each get() fetches a Context from
 * contextProvider and passes it to AppModule.provideConnectivityManager, with no caching between
 * calls.
 */
package net.brasaro.shell.device;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule appModule, Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(appModule, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule appModule,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(appModule, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // value is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
