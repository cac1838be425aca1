/*
 * Sets the presenter field of a MulticityHeaderFragment to a MulticityView fetched from the
 * provider on each injectMembers call; the static injectValue performs that direct assignment.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.MulticityView;

public final class ProviderFieldMembersInjector implements MembersInjector<MulticityHeaderFragment> {
  private final Provider<MulticityView> providedValueProvider;

  public ProviderFieldMembersInjector(Provider<MulticityView> providedValueProvider) {
    this.providedValueProvider = providedValueProvider;
  }

  public static void injectValue(MulticityHeaderFragment _injectee, MulticityView value) {
    _injectee.presenter = value;
  }

  @Override
  public void injectMembers(MulticityHeaderFragment instance) {
    injectValue(instance, providedValueProvider.get());
  }
}
