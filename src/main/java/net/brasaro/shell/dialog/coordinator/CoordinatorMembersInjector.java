/*
 * Sets the presenter field of a NoBrowserDialogFragment, either from a Provider or from a
 * presenter passed directly to the static method.
 */
package net.brasaro.shell.dialog.coordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class CoordinatorMembersInjector implements MembersInjector<NoBrowserDialogFragment> {
  private final Provider<NoBrowserPresenter> coordinatorDependenciesProvider;

  public CoordinatorMembersInjector(Provider<NoBrowserPresenter> coordinatorDependenciesProvider) {
    this.coordinatorDependenciesProvider = coordinatorDependenciesProvider;
  }

  /**
   * Asks the provider for a presenter on every call, then assigns it through the static method
   * below.
   */
  @Override
  public void injectMembers(NoBrowserDialogFragment instance) {
    injectDependencies(instance, coordinatorDependenciesProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. A null presenter
   * is stored as given.
   */
  public static void injectDependencies(NoBrowserDialogFragment instance,
      NoBrowserPresenter presenter) {
      instance.presenter = (presenter);
    }


}
