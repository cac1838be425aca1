/*
 * Exposes the injected SettingsAction as a StartupTask by resolving it on each get() and passing
 * it through AppModule.bindSettingsAction, which returns it unchanged.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.startup.viewpump.SettingsAction;
import net.brasaro.shell.gateway.StartupTask;

public final class SettingsActionFactory implements Factory<StartupTask> {
  private final AppModule module;

  private final Provider<SettingsAction> settingsActionProvider;

  public SettingsActionFactory(AppModule module,
      Provider<SettingsAction> settingsActionProvider) {
    this.module = module;
    this.settingsActionProvider = settingsActionProvider;
  }

  @Override
  public StartupTask get() {
    return proxyBindSettingsAction(module, settingsActionProvider.get());
  }

  public static StartupTask proxyBindSettingsAction(AppModule instance,
      SettingsAction settingsAction) {
    // Because the module returns its argument, the null check guards the action resolved from
    // settingsActionProvider.
    return Preconditions.checkNotNullFromProvides(instance.bindSettingsAction(settingsAction));
  }
}
