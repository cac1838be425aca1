/*
 * Supplies an AppLaunchScheduleHelper to the dependency graph by delegating to ProcessModule.
 * get() hands off to the static provideInstance, which calls the proxy method; the proxy invokes
 * the module and rejects a null result.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.application.launch.AppLaunchScheduleHelper;

public final class ProcessModule_ProvideAppLaunchScheduleHelperFactory implements Factory<AppLaunchScheduleHelper> {
  private final ProcessModule module;

  public ProcessModule_ProvideAppLaunchScheduleHelperFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public AppLaunchScheduleHelper get() {
    return provideInstance(module);
  }

  public static AppLaunchScheduleHelper provideInstance(ProcessModule module) {
    return proxyProvideAppLaunchScheduleHelper(module);
  }

  public static ProcessModule_ProvideAppLaunchScheduleHelperFactory create(ProcessModule module) {
    return new ProcessModule_ProvideAppLaunchScheduleHelperFactory(module);
  }

  public static AppLaunchScheduleHelper proxyProvideAppLaunchScheduleHelper(ProcessModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers of this path never receive null.
    return Preconditions.checkNotNull(instance.provideAppLaunchScheduleHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
