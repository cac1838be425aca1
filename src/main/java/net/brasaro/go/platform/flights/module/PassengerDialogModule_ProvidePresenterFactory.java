/*
 * Dagger Factory that yields the passenger dialog presenter by calling
 * PassengerDialogModule.providePresenter. get and the static providePresenter take the same path.
 * The factory keeps no instance, so each get asks the module again, and the module builds a new
 * presenter every time.
 */
package net.brasaro.go.platform.flights.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.presenter.PassengerInformationDialogPresenter;

public final class PassengerDialogModule_ProvidePresenterFactory implements Factory<PassengerInformationDialogPresenter> {
  private final PassengerDialogModule module;

  public PassengerDialogModule_ProvidePresenterFactory(PassengerDialogModule module) {
    this.module = module;
  }

  public static PassengerDialogModule_ProvidePresenterFactory create(PassengerDialogModule module) {
    return new PassengerDialogModule_ProvidePresenterFactory(module);
  }

  public static PassengerInformationDialogPresenter providePresenter(PassengerDialogModule instance) {
    PassengerInformationDialogPresenter provided = instance.providePresenter();
    // A null from the module fails at once with a NullPointerException carrying this message,
    // rather than being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (PassengerInformationDialogPresenter) provided;
  }

  @Override
  public PassengerInformationDialogPresenter get() {
    return providePresenter(module);
  }
}
