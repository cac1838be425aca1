/*
 * Builds the continue-booking presenter by asking RailsTripDetailActivityModule for one. The
 * module receives a scheduler source, a behavior subject of detail-view entities, a view-model
 * mapper, a watchdog helper and a production flag. The create method builds the factory from one
 * provider per input. Each get call resolves all five providers in argument order and then calls
 * the module method. Nothing is cached here, so repeated get calls return whatever the module
 * returns each time, and a null result is rejected rather than passed on.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsContinueBookingActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory implements Factory<RailsContinueBookingActivityPresenter> {
  private final RailsTripDetailActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BehaviorSubject<RailsDetailViewEntity>> viewModelSubjectProvider;

  private final Provider<RailsContinueBookingViewModelMapper> mapperProvider;

  private final Provider<RailsWatchdogHelper> watchdogHelperProvider;

  /**
   * This provider yields a boxed flag that is unboxed when passed to the boolean parameter, so a
   * provider that yields null throws NullPointerException before the module is reached.
   */
  private final Provider<Boolean> useProdProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so building the factory does
   * not create any dependency.
   */
  public RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> viewModelSubjectProvider, Provider<RailsContinueBookingViewModelMapper> mapperProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<Boolean> useProdProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
    this.mapperProvider = mapperProvider;
    this.watchdogHelperProvider = watchdogHelperProvider;
    this.useProdProvider = useProdProvider;
  }

  @Override
  public RailsContinueBookingActivityPresenter get() {
    return provideInstance(module, schedulerProvider, viewModelSubjectProvider, mapperProvider, watchdogHelperProvider, useProdProvider);
  }

  /**
   * The static form lets callers that already hold the providers get a presenter without a factory
   * object. Each provider's get runs once per call, left to right, so the binding behind each
   * provider decides whether instances are shared between presenters.
   */
  public static RailsContinueBookingActivityPresenter provideInstance(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> viewModelSubjectProvider, Provider<RailsContinueBookingViewModelMapper> mapperProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<Boolean> useProdProvider) {
    return proxyProvideRailsContinueBookingActivityPresenter(module, schedulerProvider.get(), viewModelSubjectProvider.get(), mapperProvider.get(), watchdogHelperProvider.get(), useProdProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory create(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> viewModelSubjectProvider, Provider<RailsContinueBookingViewModelMapper> mapperProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<Boolean> useProdProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory(module, schedulerProvider, viewModelSubjectProvider, mapperProvider, watchdogHelperProvider, useProdProvider);
  }

  /**
   * This method takes values that are already resolved. checkNotNull throws NullPointerException
   * with the given message if the module method returns null, so callers never receive a null
   * presenter.
   */
  public static RailsContinueBookingActivityPresenter proxyProvideRailsContinueBookingActivityPresenter(RailsTripDetailActivityModule instance, SchedulerProvider schedulerProvider, BehaviorSubject<RailsDetailViewEntity> viewModelSubject, RailsContinueBookingViewModelMapper mapper, RailsWatchdogHelper watchdogHelper, boolean useProd) {
    return Preconditions.checkNotNull(instance.provideRailsContinueBookingActivityPresenter(schedulerProvider, viewModelSubject, mapper, watchdogHelper, useProd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
