/*
 * Supplies a DeviceGuidProvider built by the process module from an Android Context. get() takes
 * the Context from contextProvider and passes it to the module's provide method. The static create
 * and provide methods let a component build this factory or call the module directly.
 */
package net.brasaro.shell.coreanalytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.DeviceGuidProvider;

public final class ShellCoreAnalyticsProcessModule_ProvideDeviceGuidSharedPreference$shell_releaseFactory implements Factory<DeviceGuidProvider> {
  private final ShellCoreAnalyticsProcessModule module;

  private final Provider<Context> contextProvider;

  public ShellCoreAnalyticsProcessModule_ProvideDeviceGuidSharedPreference$shell_releaseFactory(
      ShellCoreAnalyticsProcessModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceGuidProvider get() {
    // contextProvider is asked on every call, so which Context the module receives depends on what
    // the graph binds for Context.
    return provideDeviceGuidSharedPreference$shell_release(module, contextProvider.get());
  }

  public static ShellCoreAnalyticsProcessModule_ProvideDeviceGuidSharedPreference$shell_releaseFactory create(
      ShellCoreAnalyticsProcessModule module, Provider<Context> contextProvider) {
    return new ShellCoreAnalyticsProcessModule_ProvideDeviceGuidSharedPreference$shell_releaseFactory(module, contextProvider);
  }

  public static DeviceGuidProvider provideDeviceGuidSharedPreference$shell_release(
      ShellCoreAnalyticsProcessModule instance, Context context) {
    // If the module returns null, checkNotNull throws with this message instead of passing null
    // on.
    return Preconditions.checkNotNull(instance.provideDeviceGuidSharedPreference$shell_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
