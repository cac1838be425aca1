/*
 * Dagger members injector for ShieldsUpActivity: injectMembers takes a ShieldsUp from its Provider
 * and passes it to the static injectShieldsUp, which writes the activity's field.
 */
package net.brasaro.app.presentation.shieldsup.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.shieldsup.ShieldsUp;

public final class ShieldsUpActivity_MembersInjector implements MembersInjector<ShieldsUpActivity> {
  @Override
  public void injectMembers(ShieldsUpActivity instance) {
    injectShieldsUp(instance, shieldsUpProvider.get());
  }

  private Provider<ShieldsUp> shieldsUpProvider;

  public ShieldsUpActivity_MembersInjector(Provider<ShieldsUp> shieldsUpProvider) {
    this.shieldsUpProvider = shieldsUpProvider;
  }

  /**
   * The ShieldsUp component calls this directly with a value from AppComponent, without going
   * through the provider.
   */
  public static void injectShieldsUp(ShieldsUpActivity instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }
}
