/*
 * Dagger Factory that yields a CarHireDayViewPresenter from CarHireDayViewModule on each get(),
 * going through provideInstance to the module method and throwing a NullPointerException on a null
 * result. Each call builds a new presenter with its own watchdog.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireDayViewPresenter;

public final class CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory implements Factory<CarHireDayViewPresenter> {
  private CarHireDayViewModule module;

  public CarHireDayViewModule_ProvideCarHireDayViewPresenterFactory(CarHireDayViewModule module) {
    this.module = module;
  }

  @Override
  public CarHireDayViewPresenter get() {
    return provideInstance(module);
  }

  public static CarHireDayViewPresenter provideInstance(CarHireDayViewModule module) {
    return proxyProvideCarHireDayViewPresenter(module);
  }

  public static CarHireDayViewPresenter proxyProvideCarHireDayViewPresenter(CarHireDayViewModule instance) {
    return Preconditions.checkNotNull(instance.provideCarHireDayViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
