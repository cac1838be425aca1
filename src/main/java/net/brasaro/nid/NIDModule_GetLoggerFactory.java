/*
 * Supplies the IdentityLogger for injection. get() resolves the configuration repository and both
 * concrete loggers, then NIDModule.getLogger picks one by the config_nid_enabled flag. The chosen
 * logger is checked for null before it is returned.
 */
package net.brasaro.nid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.utils.TidLogger;

public final class NIDModule_GetLoggerFactory implements Factory<IdentityLogger> {
  private final NIDModule module;

  private final Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider;

  private final Provider<NIDLogger> nidLoggerProvider;

  private final Provider<TidLogger> tidLoggerProvider;

  public NIDModule_GetLoggerFactory(NIDModule module,
      Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider,
      Provider<NIDLogger> nidLoggerProvider, Provider<TidLogger> tidLoggerProvider) {  
    this.module = module;  
    this.acgconfigurationRepositoryProvider = acgconfigurationRepositoryProvider;  
    this.nidLoggerProvider = nidLoggerProvider;  
    this.tidLoggerProvider = tidLoggerProvider;
  }

  @Override
  public IdentityLogger get() {  
    return provideInstance(module, acgconfigurationRepositoryProvider, nidLoggerProvider, tidLoggerProvider);
  }

  /**
   * Both NIDLogger and TidLogger are resolved before the choice is made. Building the unused
   * logger, and any failure in doing so, therefore happens on every call whatever the flag says.
   */
  public static IdentityLogger provideInstance(NIDModule module, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<NIDLogger> nidLoggerProvider, Provider<TidLogger> tidLoggerProvider) {    return proxyGetLogger(module, acgconfigurationRepositoryProvider.get(), nidLoggerProvider.get(), tidLoggerProvider.get());
  }

  public static NIDModule_GetLoggerFactory create(NIDModule module, Provider<ACGConfigurationRepository> acgconfigurationRepositoryProvider, Provider<NIDLogger> nidLoggerProvider, Provider<TidLogger> tidLoggerProvider) {
    return new NIDModule_GetLoggerFactory(module, acgconfigurationRepositoryProvider, nidLoggerProvider, tidLoggerProvider);
  }

  public static IdentityLogger proxyGetLogger(NIDModule instance, ACGConfigurationRepository configurationRepository, NIDLogger nidLogger, TidLogger tidLogger) {
    // getLogger returns one of its own arguments, so this check fails only when the provider of
    // the selected logger itself yielded null.
    return Preconditions.checkNotNull(instance.getLogger(configurationRepository, nidLogger, tidLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
