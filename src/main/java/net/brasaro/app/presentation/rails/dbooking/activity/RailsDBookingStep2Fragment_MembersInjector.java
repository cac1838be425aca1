/*
 * Injects the step 2 presenter into the fragment. create stores a presenter provider, and
 * injectMembers takes one presenter from it and writes it to the fragment's package-visible field.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep2FragmentPresenter;

public final class RailsDBookingStep2Fragment_MembersInjector implements MembersInjector<RailsDBookingStep2Fragment> {
  @Override
  public void injectMembers(RailsDBookingStep2Fragment instance) {
    // Asks the provider for a presenter on each injection.
    injectPressenter(instance, pressenterProvider.get());
  }

  public static MembersInjector<RailsDBookingStep2Fragment> create(
      Provider<RailsDBookingStep2FragmentPresenter> pressenterProvider) {
    return new RailsDBookingStep2Fragment_MembersInjector(pressenterProvider);
  }

  public static void injectPressenter(
      RailsDBookingStep2Fragment instance, RailsDBookingStep2FragmentPresenter pressenter) {
    // Direct field write, which needs the fragment's field to stay non-private and in this
    // package.
    instance.pressenter = pressenter;
  }

  private final Provider<RailsDBookingStep2FragmentPresenter> pressenterProvider;

  private RailsDBookingStep2Fragment_MembersInjector(
      Provider<RailsDBookingStep2FragmentPresenter> pressenterProvider) {
    // The null check only runs when assertions are enabled.
    assert pressenterProvider != null;
    this.pressenterProvider = pressenterProvider;
  }
}
