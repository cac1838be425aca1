/*
 * Dagger factory for the InspirationFeedMapper that the module gives to the V2 and trending
 * destinations repositories. get draws five inputs from their providers: shared preferences, the
 * local price cache, a currency formatter, a resource locale provider and the culture preferences
 * repository. The static provideFeedModel passes them to InspirationFeedModule, which assembles
 * the mapper from several sub-mappers. A null result is rejected, not returned.
 */
package net.brasaro.go.inspiration.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapping.InspirationFeedMapper;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class FeedModelFactory
  implements Factory<InspirationFeedMapper>
{
  private final InspirationFeedModule module;
  /**
   * The module hands these preferences only to DismissedItemFilterMapper inside the built mapper.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Goes to QuoteCardMapper together with the formatter, locale provider and culture repository
   * below.
   */
  private final Provider<LocalPriceCache> localPriceCacheProvider;
  private final Provider<CurrencyFormatter> currencyFormatterProvider;
  private final Provider<ResourceLocaleProvider> localeProvider;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  
  public FeedModelFactory(InspirationFeedModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocalPriceCache> localPriceCacheProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> repositoryProvider)
  {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localPriceCacheProvider = localPriceCacheProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.localeProvider = localeProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public static FeedModelFactory create(InspirationFeedModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocalPriceCache> localPriceCacheProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<CulturePreferencesRepository> repositoryProvider)
  {
    return new FeedModelFactory(module, sharedPreferencesProvider, localPriceCacheProvider, currencyFormatterProvider, localeProvider, repositoryProvider);
  }
  
  /**
   * Takes plain instances directly. Preconditions.checkNotNullFromProvides throws on a null mapper
   * instead of returning it.
   */
  public static InspirationFeedMapper provideFeedModel(InspirationFeedModule module, SharedPreferences sharedPreferences, LocalPriceCache localPriceCache, CurrencyFormatter currencyFormatter, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository)
  {
    InspirationFeedMapper feedMapper = module.provideFeedModel(sharedPreferences, localPriceCache, currencyFormatter, resourceLocaleProvider, culturePreferencesRepository);
    Preconditions.checkNotNullFromProvides(feedMapper);
    return feedMapper;
  }
  
  @Override
  public InspirationFeedMapper get()
  {
    // Every call asks all five providers again, so each result is a newly assembled mapper.
    return provideFeedModel(module, sharedPreferencesProvider.get(), localPriceCacheProvider.get(), currencyFormatterProvider.get(), localeProvider.get(), repositoryProvider.get());
  }
}
