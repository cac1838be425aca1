/*
 * Supplies a GlobalNavigatorImpl built from an ActivityNavigator. Each get resolves the provider
 * and constructs a fresh GlobalNavigatorImpl through the static newInstance.
 */
package net.brasaro.shell.navigation.di;

import javax.inject.Provider;

public final class ConfigStoreFactory implements dagger.internal.Factory<GlobalNavigatorImpl> {
  private final Provider<ActivityNavigator> provider;

  public ConfigStoreFactory(Provider<ActivityNavigator> provider) {
    this.provider = provider;
  }

  public static ConfigStoreFactory create(Provider<ActivityNavigator> provider) {
    return new ConfigStoreFactory(provider);
  }

  public static GlobalNavigatorImpl newInstance(ActivityNavigator navigators) {
    return new GlobalNavigatorImpl(navigators);
  }

  @Override
  public GlobalNavigatorImpl get() {
    return newInstance(provider.get());
  }
}
