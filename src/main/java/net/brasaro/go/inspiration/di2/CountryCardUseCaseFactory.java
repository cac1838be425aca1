/*
 * Dagger factory for the mapper that turns a search config paired with one V3 country card into a
 * SearchNavigationAction. get pulls a culture preferences repository, a MetaMapFlattener and a
 * currency formatter from its providers. It hands them to the static provideCountryCardUseCase,
 * which delegates to InspirationFeedModule and rejects a null result. Each get asks every provider
 * again, and the module builds a new CountryCardMapper on each call.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

import net.brasaro.app.data.inspirationfeeds.model.mapping.MetaMapFlattener;
import net.brasaro.app.domain.common.mapping.Mapper;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.inspiration.actions.SearchNavigationAction;
import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationFeedV3CountryCardItem;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.CurrencyFormatter;

public final class CountryCardUseCaseFactory
  implements Factory<Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction>>
{
  private final InspirationFeedModule module;
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  /**
   * Supplies the MetaMapFlattener that the module passes into the CountryCardMapper.
   */
  private final Provider<MetaMapFlattener> mapperProvider;
  private final Provider<CurrencyFormatter> formatterProvider;
  
  public CountryCardUseCaseFactory(InspirationFeedModule module, Provider<CulturePreferencesRepository> repositoryProvider, Provider<MetaMapFlattener> mapperProvider, Provider<CurrencyFormatter> formatterProvider)
  {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
  }
  
  /**
   * Only wraps the four arguments in a new factory; no provider is called until get.
   */
  public static CountryCardUseCaseFactory create(InspirationFeedModule module, Provider<CulturePreferencesRepository> repositoryProvider, Provider<MetaMapFlattener> mapperProvider, Provider<CurrencyFormatter> formatterProvider)
  {
    return new CountryCardUseCaseFactory(module, repositoryProvider, mapperProvider, formatterProvider);
  }
  
  /**
   * Takes plain instances, so it can build the mapper without providers.
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, so a null
   * mapper is never handed out.
   */
  public static Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> provideCountryCardUseCase(InspirationFeedModule module, CulturePreferencesRepository culturePreferencesRepository, MetaMapFlattener metaMapFlattener, CurrencyFormatter currencyFormatter)
  {
    Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> mapper = module.provideCountryCardUseCase(culturePreferencesRepository, metaMapFlattener, currencyFormatter);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
  
  @Override
  public Mapper<Pair<SearchConfig, InspirationFeedV3CountryCardItem>, SearchNavigationAction> get()
  {
    return provideCountryCardUseCase(module, repositoryProvider.get(), mapperProvider.get(), formatterProvider.get());
  }
}
