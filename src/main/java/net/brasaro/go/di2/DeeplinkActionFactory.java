/*
 * Exposes the injected DeeplinkAction as a StartupTask by resolving it from its provider on each
 * get() and passing it through AppModule.bindDeeplinkAction, which returns it unchanged.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.startup.viewpump.DeeplinkAction;
import net.brasaro.shell.gateway.StartupTask;

public final class DeeplinkActionFactory implements Factory<StartupTask> {
  private final AppModule module;

  private final Provider<DeeplinkAction> applicationActionProvider;

  public DeeplinkActionFactory(AppModule module,
      Provider<DeeplinkAction> applicationActionProvider) {
    this.module = module;
    this.applicationActionProvider = applicationActionProvider;
  }

  @Override
  public StartupTask get() {
    return proxyBindDeeplinkAction(module, applicationActionProvider.get());
  }

  public static StartupTask proxyBindDeeplinkAction(AppModule instance,
      DeeplinkAction applicationAction) {
    // The non-null check applies to the resolved action itself, since the module returns its
    // argument as is.
    return Preconditions.checkNotNullFromProvides(instance.bindDeeplinkAction(applicationAction));
  }
}
