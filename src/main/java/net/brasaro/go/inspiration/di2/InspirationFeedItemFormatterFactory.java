/*
 * Supplies the PlaceDetailDataProvider binding by passing a DateTimeFormatter, a TextFactory, a
 * CommaProvider and StringResources to the module's provideFeedFormatter. Each get() resolves the
 * four providers in that order, delegates to the static method and returns what the module built.
 * The static method first checks the result and turns a null into a NullPointerException. No
 * instance is kept here, so each get() call reaches the module again.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.util2.PlaceDetailDataProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.text.TextFactory;

public final class InspirationFeedItemFormatterFactory
        implements Factory<PlaceDetailDataProvider> {
  private final InspirationFeedModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Holds a provider of TextFactory; its value travels to the module as the textFormatter
   * argument.
   */
  private final Provider<TextFactory> textFormatterProvider;

  private final Provider<CommaProvider> commaProviderProvider;

  private final Provider<StringResources> stringResourcesProvider;

  public InspirationFeedItemFormatterFactory(InspirationFeedModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<TextFactory> textFormatterProvider,
      Provider<CommaProvider> commaProviderProvider,
      Provider<StringResources> stringResourcesProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.commaProviderProvider = commaProviderProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  public static InspirationFeedItemFormatterFactory create(InspirationFeedModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<TextFactory> textFormatterProvider,
      Provider<CommaProvider> commaProviderProvider,
      Provider<StringResources> stringResourcesProvider) {
    return new InspirationFeedItemFormatterFactory(module, dateTimeFormatterProvider, textFormatterProvider, commaProviderProvider, stringResourcesProvider);
  }

  /**
   * The argument order matches the module call: date-time formatter, text factory, comma provider,
   * string resources. All four types differ, so a reordering mistake fails to compile and cannot
   * silently swap inputs.
   */
  public static PlaceDetailDataProvider provideInspirationFeedItemFormatter(
      InspirationFeedModule module, DateTimeFormatter dateTimeFormatter,
      TextFactory textFormatter, CommaProvider commaProvider, StringResources stringResources) {
    PlaceDetailDataProvider itemFormatter = module.provideFeedFormatter(dateTimeFormatter, textFormatter, commaProvider, stringResources);
    Preconditions.checkNotNullFromProvides(itemFormatter);
    return itemFormatter;
  }

  @Override
  public PlaceDetailDataProvider get() {
    return provideInspirationFeedItemFormatter(module, dateTimeFormatterProvider.get(), textFormatterProvider.get(), commaProviderProvider.get(), stringResourcesProvider.get());
  }
}
