/*
 * Dagger factory for PartnerItemMapper. Each get() resolves a CurrencyFormatter and a
 * StringResources from the stored providers, in that order, and passes them through newInstance()
 * to the mapper constructor. A new mapper is returned on every call.
 */
package app.flights.resources.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public final class CurrencyLabelFactory implements Factory<PartnerItemMapper> {
  private final Provider<CurrencyFormatter> formatterProvider;

  private final Provider<StringResources> stringResourcesProvider;

  /**
   * Stores the providers without calling them, so the lookups are deferred to each get().
   */
  public CurrencyLabelFactory(
      Provider<CurrencyFormatter> formatterProvider,
      Provider<StringResources> stringResourcesProvider) {
    this.formatterProvider = formatterProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static CurrencyLabelFactory create(
      Provider<CurrencyFormatter> formatterProvider,
      Provider<StringResources> stringResourcesProvider) {
    return new CurrencyLabelFactory(formatterProvider, stringResourcesProvider);
  }

  /**
   * Builds the mapper directly, without providers, for code that already holds both dependencies.
   */
  public static PartnerItemMapper newInstance(
      CurrencyFormatter formatter, StringResources stringResources) {
    return new PartnerItemMapper(formatter, stringResources);
  }

  @Override
  public PartnerItemMapper get() {
    return newInstance(formatterProvider.get(), stringResourcesProvider.get());
  }
}
