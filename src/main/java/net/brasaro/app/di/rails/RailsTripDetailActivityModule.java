/*
 * Builds the presenters for the detail view, trip segments, continue-booking and waiting screens,
 * plus the fare check chain the waiting presenter depends on. That chain starts with Retrofit
 * creating RailsFareCheckBaseService. RailsFareCheckServiceImpl combines that base service with a
 * SchedulerProvider and a RailsFareCheckMapper, and RailsFareCheckRepository wraps the result. Two
 * methods create the BehaviorSubjects the detail view presenter takes, and the continue-booking
 * presenter also takes a subject of the entity type. Each method returns a new object per call, so
 * any sharing depends on how the component scopes these bindings.
 */
package net.brasaro.app.di.rails;

import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsFareCheckMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsFareCheckServiceImpl;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.repository.RailsFareCheckRepository;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsWaitingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapper;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapperImpl;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsContinueBookingActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsDetailViewActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsTripSegmentsFragmentPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsDetailViewViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.util.RailsFareCheckParameterCreator;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

public class RailsTripDetailActivityModule extends RailsBaseModule {
    /**
     * Forwards its seven arguments to the constructor in the order received. The entity subject
     * and the view model subject differ only by type parameter, so swapping them fails to compile.
     */
    RailsDetailViewActivityPresenter provideRailsDetailViewPresenter(SchedulerProvider schedulerProvider,
                                                                     RailsDetailViewSegmentsRepository detailViewRepository,
                                                                     RailsDetailViewModelsMapper railsDetailViewModelsMapper,
                                                                     BehaviorSubject<RailsDetailViewEntity> railsDetailViewEntityBehaviorSubject,
                                                                     BehaviorSubject<RailsDetailViewViewModel> railsDetailViewViewModelSubject,
                                                                     RailsWatchdogHelper railsWatchdogHelper,
                                                                     RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper) {
        return new RailsDetailViewActivityPresenter(schedulerProvider,
                detailViewRepository,
                railsDetailViewModelsMapper,
                railsDetailViewEntityBehaviorSubject,
                railsDetailViewViewModelSubject,
                railsWatchdogHelper,
                railsPlatformAnalyticsHelper);
    }

    /**
     * BehaviorSubject.create() starts empty: a subscriber gets nothing until the first onNext,
     * then receives the latest entity. A new subject is made per call, so two presenters share one
     * only if a single instance is handed to both.
     */
    BehaviorSubject<RailsDetailViewEntity> provideRailsDetailViewEntitySubject() {
        return BehaviorSubject.create();
    }

    /**
     * Same pattern for view models: a new, empty subject per call, replaying only the most recent
     * value to each new subscriber.
     */
    BehaviorSubject<RailsDetailViewViewModel> provideRailsDetailViewViewModelSubject() {
        return BehaviorSubject.create();
    }

    /**
     * The segments presenter takes only a SchedulerProvider, so it has no tie to either detail
     * subject through this module.
     */
    RailsTripSegmentsFragmentPresenter provideRailsTripSegmentsActivityPresenter(SchedulerProvider schedulerProvider) {
        return new RailsTripSegmentsFragmentPresenter(schedulerProvider);
    }

    /**
     * Takes a BehaviorSubject of the same entity type as the detail view presenter. Because a
     * BehaviorSubject replays its latest value, this presenter can read an entity pushed before it
     * subscribed, provided both receive the same instance.
     */
    RailsContinueBookingActivityPresenter provideRailsContinueBookingActivityPresenter(SchedulerProvider schedulerProvider,
                                                                                       BehaviorSubject<RailsDetailViewEntity> detailViewEntitySubject,
                                                                                       RailsContinueBookingViewModelMapper viewModelMapper,
                                                                                       RailsWatchdogHelper railsWatchdogHelper,
                                                                                       boolean shouldUseProductionEndpoints) {
        return new RailsContinueBookingActivityPresenter(schedulerProvider, detailViewEntitySubject, viewModelMapper, railsWatchdogHelper, shouldUseProductionEndpoints);
    }

    /**
     * RailsTripDetailActivityModule_PresenterRailsWaitingActivityPresenterFactory calls this
     * method by name, so renaming it means changing that factory too. Its repository argument
     * comes from provideRailsFareCheckRepository below.
     */
    RailsWaitingActivityPresenter presenterRailsWaitingActivityPresenter(RailsFareCheckRepository fareCheckRepository,
                                                                         SchedulerProvider schedulerProvider,
                                                                         RailsDetailToDBookingViewModelMapper viewModelMapper,
                                                                         RailsFareCheckParameterCreator parameterCreator,
                                                                         CommaProvider commaProvider,
                                                                         RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler,
                                                                         boolean shouldUseProductionEndpoints) {

        return new RailsWaitingActivityPresenter(fareCheckRepository,
                schedulerProvider,
                viewModelMapper,
                parameterCreator,
                commaProvider,
                railsPushCampaignAnalyticsHandler,
                shouldUseProductionEndpoints);
    }

    /**
     * Needs no inputs and returns a new creator on every call.
     */
    RailsFareCheckParameterCreator provideParameterCreator() {
        return new RailsFareCheckParameterCreator();
    }

    /**
     * Declared as the RailsDetailToDBookingViewModelMapper interface but backed by the Impl class,
     * so the waiting presenter depends only on the interface.
     */
    RailsDetailToDBookingViewModelMapper provideRailsDetailToDBookingViewModelMapper() {
        return new RailsDetailToDBookingViewModelMapperImpl();
    }

    /**
     * Wraps the fare check service. This is the top of the chain that the waiting presenter
     * consumes.
     */
    RailsFareCheckRepository provideRailsFareCheckRepository(RailsFareCheckService railsFareCheckService) {
        return new RailsFareCheckRepository(railsFareCheckService);
    }

    /**
     * Combines the Retrofit-backed base service, the scheduler provider and the DTO-to-entity
     * mapper into RailsFareCheckServiceImpl, exposed as RailsFareCheckService. The mapper is
     * requested by its full generic type, so only a binding of
     * RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> satisfies it.
     */
    RailsFareCheckService provideRailsFareCheckService(RailsFareCheckBaseService baseService,
                                                       SchedulerProvider schedulerProvider,
                                                       RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> railsFareCheckedPriceFeeEntityRailsDataMapper) {

        return new RailsFareCheckServiceImpl(baseService, schedulerProvider, railsFareCheckedPriceFeeEntityRailsDataMapper);
    }

    RailsFareCheckBaseService provideRailsFareCheckBaseService(Retrofit retrofit) {
        // Retrofit builds a proxy that implements the interface's annotated HTTP methods against
        // its configured base URL. It throws IllegalArgumentException if the class passed is not
        // an interface.
        return retrofit.create(RailsFareCheckBaseService.class);
    }

    /**
     * The mapper is returned under the generic interface type, so the fare check service sees only
     * the DTO-to-entity mapping contract.
     */
    RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> provideRailsFareCheckMapper() {
        return new RailsFareCheckMapper();
    }
}
