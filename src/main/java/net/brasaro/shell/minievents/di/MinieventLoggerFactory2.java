/*
 * Supplies a MinieventLogger by handing ten dependencies to MinieventLoggerFactory.createLogger.
 * These run from the configuration repository and Context through OkHttpClient, build info,
 * callback, filter, dispatcher, launch tracker, bus and UUID generator. get resolves each Provider
 * and passes the values to the static provideMinieventLogger, which guards the result against
 * null. Nothing is cached, so every get call fetches its arguments from the providers again and
 * calls createLogger again.
 */
package net.brasaro.shell.minievents.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MiniEventLoggedCallback;
import net.brasaro.minievents.contract.MiniEventBus;
import net.brasaro.minievents.contract.MiniEventFilter;
import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.shell.analytics.AppLaunchTracker;
import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coroutines.DispatcherProvider;
import net.brasaro.shell.util.string.UUIDGenerator;

import okhttp3.OkHttpClient;

public final class MinieventLoggerFactory2 implements dagger.internal.Factory<MinieventLogger> {
  /**
   * The module whose createLogger does the building. It is held for the factory's lifetime and
   * used by every get call.
   */
  private final MinieventLoggerFactory module;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppBuildInfo> buildInfoProvider;

  private final Provider<MiniEventLoggedCallback> callbackProvider;

  /**
   * This field holds the MiniEventFilter, and the next two hold the DispatcherProvider and the
   * AppLaunchTracker. Each value goes to createLogger in that position, sixth to eighth.
   */
  private final Provider<MiniEventFilter> storeProvider;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<AppLaunchTracker> preferencesProvider;

  private final Provider<MiniEventBus> senderProvider;

  private final Provider<UUIDGenerator> uuidProvider;

  public MinieventLoggerFactory2(MinieventLoggerFactory module,
      Provider<ACGConfigurationRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<MiniEventLoggedCallback> callbackProvider,
      Provider<MiniEventFilter> storeProvider, Provider<DispatcherProvider> sessionProvider,
      Provider<AppLaunchTracker> preferencesProvider, Provider<MiniEventBus> senderProvider,
      Provider<UUIDGenerator> uuidProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.callbackProvider = callbackProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.senderProvider = senderProvider;
    this.uuidProvider = uuidProvider;
  }

  /**
   * Static entry point that only wraps the constructor, with arguments in the constructor's order.
   */
  public static MinieventLoggerFactory2 create(MinieventLoggerFactory module,
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<MiniEventLoggedCallback> callbackProvider,
      Provider<MiniEventFilter> storeProvider, Provider<DispatcherProvider> sessionProvider,
      Provider<AppLaunchTracker> preferencesProvider, Provider<MiniEventBus> senderProvider,
      Provider<UUIDGenerator> uuidProvider) {
    return new MinieventLoggerFactory2(module, repositoryProvider, contextProvider,
        okHttpClientProvider, buildInfoProvider, callbackProvider, storeProvider, sessionProvider,
        preferencesProvider, senderProvider, uuidProvider);
  }

  /**
   * Forwards its arguments to createLogger in the order it receives them. checkNotNullFromProvides
   * throws a NullPointerException when createLogger returns null, so a null logger is never handed
   * out.
   */
  public static MinieventLogger provideMinieventLogger(MinieventLoggerFactory instance,
      ACGConfigurationRepository repository, Context context, OkHttpClient okHttpClient,
      AppBuildInfo buildInfo, MiniEventLoggedCallback callback, MiniEventFilter store,
      DispatcherProvider session, AppLaunchTracker preferences, MiniEventBus sender,
      UUIDGenerator uuid) {
    MinieventLogger logger = instance.createLogger(repository, context, okHttpClient, buildInfo, callback, store, session, preferences, sender, uuid);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  @Override
  public MinieventLogger get() {
    // Each Provider.get runs left to right, repository first and UUID generator last. If one
    // throws, the later ones and createLogger are not reached.
    return provideMinieventLogger(module, repositoryProvider.get(), contextProvider.get(), okHttpClientProvider.get(), buildInfoProvider.get(), callbackProvider.get(), storeProvider.get(), sessionProvider.get(), preferencesProvider.get(), senderProvider.get(), uuidProvider.get());
  }
}
