package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.Interceptor;

/**
 * Supplies the OkHttp Interceptor that the app module builds from a LocalizationManager. Nothing
 * is cached, so each get() resolves the manager again and calls the module method again.
 */
public final class BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory implements Factory<Interceptor> {
  private final BookingDetailsAppModule module;

  private final Provider<LocalizationManager> managerProvider;

  public BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory(
      BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, managerProvider);
  }

  public static Interceptor provideInstance(BookingDetailsAppModule module,
      Provider<LocalizationManager> managerProvider) {
    // The manager is resolved here, when an interceptor is requested, not when the factory is
    // created.
    return proxyProvideRouteHappyInterceptor(module, managerProvider.get());
  }

  public static BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory create(
      BookingDetailsAppModule module, Provider<LocalizationManager> managerProvider) {
    return new BookingDetailsAppModule_ProvideRouteHappyInterceptorFactory(module, managerProvider);
  }

  public static Interceptor proxyProvideRouteHappyInterceptor(BookingDetailsAppModule instance,
      LocalizationManager manager) {
    // A null from the module method throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideRouteHappyInterceptor(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
