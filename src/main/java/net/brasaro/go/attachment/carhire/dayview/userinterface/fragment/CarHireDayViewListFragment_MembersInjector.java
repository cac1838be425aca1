/*
 * Dagger members injector that fills the three @Inject fields of CarHireDayViewListFragment from
 * providers. injectMembers sets the session manager first, then the presenter, then the comma
 * provider. The fragment's onCreate uses the session manager right after its inject call, while
 * filterValueSetMediator is not among these fields and is set in onCreate.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireDayViewPresenter;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;

public final class CarHireDayViewListFragment_MembersInjector
    implements MembersInjector<CarHireDayViewListFragment> {
  private final Provider<CarHireDayViewPresenter> carHireDayViewPresenterProvider;

  private final Provider<CarHireSessionManager> carHireSessionManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public CarHireDayViewListFragment_MembersInjector(
      Provider<CarHireDayViewPresenter> carHireDayViewPresenterProvider,
      Provider<CarHireSessionManager> carHireSessionManagerProvider,
      Provider<CommaProvider> commaProvider) {
    this.carHireDayViewPresenterProvider = carHireDayViewPresenterProvider;
    this.carHireSessionManagerProvider = carHireSessionManagerProvider;
    this.commaProvider = commaProvider;
  }

  public static MembersInjector<CarHireDayViewListFragment> create(
      Provider<CarHireDayViewPresenter> carHireDayViewPresenterProvider,
      Provider<CarHireSessionManager> carHireSessionManagerProvider,
      Provider<CommaProvider> commaProvider) {
    return new CarHireDayViewListFragment_MembersInjector(carHireDayViewPresenterProvider, carHireSessionManagerProvider, commaProvider);
  }

  @Override
  public void injectMembers(CarHireDayViewListFragment instance) {
    injectCarHireSessionManager(instance, carHireSessionManagerProvider.get());
    injectCarHireDayViewPresenter(instance, carHireDayViewPresenterProvider.get());
    injectCommaProvider(instance, commaProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so the matching fields in the
   * fragment cannot be private.
   */
  public static void injectCarHireSessionManager(CarHireDayViewListFragment instance,
      CarHireSessionManager carHireSessionManager) {
    instance.carHireSessionManager = carHireSessionManager;
  }

  public static void injectCarHireDayViewPresenter(CarHireDayViewListFragment instance,
      CarHireDayViewPresenter carHireDayViewPresenter) {
    instance.carHireDayViewPresenter = carHireDayViewPresenter;
  }

  public static void injectCommaProvider(CarHireDayViewListFragment instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }
}
