/*
 * Sets the viewModelFactory field of a GoogleYoloActivity. injectMembers asks the provider for a
 * ViewModelFactory on each injection, while injectShell assigns a factory the caller already
 * holds.
 */
package net.brasaro.googleyolo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class GoogleYoloActivity_MembersInjector implements MembersInjector<GoogleYoloActivity> {
  private final Provider<ViewModelFactory> shellProvider;

  public GoogleYoloActivity_MembersInjector(Provider<ViewModelFactory> shellProvider) {
    this.shellProvider = shellProvider;
  }

  @Override
  public void injectMembers(GoogleYoloActivity instance) {
    injectShell(instance, shellProvider.get());
  }

  public static void injectShell(GoogleYoloActivity instance, ViewModelFactory shell) {
    instance.viewModelFactory = shell;
  }
}
