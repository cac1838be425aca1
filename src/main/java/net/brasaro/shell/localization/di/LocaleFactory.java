/*
 * Supplies a Locale from the module's getLocale with no injected inputs, rejecting a null result.
 */
package net.brasaro.shell.localization.di;

import java.util.Locale;

public final class LocaleFactory implements dagger.internal.Factory<Locale> {
  private final LocalizationFactory module;

  public LocaleFactory(LocalizationFactory module) {
    this.module = module;
  }

  public static LocaleFactory create(LocalizationFactory module) {
    return new LocaleFactory(module);
  }

  public static Locale provideLocale(LocalizationFactory module) {
    Locale locale = module.getLocale();
    dagger.internal.Preconditions.checkNotNullFromProvides(locale);
    return locale;
  }

  @Override
  public Locale get() {
    // getLocale is called again on each get(), so later requests see whatever the module returns
    // at that time.
    return provideLocale(module);
  }
}
