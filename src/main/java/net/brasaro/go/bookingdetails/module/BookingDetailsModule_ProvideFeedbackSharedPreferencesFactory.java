/*
 * Supplies a Storage<Boolean> by resolving the application Context and handing it to the module's
 * provideFeedbackSharedPreferences method, with the same get, provideInstance and proxy chain as
 * the other factories here.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.datahandler.general.Storage;

public final class BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory implements Factory<Storage<Boolean>> {
  private final BookingDetailsModule module;

  private final Provider<Context> appCtxProvider;

  public BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory(BookingDetailsModule module,
      Provider<Context> appCtxProvider) {
    this.module = module;
    this.appCtxProvider = appCtxProvider;
  }

  @Override
  public Storage<Boolean> get() {
    return provideInstance(module, appCtxProvider);
  }

  /**
   * The Context is fetched from its provider at each call, so every request reaches the module
   * method again with no caching in this class.
   */
  public static Storage<Boolean> provideInstance(BookingDetailsModule module,
      Provider<Context> appCtxProvider) {
    return proxyProvideFeedbackSharedPreferences(module, appCtxProvider.get());
  }

  public static BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory create(
      BookingDetailsModule module, Provider<Context> appCtxProvider) {
    return new BookingDetailsModule_ProvideFeedbackSharedPreferencesFactory(module, appCtxProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static Storage<Boolean> proxyProvideFeedbackSharedPreferences(BookingDetailsModule instance,
      Context appCtx) {
    return Preconditions.checkNotNull(instance.provideFeedbackSharedPreferences(appCtx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
