/*
 * Supplies a RailsDBookingActivityPresenter to Dagger. It holds a RailsDBookingModule and seven
 * Providers, and on each get() resolves every Provider and passes the results to the module's
 * provideRailsDBookingActivityPresenter. create() and the constructor only store references, so
 * nothing is built until get() or provideInstance() runs. Control goes from get() to
 * provideInstance() to proxyProvideRailsDBookingActivityPresenter(), which calls the module and
 * rejects a null result. The static methods let a caller skip the instance and pass a module with
 * Providers, or with values already resolved.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsBraintreeTokenRepository;
import net.brasaro.app.domain.rails.repository.RailsCreateOrderRepository;
import net.brasaro.app.domain.rails.repository.RailsViewTermsRepository;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory implements Factory<RailsDBookingActivityPresenter> {
  /**
   * The module whose provides method builds the presenter. It is kept as a plain reference and
   * called again on each get(), so this factory caches nothing itself.
   */
  private final RailsDBookingModule module;

  /**
   * Each Provider field is resolved only inside provideInstance(). A Provider that throws on get()
   * makes the whole presenter request fail before the module is called.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsCreateOrderRepository> orderRepositoryProvider;

  private final Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider;

  private final Provider<RailsBraintreeTokenRepository> tokenRepositoryProvider;

  private final Provider<RailsViewTermsRepository> termsRepositoryProvider;

  private final Provider<RailsWatchdogHelper> watchdogHelperProvider;

  private final Provider<RailsDBookingPriceChangedViewModelMapper> priceChangedViewModelMapperProvider;

  public RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsCreateOrderRepository> orderRepositoryProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<RailsBraintreeTokenRepository> tokenRepositoryProvider,
      Provider<RailsViewTermsRepository> termsRepositoryProvider,
      Provider<RailsWatchdogHelper> watchdogHelperProvider,
      Provider<RailsDBookingPriceChangedViewModelMapper> priceChangedViewModelMapperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.watchdogHelperProvider = watchdogHelperProvider;
    this.priceChangedViewModelMapperProvider = priceChangedViewModelMapperProvider;
  }

  @Override
  public RailsDBookingActivityPresenter get() {
    // Delegates to the static path with the stored fields. Every call resolves all seven Providers
    // again and asks the module again, so any reuse of one presenter has to come from a scoping
    // wrapper around this factory.
    return provideInstance(module, schedulerProvider, orderRepositoryProvider, viewModelSubjectProvider, tokenRepositoryProvider, termsRepositoryProvider, watchdogHelperProvider, priceChangedViewModelMapperProvider);
  }

  public static RailsDBookingActivityPresenter provideInstance(RailsDBookingModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsCreateOrderRepository> orderRepositoryProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<RailsBraintreeTokenRepository> tokenRepositoryProvider,
      Provider<RailsViewTermsRepository> termsRepositoryProvider,
      Provider<RailsWatchdogHelper> watchdogHelperProvider,
      Provider<RailsDBookingPriceChangedViewModelMapper> priceChangedViewModelMapperProvider) {
    // Java evaluates these arguments left to right, so the Providers resolve in declaration order,
    // scheduler first and price-changed mapper last. If orderRepositoryProvider throws, for
    // example, the later five are never resolved.
    return proxyProvideRailsDBookingActivityPresenter(module, schedulerProvider.get(), orderRepositoryProvider.get(), viewModelSubjectProvider.get(), tokenRepositoryProvider.get(), termsRepositoryProvider.get(), watchdogHelperProvider.get(), priceChangedViewModelMapperProvider.get());
  }

  public static RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory create(
      RailsDBookingModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsCreateOrderRepository> orderRepositoryProvider,
      Provider<BehaviorSubject<RailsDBookingViewModel>> viewModelSubjectProvider,
      Provider<RailsBraintreeTokenRepository> tokenRepositoryProvider,
      Provider<RailsViewTermsRepository> termsRepositoryProvider,
      Provider<RailsWatchdogHelper> watchdogHelperProvider,
      Provider<RailsDBookingPriceChangedViewModelMapper> priceChangedViewModelMapperProvider) {
    // Builds the factory without touching any Provider, so creating it triggers no construction
    // work.
    return new RailsDBookingModule_ProvideRailsDBookingActivityPresenterFactory(module, schedulerProvider, orderRepositoryProvider, viewModelSubjectProvider, tokenRepositoryProvider, termsRepositoryProvider, watchdogHelperProvider, priceChangedViewModelMapperProvider);
  }

  public static RailsDBookingActivityPresenter proxyProvideRailsDBookingActivityPresenter(
      RailsDBookingModule instance, SchedulerProvider schedulerProvider,
      RailsCreateOrderRepository orderRepository,
      BehaviorSubject<RailsDBookingViewModel> viewModelSubject,
      RailsBraintreeTokenRepository tokenRepository,
      RailsViewTermsRepository termsRepository, RailsWatchdogHelper watchdogHelper,
      RailsDBookingPriceChangedViewModelMapper priceChangedViewModelMapper) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers of get() never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideRailsDBookingActivityPresenter(schedulerProvider, orderRepository, viewModelSubject, tokenRepository, termsRepository, watchdogHelper, priceChangedViewModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
