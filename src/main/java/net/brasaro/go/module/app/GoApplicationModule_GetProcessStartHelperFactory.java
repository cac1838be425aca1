/*
 * Adapts GoApplicationModule.getProcessStartHelper to Dagger's Factory interface. Both get() and
 * provideInstance go through proxyGetProcessStartHelper, which calls the module and throws a
 * NullPointerException with the given message if the result is null. The method needs no
 * dependencies, so only the module is held.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.application.appstart.ProcessStartHelper;

public final class GoApplicationModule_GetProcessStartHelperFactory implements Factory<ProcessStartHelper> {
  private final GoApplicationModule module;

  public GoApplicationModule_GetProcessStartHelperFactory(GoApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProcessStartHelper get() {
    return provideInstance(module);
  }

  public static ProcessStartHelper provideInstance(GoApplicationModule module) {
    return proxyGetProcessStartHelper(module);
  }

  public static GoApplicationModule_GetProcessStartHelperFactory create(
      GoApplicationModule module) {
    return new GoApplicationModule_GetProcessStartHelperFactory(module);
  }

  public static ProcessStartHelper proxyGetProcessStartHelper(GoApplicationModule module) {
    return Preconditions.checkNotNull(
        module.getProcessStartHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
