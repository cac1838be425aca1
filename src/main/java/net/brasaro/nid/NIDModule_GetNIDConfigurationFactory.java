/*
 * Supplies NIDConfiguration for injection. get() resolves a Context and the configuration
 * repository and passes them to NIDModule.getNIDConfiguration, which picks sandbox or default
 * settings; a null result is then rejected.
 */
package net.brasaro.nid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class NIDModule_GetNIDConfigurationFactory implements Factory<NIDConfiguration> {
  private final NIDModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public NIDModule_GetNIDConfigurationFactory(NIDModule module, Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;  
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public NIDConfiguration get() {  
    return provideInstance(module, contextProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * The environment setting is read again on every call, so a change in the repository affects
   * configurations obtained afterwards, while objects handed out earlier are not rebuilt.
   */
  public static NIDConfiguration provideInstance(NIDModule module, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {    return proxyGetNIDConfiguration(module, contextProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static NIDModule_GetNIDConfigurationFactory create(NIDModule module, Provider<Context> contextProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new NIDModule_GetNIDConfigurationFactory(module, contextProvider, acgConfigurationRepositoryProvider);
  }

  public static NIDConfiguration proxyGetNIDConfiguration(NIDModule instance, Context context, ACGConfigurationRepository repository) {
    // NIDModule.getNIDConfiguration always builds a new NIDConfiguration, so this check matters
    // only when a subclass overrides that method and returns null.
    return Preconditions.checkNotNull(instance.getNIDConfiguration(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
