/*
 * Supplies ReactNativeActivityCallbacks built by the module's provideReactNativeParams from an
 * ActivityStack. The factory keeps only the module and the stack provider. Each get() fetches a
 * stack and lets the static provide method build and null-check the callbacks.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.shell.navigation.param.reactnative.ActivityStack;
import net.brasaro.shell.navigation.param.reactnative.ReactNativeActivityCallbacks;

public final class ReactNativeParamFactory implements Factory<ReactNativeActivityCallbacks> {
  private final ComponentModule module;

  /**
   * Read once per get() call; whether the same stack comes back each time depends on this
   * provider.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public ReactNativeParamFactory(ComponentModule module,
      Provider<ActivityStack> activityStackProvider) {
    this.module = module;
    this.activityStackProvider = activityStackProvider;
  }

  public static ReactNativeParamFactory create(ComponentModule module,
      Provider<ActivityStack> activityStackProvider) {
    return new ReactNativeParamFactory(module, activityStackProvider);
  }

  /**
   * Static, so a component can call the module without a factory instance. The callbacks pass
   * through Preconditions.checkNotNullFromProvides before they are returned.
   */
  public static ReactNativeActivityCallbacks provideReactNativeParams(ComponentModule instance,
      ActivityStack activityStack) {
    ReactNativeActivityCallbacks callbacks = instance.provideReactNativeParams(activityStack);
    Preconditions.checkNotNullFromProvides(callbacks);
    return callbacks;
  }

  @Override
  public ReactNativeActivityCallbacks get() {
    // Fetches the stack first, so a provider failure stops the call before the module runs.
    return provideReactNativeParams(module, activityStackProvider.get());
  }
}
