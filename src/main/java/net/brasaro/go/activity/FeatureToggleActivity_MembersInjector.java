/*
 * Writes a FeatureActivityPresenter into FeatureToggleActivity's presenter field. The value comes
 * either from a held Provider via injectMembers or directly through the static injectPresenter,
 * which the toggle component calls with its memoized presenter.
 */
package net.brasaro.go.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.presenter.tweak.FeatureActivityPresenter;

public final class FeatureToggleActivity_MembersInjector implements MembersInjector<FeatureToggleActivity> {
  private final Provider<FeatureActivityPresenter> presenterProvider;

  public FeatureToggleActivity_MembersInjector(Provider<FeatureActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeatureToggleActivity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on the
    // Provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FeatureToggleActivity instance, FeatureActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
