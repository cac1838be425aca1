/*
 * Supplies the Function2 from Context and Object to Intent that
 * ProfileModule.accountManagementLauncher returns. get() forwards to the static
 * provideIntentFunction, which refuses a null result.
 */
package net.brasaro.profile.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

public final class AccountManagementLauncherFactory implements Factory<Function2<Context, Object, Intent>> {
  private final ProfileModule profileModule;

  public AccountManagementLauncherFactory(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  public static AccountManagementLauncherFactory create(ProfileModule profileModule) {
    return new AccountManagementLauncherFactory(profileModule);
  }

  public static Function2<Context, Object, Intent> provideIntentFunction(
      ProfileModule instance) {
    Function2<Context, Object, Intent> function = instance.accountManagementLauncher();
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null launcher function.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFunction(profileModule);
  }
}
