/*
 * Injects the presenter into ExploreHomeFragment: injectMembers takes a presenter from the
 * provider and hands it to injectPresenter, which writes the fragment's package-private field
 * directly.
 */
package net.brasaro.app.explorehome;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.explorehome.presenter.ExploreHomePresenter;

public final class ExploreHomeFragment_MembersInjector implements MembersInjector<ExploreHomeFragment> {
  private final Provider<ExploreHomePresenter> presenterProvider;

  public ExploreHomeFragment_MembersInjector(Provider<ExploreHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExploreHomeFragment instance) {
    // Resolves the provider again on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExploreHomeFragment instance,
      ExploreHomePresenter presenter) {
    instance.presenter = presenter;
  }
}
