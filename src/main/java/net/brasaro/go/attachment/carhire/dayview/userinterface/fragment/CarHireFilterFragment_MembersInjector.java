/*
 * Fills CarHireFilterFragment's carHireSessionManager field under Dagger's MembersInjector
 * contract. Each injectMembers call asks the provider for a value and passes it to the static
 * method, which writes the package-private field directly; the field therefore holds whatever the
 * provider returns at that moment.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;

public final class CarHireFilterFragment_MembersInjector implements MembersInjector<CarHireFilterFragment> {
  private final Provider<CarHireSessionManager> carHireSessionManagerProvider;

  public CarHireFilterFragment_MembersInjector(Provider<CarHireSessionManager> carHireSessionManagerProvider) {
    this.carHireSessionManagerProvider = carHireSessionManagerProvider;
  }

  @Override
  public void injectMembers(CarHireFilterFragment instance) {
    injectCarHireSessionManager(instance, carHireSessionManagerProvider.get());
  }

  public static void injectCarHireSessionManager(
      CarHireFilterFragment instance, CarHireSessionManager carHireSessionManager) {
    instance.carHireSessionManager = carHireSessionManager;
  }
}
