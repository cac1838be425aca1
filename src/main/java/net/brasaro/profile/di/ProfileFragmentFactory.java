/*
 * Exposes a Function1 from Object to Fragment taken from
 * ProfileModule.provideProgressStateFactory. It needs no providers, so the module is its only
 * constructor argument.
 */
package net.brasaro.profile.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ProfileFragmentFactory implements Factory<Function1<Object, Fragment>> {
  private final ProfileModule profileModule;

  public ProfileFragmentFactory(ProfileModule profileModule) {
    this.profileModule = profileModule;
  }

  public static Function1<Object, Fragment> provideFragmentFunction(ProfileModule instance) {
    Function1<Object, Fragment> function = instance.provideProgressStateFactory();
    // A null function from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  @Override
  public Function1<Object, Fragment> get() {
    return provideFragmentFunction(profileModule);
  }
}
