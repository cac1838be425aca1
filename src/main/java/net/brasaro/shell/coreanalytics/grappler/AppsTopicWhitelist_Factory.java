/*
 * Dagger factory for AppsTopicWhitelist that keeps a provider of the ACG configuration repository;
 * each get() pulls a repository from that provider and passes it to a new whitelist.
 */
package net.brasaro.shell.coreanalytics.grappler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AppsTopicWhitelist_Factory implements Factory<AppsTopicWhitelist> {
  private final Provider<ACGConfigurationRepository> acgProvider;

  public AppsTopicWhitelist_Factory(Provider<ACGConfigurationRepository> acgProvider) {
    this.acgProvider = acgProvider;
  }

  @Override
  public AppsTopicWhitelist get() {
    return newInstance(acgProvider.get());
  }

  public static AppsTopicWhitelist_Factory create(
      Provider<ACGConfigurationRepository> acgProvider) {
    return new AppsTopicWhitelist_Factory(acgProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository; get()
   * delegates here too.
   */
  public static AppsTopicWhitelist newInstance(ACGConfigurationRepository acg) {
    return new AppsTopicWhitelist(acg);
  }
}
