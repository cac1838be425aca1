/*
 * Assigns the presenter and the localisation attributor factory of RailsDBookingStep1Fragment from
 * two Dagger providers. injectMembers takes one instance from each provider and writes it through
 * a static inject method straight into the package-private fields. That only works because this
 * class shares the fragment's package.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;

public final class RailsDBookingStep1Fragment_MembersInjector implements MembersInjector<RailsDBookingStep1Fragment> {
  @Override
  public void injectMembers(RailsDBookingStep1Fragment instance) {
    // The presenter is set before the factory, and each call fetches from both providers again.
    injectPressenter(instance, pressenterProvider.get());
    injectLocalisationAttributorFactory(instance, localisationAttributorFactoryProvider.get());
  }

  private final Provider<RailsDBookingStep1FragmentPresenter> pressenterProvider;

  private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;

  public RailsDBookingStep1Fragment_MembersInjector(Provider<RailsDBookingStep1FragmentPresenter> pressenterProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider) {
    this.pressenterProvider = pressenterProvider;
    this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<RailsDBookingStep1Fragment> create(Provider<RailsDBookingStep1FragmentPresenter> pressenterProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider) {
    return new RailsDBookingStep1Fragment_MembersInjector(pressenterProvider, localisationAttributorFactoryProvider);
  }

  public static void injectPressenter(RailsDBookingStep1Fragment instance, RailsDBookingStep1FragmentPresenter pressenter) {
    instance.pressenter = pressenter;
  }

  public static void injectLocalisationAttributorFactory(RailsDBookingStep1Fragment instance, LocalisationAttributorFactory localisationAttributorFactory) {
    instance.localisationAttributorFactory = localisationAttributorFactory;
  }
}
