/*
 * Supplies the Function2 from Context and Object to Intent returned by
 * ProfileModule.settingsLauncher. get() forwards to the static provideIntentFunction, which
 * rejects null.
 */
package net.brasaro.profile.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class SettingsLauncherFactory implements Factory<Function2<Context, Object, Intent>> {
  private final ProfileModule profileModule;

  public SettingsLauncherFactory(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  public static SettingsLauncherFactory create(ProfileModule profileModule) {
    return new SettingsLauncherFactory(profileModule);
  }

  public static Function2<Context, Object, Intent> provideIntentFunction(
      ProfileModule instance) {
    Function2<Context, Object, Intent> function = instance.settingsLauncher();
    // Throws NullPointerException if the module returned null, so callers never hold a null
    // launcher.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFunction(profileModule);
  }
}
