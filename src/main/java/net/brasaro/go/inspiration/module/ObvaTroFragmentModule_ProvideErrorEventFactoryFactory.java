/*
 * Supplies the error event factory by asking ObvaTroFragmentModule for it each time get() is
 * called, and rejects a null result. Callers can use the instance through Dagger's Factory
 * interface or call the static methods directly with a module.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;

public final class ObvaTroFragmentModule_ProvideErrorEventFactoryFactory implements Factory<ErrorEventFactory<? extends ErrorEvent>> {
  /**
   * Module whose provideErrorEventFactory() is called on every get(). It is stored without a
   * check, so a null module only fails when get() runs.
   */
  private final ObvaTroFragmentModule module;

  public ObvaTroFragmentModule_ProvideErrorEventFactoryFactory(ObvaTroFragmentModule module) {
    this.module = module;
  }

  @Override
  public ErrorEventFactory<? extends ErrorEvent> get() {
    return provideInstance(module);
  }

  public static ErrorEventFactory<? extends ErrorEvent> provideInstance(
      ObvaTroFragmentModule module) {
    return proxyProvideErrorEventFactory(module);
  }

  public static ObvaTroFragmentModule_ProvideErrorEventFactoryFactory create(
      ObvaTroFragmentModule module) {
    return new ObvaTroFragmentModule_ProvideErrorEventFactoryFactory(module);
  }

  public static ErrorEventFactory<? extends ErrorEvent> proxyProvideErrorEventFactory(
      ObvaTroFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorEventFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
