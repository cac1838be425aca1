/*
 * Sets OneWayReturnFragment's presenter field, either from a stored provider through injectMembers
 * or directly through the static injectPresenter.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.SearchView2;

public final class OneWayReturnFragment_MembersInjector implements MembersInjector<OneWayReturnFragment> {
  private final Provider<SearchView2> presenterProvider;

  public OneWayReturnFragment_MembersInjector(
      Provider<SearchView2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OneWayReturnFragment instance) {
    // Calls get once per injection, so the provider decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OneWayReturnFragment instance, SearchView2 presenter) {
    instance.presenter = presenter;
  }
}
