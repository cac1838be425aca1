/*
 * Puts a ViewModelFactory into a TravellerSelectionFragment by assigning its viewModelFactory
 * field. injectMembers fetches a value from the Provider on each call, and injectDependency serves
 * when the value is already held.
 */
package net.brasaro.hokkaido.di.travellerselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class TravellerMembersInjector implements MembersInjector<TravellerSelectionFragment> {
  private final Provider<ViewModelFactory> dependencyProvider;

  public TravellerMembersInjector(Provider<ViewModelFactory> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(TravellerSelectionFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(TravellerSelectionFragment instance, ViewModelFactory dependency) {
    // A plain field assignment, so the field must be reachable from this package, and a second
    // call replaces the first value.
    instance.viewModelFactory = dependency;
  }
}
