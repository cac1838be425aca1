/*
 * Dagger factory supplying a String that is the installer package name DeviceInfo reports for a
 * Context, fetched fresh from contextProvider on each get().
 */
package net.brasaro.shell.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final DeviceInfo coreModule;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(DeviceInfo coreModule, Provider<Context> contextProvider) {
    this.coreModule = coreModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideContextString(coreModule, contextProvider.get());
  }

  public static ContextStringFactory create(DeviceInfo coreModule,
      Provider<Context> contextProvider) {
    return new ContextStringFactory(coreModule, contextProvider);
  }

  public static String provideContextString(DeviceInfo instance, Context context) {
    // A null from getInstallerPackageName is not passed on; checkNotNullFromProvides throws
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.getInstallerPackageName(context));
  }
}
