/*
 * Provides whatever DateFormat ExploreHomeModule.provideNetworkResponseDateFormat returns; the
 * factory needs nothing but the module and rejects a null result.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

public final class ExploreHomeModule_ProvideNetworkResponseDateFormatFactory implements Factory<DateFormat> {
  private final ExploreHomeModule module;

  public ExploreHomeModule_ProvideNetworkResponseDateFormatFactory(ExploreHomeModule module) {
    this.module = module;
  }

  @Override
  public DateFormat get() {
    // Each call asks the module again. Whether that yields a new DateFormat or a shared one
    // depends only on the module method.
    return provideInstance(module);
  }

  public static DateFormat provideInstance(ExploreHomeModule module) {
    return proxyProvideNetworkResponseDateFormat(module);
  }

  public static ExploreHomeModule_ProvideNetworkResponseDateFormatFactory create(
      ExploreHomeModule module) {
    return new ExploreHomeModule_ProvideNetworkResponseDateFormatFactory(module);
  }

  public static DateFormat proxyProvideNetworkResponseDateFormat(ExploreHomeModule instance) {
    // A null DateFormat from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNetworkResponseDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
