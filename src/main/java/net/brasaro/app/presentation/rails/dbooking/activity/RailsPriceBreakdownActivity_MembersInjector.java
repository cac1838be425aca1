/*
 * Fills the two injected fields of RailsPriceBreakdownActivity. injectMembers pulls a value from
 * each stored provider on every call. The static helpers set a single field directly from a given
 * value. The fields are package-private, which is why this class lives in the same package.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsPriceBreakdownActivityPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class RailsPriceBreakdownActivity_MembersInjector implements
        MembersInjector<RailsPriceBreakdownActivity> {
  private final Provider<RailsPriceBreakdownActivityPresenter> presenterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public RailsPriceBreakdownActivity_MembersInjector(
      Provider<RailsPriceBreakdownActivityPresenter> presenterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localizationManagerProvider != null;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<RailsPriceBreakdownActivity> create(
      Provider<RailsPriceBreakdownActivityPresenter> presenterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RailsPriceBreakdownActivity_MembersInjector(
        presenterProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(RailsPriceBreakdownActivity instance) {
    // The null check throws before any provider is touched, so a null instance never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the localization manager. Each get() may yield a new object,
    // depending on how the provider is bound.
    instance.presenter = this.presenterProvider.get();
    instance.localizationManager = this.localizationManagerProvider.get();
  }

  public static void injectPresenter(
      RailsPriceBreakdownActivity instance,
      RailsPriceBreakdownActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalizationManager(
      RailsPriceBreakdownActivity instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
