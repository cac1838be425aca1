/*
 * Lets Dagger fill the presenter field of a GoFragment. injectMembers takes one presenter from the
 * provider and assigns it directly, which works because the field is package-private in this same
 * package.
 */
package net.brasaro.go.platform.share.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;

public final class GoFragment_MembersInjector<T extends AbstractPresenterBase, K extends FragmentComponent> implements MembersInjector<GoFragment<T, K>> {
  private final Provider<T> presenterProvider;

  public GoFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GoFragment<T, K> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends AbstractPresenterBase, K extends FragmentComponent> void injectPresenter(
      GoFragment<T, K> instance, T presenter) {
    // Overwrites any presenter already present, with no null check.
    instance.presenter = presenter;
  }
}
