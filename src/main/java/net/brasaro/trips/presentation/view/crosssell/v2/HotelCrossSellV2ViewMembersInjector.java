/*
 * Fills the four injectable fields of a HotelCrossSellV2View from providers held since
 * construction. injectMembers pulls one value from each provider and hands it to a static setter
 * that writes the matching field directly, so those fields must be reachable from this package.
 * The static setters can also be called alone to set one field with a ready value and no Provider.
 */
package net.brasaro.trips.presentation.view.crosssell.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellPresenter;

public final class HotelCrossSellV2ViewMembersInjector implements MembersInjector<HotelCrossSellV2View> {
  /**
   * Despite its name, this provider supplies the DistanceFormatter that is stored in the view's
   * distanceUnitFormatter field.
   */
  private final Provider<DistanceFormatter> localeManagerProvider;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Supplies the HotelCrossSellPresenter that ends up in the view's presenter field.
   */
  private final Provider<HotelCrossSellPresenter> tripsViewModelProvider;

  public HotelCrossSellV2ViewMembersInjector(
      Provider<DistanceFormatter> localeManagerProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<HotelCrossSellPresenter> tripsViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  @Override
  public void injectMembers(HotelCrossSellV2View instance) {
    // Each provider is queried once per call, in this fixed order; a null provider throws
    // NullPointerException at its turn, and fields set before it stay set.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectTripsViewModel(instance, tripsViewModelProvider.get());
    injectStringResources(instance, stringResourcesProvider.get());
  }

  public static void injectCurrencyFormatter(
      HotelCrossSellV2View instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectLocaleManager(
      HotelCrossSellV2View instance, DistanceFormatter localeManager) {
    instance.distanceUnitFormatter = localeManager;
  }

  public static void injectTripsViewModel(
      HotelCrossSellV2View instance, HotelCrossSellPresenter tripsViewModel) {
    instance.presenter = tripsViewModel;
  }

  public static void injectStringResources(
      HotelCrossSellV2View instance, StringResources stringResources) {
    instance.stringResources = stringResources;
  }
}
