/*
 * Produces a RailsDBookingResultActivityPresenter by resolving five Providers and passing the
 * results to RailsDBookingResultModule.provideRailsDBookingResultActivityPresenter. create and the
 * constructor only store the module and the Providers. get forwards them to the static
 * provideInstance, which calls get on each Provider and hands the values to
 * proxyProvideRailsDBookingResultActivityPresenter; that method calls the module and rejects a
 * null presenter. Because the module builds the presenter with new, each get yields a distinct
 * presenter, while the subjects inside it are whatever the subject Providers return.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory
    implements Factory<RailsDBookingResultActivityPresenter> {
  /**
   * The module is held directly rather than through a Provider, because the module itself is the
   * source of this binding.
   */
  private final RailsDBookingResultModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RailsOrderResultViewModelMapper>
      railsOrderResultViewModelMapperProvider;

  private final Provider<BehaviorSubject<RailsOrderEntity>> entitySubjectProvider;

  /**
   * Supplies the view-model subject. It is passed to the module parameter named
   * viewModelResultSubject, so the two names refer to the same argument.
   */
  private final Provider<BehaviorSubject<RailsOrderResultViewModel>>
      viewModelSubjectProvider;

  private final Provider<RailsPushCampaignAnalyticsHandler>
      railsPushCampaignAnalyticsHandlerProvider;

  public RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory(
      RailsDBookingResultModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsOrderResultViewModelMapper> railsOrderResultViewModelMapperProvider,
      Provider<BehaviorSubject<RailsOrderEntity>> entitySubjectProvider,
      Provider<BehaviorSubject<RailsOrderResultViewModel>> viewModelSubjectProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.railsOrderResultViewModelMapperProvider = railsOrderResultViewModelMapperProvider;
    this.entitySubjectProvider = entitySubjectProvider;
    this.viewModelSubjectProvider = viewModelSubjectProvider;
    this.railsPushCampaignAnalyticsHandlerProvider = railsPushCampaignAnalyticsHandlerProvider;
  }

  @Override
  public RailsDBookingResultActivityPresenter get() {
    // The static provideInstance does the work, so code holding the module and Providers can build
    // a presenter without an instance of this factory.
    return provideInstance(
        module,
        schedulerProvider,
        railsOrderResultViewModelMapperProvider,
        entitySubjectProvider,
        viewModelSubjectProvider,
        railsPushCampaignAnalyticsHandlerProvider);
  }

  public static RailsDBookingResultActivityPresenter provideInstance(
      RailsDBookingResultModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RailsOrderResultViewModelMapper> railsOrderResultViewModelMapperProvider,
      Provider<BehaviorSubject<RailsOrderEntity>> entitySubjectProvider,
      Provider<BehaviorSubject<RailsOrderResultViewModel>> viewModelSubjectProvider,
      Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider) {
    // Providers are resolved in parameter order: scheduler, mapper, entity subject, view-model
    // subject, analytics handler. If any get throws, the later Providers are not asked and no
    // presenter is built.
    return proxyProvideRailsDBookingResultActivityPresenter(
        module,
        schedulerProvider.get(),
        railsOrderResultViewModelMapperProvider.get(),
        entitySubjectProvider.get(),
        viewModelSubjectProvider.get(),
        railsPushCampaignAnalyticsHandlerProvider.get());
  }

  /**
   * Stores the six references without checking them. A null Provider fails only later, when
   * provideInstance calls get on it.
   */
  public static RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory
      create(
          RailsDBookingResultModule module,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<RailsOrderResultViewModelMapper> railsOrderResultViewModelMapperProvider,
          Provider<BehaviorSubject<RailsOrderEntity>> entitySubjectProvider,
          Provider<BehaviorSubject<RailsOrderResultViewModel>> viewModelSubjectProvider,
          Provider<RailsPushCampaignAnalyticsHandler> railsPushCampaignAnalyticsHandlerProvider) {
    return new RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory(
        module,
        schedulerProvider,
        railsOrderResultViewModelMapperProvider,
        entitySubjectProvider,
        viewModelSubjectProvider,
        railsPushCampaignAnalyticsHandlerProvider);
  }

  public static RailsDBookingResultActivityPresenter
      proxyProvideRailsDBookingResultActivityPresenter(
          RailsDBookingResultModule instance,
          SchedulerProvider schedulerProvider,
          RailsOrderResultViewModelMapper railsOrderResultViewModelMapper,
          BehaviorSubject<RailsOrderEntity> entitySubject,
          BehaviorSubject<RailsOrderResultViewModel> viewModelResultSubject,
          RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideRailsDBookingResultActivityPresenter(
            schedulerProvider,
            railsOrderResultViewModelMapper,
            entitySubject,
            viewModelResultSubject,
            railsPushCampaignAnalyticsHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
