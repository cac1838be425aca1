/*
 * Supplies a DeeplinkNavigationIdHolder by handing a SchedulerProvider and an Android Context to
 * PlatformModule.provideDeeplinkNavigationIdHolder. get() routes through provideInstance, which
 * resolves both providers, to proxyProvideDeeplinkNavigationIdHolder. That method calls the module
 * and turns a null result into an exception.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDeeplinkNavigationIdHolderFactory implements Factory<DeeplinkNavigationIdHolder> {
  private final PlatformModule module;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideDeeplinkNavigationIdHolderFactory(PlatformModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkNavigationIdHolder get() {
    return provideInstance(module, schedulerProvider, contextProvider);
  }

  public static DeeplinkNavigationIdHolder provideInstance(PlatformModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    // The scheduler is resolved before the context. The Context passed on is whatever
    // contextProvider yields; this class makes no choice about which kind of context it is.
    return proxyProvideDeeplinkNavigationIdHolder(module, schedulerProvider.get(), contextProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkNavigationIdHolderFactory create(
      PlatformModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideDeeplinkNavigationIdHolderFactory(module, schedulerProvider, contextProvider);
  }

  public static DeeplinkNavigationIdHolder proxyProvideDeeplinkNavigationIdHolder(
      PlatformModule instance, SchedulerProvider schedulerProvider, Context context) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeeplinkNavigationIdHolder(schedulerProvider, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
