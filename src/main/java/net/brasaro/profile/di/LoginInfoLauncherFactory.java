/*
 * Supplies the Function2 from Context and Object to Intent that ProfileModule.loginInfoLauncher
 * returns. get() forwards to the static provideIntentFunction, which rejects a null result.
 */
package net.brasaro.profile.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class LoginInfoLauncherFactory implements Factory<Function2<Context, Object, Intent>> {
  private final ProfileModule profileModule;

  public LoginInfoLauncherFactory(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  public static LoginInfoLauncherFactory create(ProfileModule profileModule) {
    return new LoginInfoLauncherFactory(profileModule);
  }

  public static Function2<Context, Object, Intent> provideIntentFunction(
      ProfileModule instance) {
    Function2<Context, Object, Intent> function = instance.loginInfoLauncher();
    // A null from the module throws NullPointerException here instead of reaching whoever invokes
    // the launcher.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFunction(profileModule);
  }
}
