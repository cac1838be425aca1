/*
 * Sets the ViewModelFactory field of a MultiCityFragment for Dagger. injectMembers reads the
 * provider each time and passes the value to the static injectConfig, which assigns the field
 * directly and can also be called without an injector.
 */
package net.brasaro.hokkaido.flights.searchbox.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ConfigMembersInjector implements MembersInjector<MultiCityFragment> {
  private final Provider<ViewModelFactory> configProvider;

  public ConfigMembersInjector(Provider<ViewModelFactory> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(MultiCityFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(MultiCityFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
