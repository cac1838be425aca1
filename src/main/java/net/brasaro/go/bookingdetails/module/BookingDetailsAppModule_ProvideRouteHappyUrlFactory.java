/*
 * Exposes the module's provideRouteHappyUrl string as a Factory. It has no provider dependencies,
 * so each get() simply calls the module through proxyProvideRouteHappyUrl.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailsAppModule_ProvideRouteHappyUrlFactory implements Factory<String> {
  private final BookingDetailsAppModule module;

  public BookingDetailsAppModule_ProvideRouteHappyUrlFactory(BookingDetailsAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BookingDetailsAppModule module) {
    return proxyProvideRouteHappyUrl(module);
  }

  public static BookingDetailsAppModule_ProvideRouteHappyUrlFactory create(
      BookingDetailsAppModule module) {
    return new BookingDetailsAppModule_ProvideRouteHappyUrlFactory(module);
  }

  public static String proxyProvideRouteHappyUrl(BookingDetailsAppModule instance) {
    // A null URL is turned into a NullPointerException with this message rather than returned, so
    // consumers can rely on a non-null string.
    return Preconditions.checkNotNull(instance.provideRouteHappyUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
