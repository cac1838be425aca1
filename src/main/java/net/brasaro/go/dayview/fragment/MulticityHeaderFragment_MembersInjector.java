/*
 * Sets MulticityHeaderFragment's presenter field. injectMembers gets a presenter from the provider
 * on each call and throws NullPointerException for a null fragment. injectPresenter assigns a
 * given presenter directly.
 */
package net.brasaro.go.dayview.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.MulticityHeaderPresenter;

public final class MulticityHeaderFragment_MembersInjector
    implements MembersInjector<MulticityHeaderFragment> {
  public static MembersInjector<MulticityHeaderFragment> create(
      Provider<MulticityHeaderPresenter> presenterProvider) {
    return new MulticityHeaderFragment_MembersInjector(presenterProvider);
  }

  private final Provider<MulticityHeaderPresenter> presenterProvider;

  private MulticityHeaderFragment_MembersInjector(
      Provider<MulticityHeaderPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MulticityHeaderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MulticityHeaderFragment instance, MulticityHeaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
