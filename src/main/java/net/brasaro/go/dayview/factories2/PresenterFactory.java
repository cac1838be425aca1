/*
 * Dagger Factory that supplies a DayViewHeaderCommonPresenter. get() pulls five dependencies from
 * their providers and hands them, with PresenterModule, to createPresenter. That method adds the
 * module's stored search config, expandable container and launch mode, and constructs the
 * implementation. create mirrors the constructor. providePresenter is the static path that does
 * the work and refuses a null presenter. No presenter is cached here, so each get() asks the
 * module for a new one.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonPresenter;
import net.brasaro.go.flights.dayview.searchconfig.DayViewSearchConfigCache;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PresenterFactory implements Factory<DayViewHeaderCommonPresenter> {
  /**
   * Holds the per-screen values that createPresenter adds to the injected arguments.
   */
  private final PresenterModule module;

  /**
   * Its value, not the SortFilterViewModel stored inside PresenterModule, is the one passed to
   * createPresenter.
   */
  private final Provider<SortFilterViewModel> sortFilterConfigProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  /**
   * Supplies the DayViewSearchConfigCache forwarded as createPresenter's viewContainer argument.
   */
  private final Provider<DayViewSearchConfigCache> viewContainerProvider;

  private final Provider<ACGConfigurationRepository> repositoryProvider;

  /**
   * Supplies the Rx schedulers that the presenter receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PresenterFactory(
      PresenterModule module,
      Provider<SortFilterViewModel> sortFilterConfigProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<DayViewSearchConfigCache> viewContainerProvider,
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.sortFilterConfigProvider = sortFilterConfigProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every provider is resolved on each call, in the order the parameters are listed. A provider
   * that throws aborts presenter creation before the module is reached.
   */
  @Override
  public DayViewHeaderCommonPresenter get() {
    return providePresenter(
        module,
        sortFilterConfigProvider.get(),
        passengerConfigProvider.get(),
        viewContainerProvider.get(),
        repositoryProvider.get(),
        schedulerProvider.get());
  }

  public static PresenterFactory create(
      PresenterModule module,
      Provider<SortFilterViewModel> sortFilterConfigProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<DayViewSearchConfigCache> viewContainerProvider,
      Provider<ACGConfigurationRepository> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PresenterFactory(
        module,
        sortFilterConfigProvider,
        passengerConfigProvider,
        viewContainerProvider,
        repositoryProvider,
        schedulerProvider);
  }

  /**
   * The arguments are positional and several are configuration-like types, so keep their order in
   * step with createPresenter's signature. checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static DayViewHeaderCommonPresenter providePresenter(
      PresenterModule instance,
      SortFilterViewModel sortFilterViewModel,
      PassengerConfigurationProvider passengerConfigProvider,
      DayViewSearchConfigCache viewContainer,
      ACGConfigurationRepository configuration,
      SchedulerProvider schedulerProvider) {
    DayViewHeaderCommonPresenter presenter =
        instance.createPresenter(
            sortFilterViewModel,
            passengerConfigProvider,
            viewContainer,
            configuration,
            schedulerProvider);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
