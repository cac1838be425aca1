/*
 * Supplies RailsDBookingResultWaitingFragmentPresenter through the module's
 * provideRailsDBookingResultWaitingFragmentPresenter. The factory keeps the module and nine
 * Providers. get() hands them to provideInstance, which takes one value from each Provider and
 * passes them on to proxyProvideRailsDBookingResultWaitingFragmentPresenter, which calls the
 * module and rejects a null result. Nothing is cached, so every get() asks every Provider again
 * and builds a new presenter. The static methods allow the same steps without a factory object.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.rails.repository.RailsOrderDetailRepository;
import net.brasaro.app.domain.rails.repository.RailsOrderPaymentRepository;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultWaitingFragmentPresenter;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

/**
 * Final and stateless apart from its constructor arguments. Repeated get() calls differ only in
 * what the Providers return.
 */
public final class RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory implements Factory<RailsDBookingResultWaitingFragmentPresenter> {
  /**
   * The module whose presenter method is invoked. Because the factory calls the method on this
   * instance, a subclass or replacement module changes what get() returns.
   */
  private final RailsDBookingResultWaitingModule module;

  private final Provider<RailsOrderDetailRepository> detailRepositoryProvider;

  /**
   * This Provider and forwardEntitySubjectProvider have the same type. Which subject fills which
   * presenter slot is decided only by argument position, so swapping them at create() compiles but
   * crosses the two streams.
   */
  private final Provider<BehaviorSubject<RailsOrderEntity>> orderEntitySubjectProvider;

  private final Provider<BehaviorSubject<RailsOrderEntity>> forwardEntitySubjectProvider;

  /**
   * A Provider of a SchedulerProvider, not the SchedulerProvider itself; provideInstance calls
   * get() on it to obtain one.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsOrderPaymentRepository> paymentRepositoryProvider;

  private final Provider<Watchdog> watchdogProvider;

  private final Provider<CtripDeviceProfileManager> deviceProfileManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  /**
   * Stores the references without checking them. A null Provider shows up only on the first get(),
   * as a NullPointerException from calling get() on it.
   */
  public RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory(RailsDBookingResultWaitingModule module, Provider<RailsOrderDetailRepository> detailRepositoryProvider, Provider<BehaviorSubject<RailsOrderEntity>> orderEntitySubjectProvider, Provider<BehaviorSubject<RailsOrderEntity>> forwardEntitySubjectProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderPaymentRepository> paymentRepositoryProvider, Provider<Watchdog> watchdogProvider, Provider<CtripDeviceProfileManager> deviceProfileManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.orderEntitySubjectProvider = orderEntitySubjectProvider;
    this.forwardEntitySubjectProvider = forwardEntitySubjectProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.watchdogProvider = watchdogProvider;
    this.deviceProfileManagerProvider = deviceProfileManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public RailsDBookingResultWaitingFragmentPresenter get() {
    return provideInstance(module, detailRepositoryProvider, orderEntitySubjectProvider, forwardEntitySubjectProvider, schedulerProvider, paymentRepositoryProvider, watchdogProvider, deviceProfileManagerProvider, localizationManagerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Providers are queried from the detail
   * repository through to the ACG repository. If one throws, the later ones are not asked and no
   * presenter is built.
   */
  public static RailsDBookingResultWaitingFragmentPresenter provideInstance(RailsDBookingResultWaitingModule module, Provider<RailsOrderDetailRepository> detailRepositoryProvider, Provider<BehaviorSubject<RailsOrderEntity>> orderEntitySubjectProvider, Provider<BehaviorSubject<RailsOrderEntity>> forwardEntitySubjectProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderPaymentRepository> paymentRepositoryProvider, Provider<Watchdog> watchdogProvider, Provider<CtripDeviceProfileManager> deviceProfileManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return proxyProvideRailsDBookingResultWaitingFragmentPresenter(module, detailRepositoryProvider.get(), orderEntitySubjectProvider.get(), forwardEntitySubjectProvider.get(), schedulerProvider.get(), paymentRepositoryProvider.get(), watchdogProvider.get(), deviceProfileManagerProvider.get(), localizationManagerProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  /**
   * Static creator that does exactly what the constructor does. The Providers are only stored
   * here, not queried.
   */
  public static RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory create(RailsDBookingResultWaitingModule module, Provider<RailsOrderDetailRepository> detailRepositoryProvider, Provider<BehaviorSubject<RailsOrderEntity>> orderEntitySubjectProvider, Provider<BehaviorSubject<RailsOrderEntity>> forwardEntitySubjectProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RailsOrderPaymentRepository> paymentRepositoryProvider, Provider<Watchdog> watchdogProvider, Provider<CtripDeviceProfileManager> deviceProfileManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new RailsDBookingResultWaitingModule_ProvideRailsDBookingResultWaitingFragmentPresenterFactory(module, detailRepositoryProvider, orderEntitySubjectProvider, forwardEntitySubjectProvider, schedulerProvider, paymentRepositoryProvider, watchdogProvider, deviceProfileManagerProvider, localizationManagerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Takes already-resolved values in the same order as the module method's parameters, so callers
   * holding plain objects can skip the Providers.
   */
  public static RailsDBookingResultWaitingFragmentPresenter proxyProvideRailsDBookingResultWaitingFragmentPresenter(RailsDBookingResultWaitingModule instance, RailsOrderDetailRepository detailRepository, BehaviorSubject<RailsOrderEntity> orderEntitySubject, BehaviorSubject<RailsOrderEntity> forwardEntitySubject, SchedulerProvider schedulerProvider, RailsOrderPaymentRepository paymentRepository, Watchdog watchdog, CtripDeviceProfileManager deviceProfileManager, LocalizationManager localizationManager, ACGConfigurationRepository acgConfigurationRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. The shown module method returns a new object, so the check fires only if that
    // method is changed or overridden.
    return Preconditions.checkNotNull(instance.provideRailsDBookingResultWaitingFragmentPresenter(detailRepository, orderEntitySubject, forwardEntitySubject, schedulerProvider, paymentRepository, watchdog, deviceProfileManager, localizationManager, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
