/*
 * Supplies NetworkLoggingStringConfigToConfigVariantMapper instances for injection. get() resolves
 * the configuration repository provider and passes it to NIDModule.getConfigVariantMapper through
 * proxyGetConfigVariantMapper, which rejects a null result.
 */
package net.brasaro.nid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class NIDModule_GetConfigVariantMapperFactory implements Factory<NetworkLoggingStringConfigToConfigVariantMapper> {
  private final NIDModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public NIDModule_GetConfigVariantMapperFactory(NIDModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    this.module = module;  
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public NetworkLoggingStringConfigToConfigVariantMapper get() {  
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  /**
   * The repository provider is resolved on each call. The module method constructs a mapper every
   * time, so each get() returns a new mapper around that repository.
   */
  public static NetworkLoggingStringConfigToConfigVariantMapper provideInstance(NIDModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {    return proxyGetConfigVariantMapper(module, acgConfigurationRepositoryProvider.get());
  }

  public static NIDModule_GetConfigVariantMapperFactory create(NIDModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new NIDModule_GetConfigVariantMapperFactory(module, acgConfigurationRepositoryProvider);
  }

  public static NetworkLoggingStringConfigToConfigVariantMapper proxyGetConfigVariantMapper(NIDModule instance, ACGConfigurationRepository acgConfigurationRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException rather than letting
    // null be injected.
    return Preconditions.checkNotNull(instance.getConfigVariantMapper(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
