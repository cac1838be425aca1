/*
 * Supplies SelbeNoEventTracker instances to a Dagger graph. The constructor or create() stores ten
 * providers, and get() resolves all ten and passes them to newInstance(), which calls the tracker
 * constructor. The providers are kept unresolved, so building the factory performs no lookups.
 * Lookups happen inside get(), in field order, and any exception thrown by a provider leaves get()
 * before a tracker exists. Argument position is the only link between a provider and a constructor
 * parameter, so the order must stay the same in the constructor, create(), newInstance() and
 * get(). Several field names do not follow their types, so match by type when editing.
 */
package app.flights.navigation.di;

import dagger.internal.Factory;

import app.sydeVex.ConfigPageLandingEventRepository;
import app.sydeVex.DalneVanOptionEventRepository;
import app.sydeVex.DalneVanSelectedEventRepository;
import app.sydeVex.FlightSearchEventRepository;
import app.sydeVex.PartnerSelectedEventRepository;

import javax.inject.Provider;

import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository;
import net.brasaro.flights.config.logic.redirect.data.FlightsConfigUiEventRepository;
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * Builds a SelbeNoEventTracker from ten providers. Every get() returns a new tracker and
 * asks each provider again, so no tracker is shared between callers.
 */
public final class NavigationPresenterFactory implements Factory<SelbeNoEventTracker> {
  /**
   * Supplies the CulturePreferencesRepository, passed first to the tracker.
   */
  private final Provider<CulturePreferencesRepository> cultureRepositoryProvider;

  /**
   * Supplies the BookingPanelOptionEventRepository, passed second.
   */
  private final Provider<BookingPanelOptionEventRepository> configProvider;

  /**
   * Supplies the FlightSearchEventRepository, passed third.
   */
  private final Provider<FlightSearchEventRepository> searchConfigProvider;

  /**
   * Supplies the ConfigPageLandingEventRepository, passed fourth.
   */
  private final Provider<ConfigPageLandingEventRepository> bookingSettingsProvider;

  private final Provider<SelbeNoNavigationParams> selbeNoParamsProvider;

  /**
   * Supplies the DalneVanOptionEventRepository, passed sixth.
   */
  private final Provider<DalneVanOptionEventRepository> reservationSettingsProvider;

  /**
   * Supplies the PartnerSelectedEventRepository, passed seventh.
   */
  private final Provider<PartnerSelectedEventRepository> currencyLabelsProvider;

  /**
   * Supplies the FlightsConfigUiEventRepository, passed eighth.
   */
  private final Provider<FlightsConfigUiEventRepository> flightsConfigProvider;

  /**
   * Supplies the DalneVanSelectedEventRepository, passed ninth, after the
   * FlightsConfigUiEventRepository and before the locale provider.
   */
  private final Provider<DalneVanSelectedEventRepository> itinerarySettingsProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  public NavigationPresenterFactory(
      Provider<CulturePreferencesRepository> cultureRepositoryProvider,
      Provider<BookingPanelOptionEventRepository> configProvider,
      Provider<FlightSearchEventRepository> searchConfigProvider,
      Provider<ConfigPageLandingEventRepository> bookingSettingsProvider,
      Provider<SelbeNoNavigationParams> selbeNoParamsProvider,
      Provider<DalneVanOptionEventRepository> reservationSettingsProvider,
      Provider<PartnerSelectedEventRepository> currencyLabelsProvider,
      Provider<FlightsConfigUiEventRepository> flightsConfigProvider,
      Provider<DalneVanSelectedEventRepository> itinerarySettingsProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    // Only stores the providers and calls none of them, so a dependency that cannot be produced
    // surfaces as a failure from get(), not here.
    this.cultureRepositoryProvider = cultureRepositoryProvider;
    this.configProvider = configProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.bookingSettingsProvider = bookingSettingsProvider;
    this.selbeNoParamsProvider = selbeNoParamsProvider;
    this.reservationSettingsProvider = reservationSettingsProvider;
    this.currencyLabelsProvider = currencyLabelsProvider;
    this.flightsConfigProvider = flightsConfigProvider;
    this.itinerarySettingsProvider = itinerarySettingsProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
  }

  /**
   * Returns a new factory on each call and adds nothing to the constructor. The no-argument
   * factories, by contrast, return one shared instance.
   */
  public static NavigationPresenterFactory create(
      Provider<CulturePreferencesRepository> cultureRepositoryProvider,
      Provider<BookingPanelOptionEventRepository> configProvider,
      Provider<FlightSearchEventRepository> searchConfigProvider,
      Provider<ConfigPageLandingEventRepository> bookingSettingsProvider,
      Provider<SelbeNoNavigationParams> selbeNoParamsProvider,
      Provider<DalneVanOptionEventRepository> reservationSettingsProvider,
      Provider<PartnerSelectedEventRepository> currencyLabelsProvider,
      Provider<FlightsConfigUiEventRepository> flightsConfigProvider,
      Provider<DalneVanSelectedEventRepository> itinerarySettingsProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider) {
    return new NavigationPresenterFactory(
        cultureRepositoryProvider,
        configProvider,
        searchConfigProvider,
        bookingSettingsProvider,
        selbeNoParamsProvider,
        reservationSettingsProvider,
        currencyLabelsProvider,
        flightsConfigProvider,
        itinerarySettingsProvider,
        resourceLocaleProvider);
  }

  /**
   * Arguments go to the SelbeNoEventTracker constructor in this same order. Callers that
   * already hold the dependencies can use this without providers.
   */
  public static SelbeNoEventTracker newInstance(
      CulturePreferencesRepository cultureRepository,
      BookingPanelOptionEventRepository config,
      FlightSearchEventRepository searchConfig,
      ConfigPageLandingEventRepository bookingSettings,
      SelbeNoNavigationParams selbeNoParams,
      DalneVanOptionEventRepository reservationSettings,
      PartnerSelectedEventRepository currencyLabels,
      FlightsConfigUiEventRepository flightsConfig,
      DalneVanSelectedEventRepository itinerarySettings,
      ResourceLocaleProvider resourceLocaleProvider) {
    // Arguments are positional, so any change to this order must also be made in the tracker
    // constructor and in get().
    return new SelbeNoEventTracker(
        cultureRepository,
        config,
        searchConfig,
        bookingSettings,
        selbeNoParams,
        reservationSettings,
        currencyLabels,
        flightsConfig,
        itinerarySettings,
        resourceLocaleProvider);
  }

  @Override
  public SelbeNoEventTracker get() {
    // The providers are called left to right, as Java evaluates arguments. A provider may hand
    // back a shared dependency, but the tracker built around them is always a new object.
    return newInstance(
        cultureRepositoryProvider.get(),
        configProvider.get(),
        searchConfigProvider.get(),
        bookingSettingsProvider.get(),
        selbeNoParamsProvider.get(),
        reservationSettingsProvider.get(),
        currencyLabelsProvider.get(),
        flightsConfigProvider.get(),
        itinerarySettingsProvider.get(),
        resourceLocaleProvider.get());
  }
}
