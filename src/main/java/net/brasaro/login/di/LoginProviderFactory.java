/*
 * Supplies LoginAnimationDurations by asking the held LoginNavigationModule each time get() runs.
 */
package net.brasaro.login.di;

import net.brasaro.login.animation.LoginAnimationDurations;

public final class LoginProviderFactory implements dagger.internal.Factory<LoginAnimationDurations> {
  private final LoginNavigationModule module;

  public LoginProviderFactory(LoginNavigationModule module) {
    this.module = module;
  }

  /**
   * This factory has no static create, so callers use the constructor. A null from the module
   * throws NullPointerException.
   */
  public static LoginAnimationDurations provideInstance(LoginNavigationModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAnimationDurations());
  }

  @Override
  public LoginAnimationDurations get() {
    return provideInstance(module);
  }
}
