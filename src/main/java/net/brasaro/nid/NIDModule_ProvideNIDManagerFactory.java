/*
 * Builds the NIDManager for Dagger from nine dependencies, each held as a Provider and resolved
 * only when get runs. get forwards the module and all providers to the static provideInstance.
 * That method calls get on each provider in parameter order and passes the results to
 * proxyProvideNIDManager, which invokes the module's provideNIDManager and rejects a null return.
 * create is a static wrapper over the constructor. The module and providers are final, so one
 * factory can serve repeated requests.
 */
package net.brasaro.nid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.brasaro.nid.core.NIDJWTDecoder;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDAnonymousUtidRepository;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDConfiguration;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.nid.entity.NIDUserFactory;

public final class NIDModule_ProvideNIDManagerFactory implements Factory<NIDManager> {
  /**
   * Receiver of every proxy call; its provideNIDManager does the actual construction.
   */
  private final NIDModule module;

  /**
   * Each provider field like this one is read once per get call, never at construction time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigProvider;

  private final Provider<NIDConfiguration> nidConfigurationProvider;

  private final Provider<NIDUserFactory> nidUserFactoryProvider;

  private final Provider<NIDLogger> loggerProvider;

  private final Provider<NIDRelogin> reloginUsecaseProvider;

  private final Provider<NIDAuthStateRepository> authStateRepositoryProvider;

  private final Provider<NIDJWTDecoder> nidjwtDecoderProvider;

  /**
   * Last dependency resolved and the last argument passed to provideNIDManager.
   */
  private final Provider<NIDAnonymousUtidRepository> utidRepositoryProvider;

  public NIDModule_ProvideNIDManagerFactory(NIDModule module, Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<NIDUserFactory> nidUserFactoryProvider, Provider<NIDLogger> loggerProvider,
      Provider<NIDRelogin> reloginUsecaseProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDJWTDecoder> nidjwtDecoderProvider,
      Provider<NIDAnonymousUtidRepository> utidRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appAuthConfigProvider = appAuthConfigProvider;
    this.nidConfigurationProvider = nidConfigurationProvider;
    this.nidUserFactoryProvider = nidUserFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.reloginUsecaseProvider = reloginUsecaseProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.nidjwtDecoderProvider = nidjwtDecoderProvider;
    this.utidRepositoryProvider = utidRepositoryProvider;
  }

  @Override
  public NIDManager get() {
    // Every get call runs the whole chain again, so a new NIDManager results unless the module
    // method or an outer scope reuses one.
    return provideInstance(module, contextProvider, appAuthConfigProvider, nidConfigurationProvider, nidUserFactoryProvider, loggerProvider, reloginUsecaseProvider, authStateRepositoryProvider, nidjwtDecoderProvider, utidRepositoryProvider);
  }

  public static NIDManager provideInstance(NIDModule module, Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<NIDUserFactory> nidUserFactoryProvider, Provider<NIDLogger> loggerProvider,
      Provider<NIDRelogin> reloginUsecaseProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDJWTDecoder> nidjwtDecoderProvider,
      Provider<NIDAnonymousUtidRepository> utidRepositoryProvider) {
    // Arguments are evaluated left to right, so providers are asked in this order. If one throws,
    // the later ones are never asked and the module method is never reached.
    return proxyProvideNIDManager(module, contextProvider.get(), appAuthConfigProvider.get(), nidConfigurationProvider.get(), nidUserFactoryProvider.get(), loggerProvider.get(), reloginUsecaseProvider.get(), authStateRepositoryProvider.get(), nidjwtDecoderProvider.get(), utidRepositoryProvider.get());
  }

  public static NIDModule_ProvideNIDManagerFactory create(NIDModule module,
      Provider<Context> contextProvider, Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<NIDConfiguration> nidConfigurationProvider,
      Provider<NIDUserFactory> nidUserFactoryProvider, Provider<NIDLogger> loggerProvider,
      Provider<NIDRelogin> reloginUsecaseProvider,
      Provider<NIDAuthStateRepository> authStateRepositoryProvider,
      Provider<NIDJWTDecoder> nidjwtDecoderProvider,
      Provider<NIDAnonymousUtidRepository> utidRepositoryProvider) {
    // Only stores the providers; none of them is resolved until get is called.
    return new NIDModule_ProvideNIDManagerFactory(module, contextProvider, appAuthConfigProvider, nidConfigurationProvider, nidUserFactoryProvider, loggerProvider, reloginUsecaseProvider, authStateRepositoryProvider, nidjwtDecoderProvider, utidRepositoryProvider);
  }

  public static NIDManager proxyProvideNIDManager(NIDModule instance, Context context,
      AppAuthConfiguration appAuthConfig, NIDConfiguration nidConfiguration,
      NIDUserFactory nidUserFactory, NIDLogger logger, NIDRelogin reloginUsecase,
      NIDAuthStateRepository authStateRepository, NIDJWTDecoder nidjwtDecoder,
      NIDAnonymousUtidRepository utidRepository) {
    // The null check applies to the module's result only. Arguments that are null are passed
    // through to provideNIDManager unchanged.
    return Preconditions.checkNotNull(instance.provideNIDManager(context, appAuthConfig, nidConfiguration, nidUserFactory, logger, reloginUsecase, authStateRepository, nidjwtDecoder, utidRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
