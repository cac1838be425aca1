/*
 * Supplies a Boolean flag by handing the configuration repository to the module's
 * payment-methods-management check. The constructor and create() only store the module and
 * provider, so no lookup happens until get() is called, and each get() repeats the check.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class ConfigFlagFactory implements Factory<Boolean> {
  private final PaymentsModule module;

  private final Provider<ACGConfigurationRepository> configRepositoryProvider;

  public ConfigFlagFactory(PaymentsModule module,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideConfigFlag(module, configRepositoryProvider.get());
  }

  public static ConfigFlagFactory create(PaymentsModule module,
      Provider<ACGConfigurationRepository> configRepositoryProvider) {
    return new ConfigFlagFactory(module, configRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, so unlike the other factories here there is no null check. get()
   * autoboxes the result to Boolean.
   */
  public static boolean provideConfigFlag(PaymentsModule instance,
      ACGConfigurationRepository configRepository) {
    return instance.isPaymentMethodsManagementEnabled(configRepository);
  }
}
