/*
 * Builds the detail-view presenter by resolving seven dependencies and passing them to the
 * module's provideRailsDetailViewPresenter. The dependencies are a scheduler source, the segments
 * repository, a view-model mapper, an entity subject, a view-model subject, a watchdog helper and
 * the platform analytics helper. Two separate BehaviorSubject providers are kept: one carries
 * RailsDetailViewEntity values and the other RailsDetailViewViewModel values. Each get resolves
 * every provider again in argument order before the module call, and a null presenter from the
 * module becomes a NullPointerException.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsDetailViewActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory implements Factory<RailsDetailViewActivityPresenter> {
  private final RailsTripDetailActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider;

  private final Provider<RailsDetailViewModelsMapper> mapperProvider;

  /**
   * This provider supplies the subject of raw detail entities, which goes in the fourth position
   * of the module call, ahead of the view-model subject.
   */
  private final Provider<BehaviorSubject<RailsDetailViewEntity>> entitySubjectProvider;

  /**
   * This provider supplies the subject of mapped view models, which is the same type that the
   * view-model subject factory produces.
   */
  private final Provider<BehaviorSubject<RailsDetailViewViewModel>> viewModelSubjectProvider;

  private final Provider<RailsWatchdogHelper> watchdogHelperProvider;

  private final Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

  /**
   * The constructor only stores the providers and resolves nothing until get is called, so
   * building the factory does not trigger creation of any dependency.
   */
  public RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider, Provider<RailsDetailViewModelsMapper> mapperProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> entitySubjectProvider, Provider<BehaviorSubject<RailsDetailViewViewModel>> viewModelSubjectProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.segmentsRepositoryProvider = segmentsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.entitySubjectProvider = entitySubjectProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
    this.watchdogHelperProvider = watchdogHelperProvider;
    this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
  }

  @Override
  public RailsDetailViewActivityPresenter get() {
    // get delegates to the static path, so the instance entry point and the static entry point
    // share one resolution order.
    return provideInstance(module, schedulerProvider, segmentsRepositoryProvider, mapperProvider, entitySubjectProvider, viewModelSubjectProvider, watchdogHelperProvider, railsPlatformAnalyticsHelperProvider);
  }

  public static RailsDetailViewActivityPresenter provideInstance(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider, Provider<RailsDetailViewModelsMapper> mapperProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> entitySubjectProvider, Provider<BehaviorSubject<RailsDetailViewViewModel>> viewModelSubjectProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    // Java evaluates arguments left to right, so the scheduler is resolved first and the analytics
    // helper last. If any provider throws, the providers after it do not run and the module method
    // is never called.
    return proxyProvideRailsDetailViewPresenter(module, schedulerProvider.get(), segmentsRepositoryProvider.get(), mapperProvider.get(), entitySubjectProvider.get(), viewModelSubjectProvider.get(), watchdogHelperProvider.get(), railsPlatformAnalyticsHelperProvider.get());
  }

  public static RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory create(RailsTripDetailActivityModule module, Provider<SchedulerProvider> schedulerProvider, Provider<RailsDetailViewSegmentsRepository> segmentsRepositoryProvider, Provider<RailsDetailViewModelsMapper> mapperProvider, Provider<BehaviorSubject<RailsDetailViewEntity>> entitySubjectProvider, Provider<BehaviorSubject<RailsDetailViewViewModel>> viewModelSubjectProvider, Provider<RailsWatchdogHelper> watchdogHelperProvider, Provider<RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider) {
    return new RailsTripDetailActivityModule_ProvideRailsDetailViewPresenterFactory(module, schedulerProvider, segmentsRepositoryProvider, mapperProvider, entitySubjectProvider, viewModelSubjectProvider, watchdogHelperProvider, railsPlatformAnalyticsHelperProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message when the module returns null,
   * so a presenter obtained by this path is never null.
   */
  public static RailsDetailViewActivityPresenter proxyProvideRailsDetailViewPresenter(RailsTripDetailActivityModule instance, SchedulerProvider schedulerProvider, RailsDetailViewSegmentsRepository segmentsRepository, RailsDetailViewModelsMapper mapper, BehaviorSubject<RailsDetailViewEntity> entitySubject, BehaviorSubject<RailsDetailViewViewModel> viewModelSubject, RailsWatchdogHelper watchdogHelper, RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
    return Preconditions.checkNotNull(instance.provideRailsDetailViewPresenter(schedulerProvider, segmentsRepository, mapper, entitySubject, viewModelSubject, watchdogHelper, railsPlatformAnalyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
