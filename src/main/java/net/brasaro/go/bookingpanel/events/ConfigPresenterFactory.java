/*
 * Dagger factory that builds a BookingPanelEventTracker from ten injected dependencies. The
 * constructor stores one Provider per dependency. get() resolves every Provider at call time and
 * passes the results by position to newInstance, which calls the tracker's constructor. Nothing is
 * cached, so each get() yields a new tracker and queries each Provider again; the Providers' own
 * scoping decides whether the dependencies are shared.
 */
package net.brasaro.go.bookingpanel.events;

import javax.inject.Provider;

import app.sydeVex.ConfigPageLandingEventRepository;
import app.sydeVex.DalneVanOptionEventRepository;
import app.sydeVex.DalneVanSelectedEventRepository;
import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.PartnerSelectedEventRepository;
import dagger.internal.Factory;
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository;
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository;
import net.brasaro.flights.config.logic.bookingproviders.ProvidersNavParams;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ConfigPresenterFactory implements Factory<BookingPanelEventTracker> {
  /**
   * The Providers are kept unresolved, so dependencies are looked up only when get() runs, not
   * when the factory is built.
   */
  private final Provider<CulturePreferencesRepository> repositoryProvider;
  private final Provider<BookingPanelOptionEventRepository> configProvider;
  private final Provider<FlightSearchEventRepository> contextProvider;
  private final Provider<ConfigPageLandingEventRepository> dataProvider;
  private final Provider<ProvidersNavParams> navParamsProvider;
  private final Provider<DalneVanOptionEventRepository> cacheProvider;
  private final Provider<PartnerSelectedEventRepository> sourceProvider;
  private final Provider<FlightsConfigUiEventRepository> resolverProvider;
  private final Provider<DalneVanSelectedEventRepository> helperProvider;
  private final Provider<ResourceLocaleProvider> localeProvider;

  /**
   * Each parameter has a distinct type, so swapping two arguments fails to compile rather than
   * sending a dependency to the wrong field.
   */
  public ConfigPresenterFactory(Provider<CulturePreferencesRepository> provider, Provider<BookingPanelOptionEventRepository> provider2, Provider<FlightSearchEventRepository> provider3, Provider<ConfigPageLandingEventRepository> provider4, Provider<ProvidersNavParams> provider5, Provider<DalneVanOptionEventRepository> provider6, Provider<PartnerSelectedEventRepository> provider7, Provider<FlightsConfigUiEventRepository> provider8, Provider<DalneVanSelectedEventRepository> provider9, Provider<ResourceLocaleProvider> provider10) {
    this.repositoryProvider = provider;
    this.configProvider = provider2;
    this.contextProvider = provider3;
    this.dataProvider = provider4;
    this.navParamsProvider = provider5;
    this.cacheProvider = provider6;
    this.sourceProvider = provider7;
    this.resolverProvider = provider8;
    this.helperProvider = provider9;
    this.localeProvider = provider10;
  }

  /**
   * Same as calling the constructor; being static, it lets callers obtain a factory without
   * referring to the constructor.
   */
  public static ConfigPresenterFactory create(Provider<CulturePreferencesRepository> provider, Provider<BookingPanelOptionEventRepository> provider2, Provider<FlightSearchEventRepository> provider3, Provider<ConfigPageLandingEventRepository> provider4, Provider<ProvidersNavParams> provider5, Provider<DalneVanOptionEventRepository> provider6, Provider<PartnerSelectedEventRepository> provider7, Provider<FlightsConfigUiEventRepository> provider8, Provider<DalneVanSelectedEventRepository> provider9, Provider<ResourceLocaleProvider> provider10) {
    return new ConfigPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
  }

  /**
   * Builds the tracker directly from dependencies that are already resolved, skipping the Provider
   * layer. get() goes through here, so both paths construct the tracker the same way.
   */
  public static BookingPanelEventTracker newInstance(CulturePreferencesRepository culturePreferencesRepository, BookingPanelOptionEventRepository bookingPanelOptionEventRepository, FlightSearchEventRepository flightSearchEventRepository, ConfigPageLandingEventRepository configPageLandingEventRepository, ProvidersNavParams providersNavParams, DalneVanOptionEventRepository dalneVanOptionEventRepository, PartnerSelectedEventRepository partnerSelectedEventRepository, FlightsConfigUiEventRepository flightsConfigUiEventRepository, DalneVanSelectedEventRepository dalneVanSelectedEventRepository, ResourceLocaleProvider resourceLocaleProvider) {
    return new BookingPanelEventTracker(culturePreferencesRepository, bookingPanelOptionEventRepository, flightSearchEventRepository, configPageLandingEventRepository, providersNavParams, dalneVanOptionEventRepository, partnerSelectedEventRepository, flightsConfigUiEventRepository, dalneVanSelectedEventRepository, resourceLocaleProvider);
  }

  @Override
  public BookingPanelEventTracker get() {
    // Each Provider's get() is called here in field order. If any Provider throws, no tracker is
    // built and the exception reaches the caller.
    return newInstance(this.repositoryProvider.get(), this.configProvider.get(), this.contextProvider.get(), this.dataProvider.get(), this.navParamsProvider.get(), this.cacheProvider.get(), this.sourceProvider.get(), this.resolverProvider.get(), this.helperProvider.get(), this.localeProvider.get());
  }
}
