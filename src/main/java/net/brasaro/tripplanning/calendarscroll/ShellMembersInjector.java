/*
 * Sets the single viewModelFactory field of an OriginSelectionFragment from a Provider that is
 * queried once per injectMembers call. The static setter makes the same assignment for a caller
 * that already holds a ViewModelFactory.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ShellMembersInjector implements MembersInjector<OriginSelectionFragment> {
  private final Provider<ViewModelFactory> shellProvider;

  public ShellMembersInjector(Provider<ViewModelFactory> shellProvider) {
    this.shellProvider = shellProvider;
  }

  @Override
  public void injectMembers(OriginSelectionFragment instance) {
    injectShellService(instance, shellProvider.get());
  }

  public static void injectShellService(OriginSelectionFragment instance, ViewModelFactory shell) {
    instance.viewModelFactory = shell;
  }
}
