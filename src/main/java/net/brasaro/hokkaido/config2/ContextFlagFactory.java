/*
 * Supplies a Boolean telling whether DeviceInfo.isTablet reports the device as a tablet, judged
 * from the Context obtained through the injected Provider.
 */
package net.brasaro.hokkaido.config2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFlagFactory implements Factory<Boolean> {
  private final DeviceInfo module;

  private final Provider<Context> contextProvider;

  public ContextFlagFactory(DeviceInfo module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The boolean from provideContextFlag is autoboxed to match Factory<Boolean>, and the context
    // is looked up again on each call.
    return provideContextFlag(module, contextProvider.get());
  }

  public static ContextFlagFactory create(
      DeviceInfo module, Provider<Context> contextProvider) {
    return new ContextFlagFactory(module, contextProvider);
  }

  public static boolean provideContextFlag(DeviceInfo instance, Context context) {
    return instance.isTablet(context);
  }
}
