/*
 * Fills the dependency fields of a RecentSearchesFragment under Dagger's MembersInjector contract.
 * The constructor stores six providers, and injectMembers takes one value from each and passes it
 * to a static setter that writes the matching fragment field directly. The static setters can also
 * be called on their own to set a single field. All fields must be set after the fragment exists
 * and before any code reads them.
 */
package net.brasaro.home.contract;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.pricealerts.contract.filters.DialogFragmentFactory;
import net.brasaro.pricealerts.tracking.PriceAlertTracker;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.minievents2.FeatureTracker;

public final class PriceAlertsMembersInjector
    implements MembersInjector<RecentSearchesFragment> {
  /**
   * The fields hold providers, not values, so each injectMembers call receives whatever the
   * provider returns at that moment.
   */
  private final Provider<RecentSearchesPresenter> commonProvider;

  private final Provider<FeatureTracker> metadataProvider;

  private final Provider<DialogFragmentFactory> contractProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<PriceAlertTracker> priceAlertsProvider;

  private final Provider<LegacyNavigationHelper> shellServiceProvider;

  public PriceAlertsMembersInjector(Provider<RecentSearchesPresenter> commonProvider,
      Provider<FeatureTracker> metadataProvider,
      Provider<DialogFragmentFactory> contractProvider, Provider<RtlManager> rtlManagerProvider,
      Provider<PriceAlertTracker> priceAlertsProvider,
      Provider<LegacyNavigationHelper> shellServiceProvider) {
    this.commonProvider = commonProvider;
    this.metadataProvider = metadataProvider;
    this.contractProvider = contractProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.priceAlertsProvider = priceAlertsProvider;
    this.shellServiceProvider = shellServiceProvider;
  }

  @Override
  public void injectMembers(RecentSearchesFragment instance) {
    // Fields are assigned in this fixed order, so if a provider's get throws, every field after it
    // stays unset on the fragment.
    injectPresenter(instance, commonProvider.get());
    injectRecentSearchesTimeLogger(instance, metadataProvider.get());
    injectPriceAlertDialogFactory(instance, contractProvider.get());
    injectRtlManager(instance, rtlManagerProvider.get());
    injectPriceAlertsEventLogger(instance, priceAlertsProvider.get());
    injectNavigationHelper(instance, shellServiceProvider.get());
  }

  public static void injectNavigationHelper(RecentSearchesFragment instance,
      LegacyNavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectPresenter(RecentSearchesFragment instance,
      RecentSearchesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPriceAlertDialogFactory(RecentSearchesFragment instance,
      DialogFragmentFactory priceAlertDialogFactory) {
    instance.priceAlertDialogFactory = priceAlertDialogFactory;
  }

  public static void injectPriceAlertsEventLogger(RecentSearchesFragment instance,
      PriceAlertTracker priceAlertsEventLogger) {
    instance.priceAlertsEventLogger = priceAlertsEventLogger;
  }

  public static void injectRecentSearchesTimeLogger(RecentSearchesFragment instance,
      FeatureTracker recentSearchesTimeLogger) {
    // The setter's parameter name differs from the field it fills: the FeatureTracker is stored in
    // recentSearchesTimeToLoadLogger.
    instance.recentSearchesTimeToLoadLogger = recentSearchesTimeLogger;
  }

  public static void injectRtlManager(RecentSearchesFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
