/*
 * Supplies the String that the module derives from the NID configuration. The configuration is
 * resolved from its provider on every get(), and the result is never cached.
 */
package net.brasaro.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.NIDConfiguration;

public final class ConfigStringFactory implements Factory<String> {
  private final PaymentsModule module;

  private final Provider<NIDConfiguration> nidEntityProvider;

  public ConfigStringFactory(PaymentsModule module, Provider<NIDConfiguration> nidEntityProvider) {
    this.module = module;
    this.nidEntityProvider = nidEntityProvider;
  }

  @Override
  public String get() {
    return provideConfigString(module, nidEntityProvider.get());
  }

  public static ConfigStringFactory create(PaymentsModule module,
      Provider<NIDConfiguration> nidEntityProvider) {
    return new ConfigStringFactory(module, nidEntityProvider);
  }

  public static String provideConfigString(PaymentsModule instance, NIDConfiguration nidEntity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this binding never receive a null string.
    return Preconditions.<String>checkNotNullFromProvides(instance.provideNidValue(nidEntity));
  }
}
