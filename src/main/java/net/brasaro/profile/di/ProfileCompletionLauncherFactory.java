package net.brasaro.profile.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

/**
 * Supplies the module's profileCompletionLauncher function from a Context and an argument to an
 * Intent. The module is called on every get(), and nothing besides the module is held here.
 */
public final class ProfileCompletionLauncherFactory implements Factory<Function2<Context, Object, Intent>> {
  private final ProfileModule profileModule;

  public ProfileCompletionLauncherFactory(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  public static ProfileCompletionLauncherFactory create(ProfileModule profileModule) {
    return new ProfileCompletionLauncherFactory(profileModule);
  }

  public static Function2<Context, Object, Intent> provideIntentFunction(
      ProfileModule instance) {
    Function2<Context, Object, Intent> function = instance.profileCompletionLauncher();
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function2<Context, Object, Intent> get() {
    return provideIntentFunction(profileModule);
  }
}
