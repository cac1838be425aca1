/*
 * Supplies an OkHttp Interceptor by handing a LocalizationManager and a MiniEventsLogger to the
 * module's provideRouteHappyInterceptor method. get() goes through provideInstance, which resolves
 * both providers, and then through proxyProvideRouteHappyInterceptor, which calls the module and
 * rejects a null result. The factory keeps no interceptor of its own, so each get() call reaches
 * the module method again.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

import okhttp3.Interceptor;

public final class BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory implements Factory<Interceptor> {
  private final BookingDetailsAppModule module;

  /**
   * This provider is queried anew on every get(), and the factory does not cache what it returns.
   */
  private final Provider<LocalizationManager> managerProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory(
      BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, managerProvider, miniEventsLoggerProvider);
  }

  public static Interceptor provideInstance(BookingDetailsAppModule module,
      Provider<LocalizationManager> managerProvider, Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    // Java evaluates arguments left to right, so the manager is fetched before the logger. If
    // either provider throws, the module method is never called.
    return proxyProvideRouteHappyInterceptor(module, managerProvider.get(), miniEventsLoggerProvider.get());
  }

  public static BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory create(
      BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    return new BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory(module, managerProvider, miniEventsLoggerProvider);
  }

  public static Interceptor proxyProvideRouteHappyInterceptor(BookingDetailsAppModule instance,
      LocalizationManager manager, MiniEventsLogger miniEventsLogger) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get() never receive a null interceptor.
    return Preconditions.checkNotNull(instance.provideRouteHappyInterceptor(manager, miniEventsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
