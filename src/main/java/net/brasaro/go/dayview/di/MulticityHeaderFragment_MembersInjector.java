/*
 * Each injectMembers call asks the provider again, so whether fragments share a presenter depends
 * on the provider's scope. The static injectPresenter lets other injectors set a presenter they
 * already hold without a provider.
 */
package net.brasaro.go.dayview.di;

import dagger.MembersInjector;
import javax.inject.Provider;
import net.brasaro.go.dayview.presenter.MulticityView;

/**
 * Writes the presenter property of MulticityHeaderFragment through its setter.
 */
public final class MulticityHeaderFragment_MembersInjector implements MembersInjector<MulticityHeaderFragment> {
  private final Provider<MulticityView> presenterProvider;

  public MulticityHeaderFragment_MembersInjector(Provider<MulticityView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; nothing is read from the provider yet.
   */
  public static MembersInjector<MulticityHeaderFragment> create(
      Provider<MulticityView> presenterProvider) {
    return new MulticityHeaderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MulticityHeaderFragment instance) {
    // The presenter is fetched from the provider here, at injection time, not at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MulticityHeaderFragment instance, MulticityView presenter) {
    instance.setPresenter(presenter);
  }
}
