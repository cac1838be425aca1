/*
 * Wires the rails booking flow for Dagger: the three step presenters, the booking activity
 * presenter, the price-breakdown presenter, the order-related repositories, the Braintree helpers
 * and analytics. Each network chain runs from Retrofit to a base service interface, then to a
 * service implementation that takes that base service, the SchedulerProvider and a mapper, then to
 * a repository wrapping the service. The activity presenter then takes all three repositories. No
 * method here carries a scope annotation, so each request for a type gets a freshly built object.
 */
package net.brasaro.app.di.rails;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsBraintreeMapper;
import net.brasaro.app.data.rails.dbooking.mapper.RailsCreateOrderMapper;
import net.brasaro.app.data.rails.dbooking.mapper.RailsViewTermsMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsBraintreeTokenBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsBraintreeTokenServiceImpl;
import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderServiceImpl;
import net.brasaro.app.data.rails.dbooking.service.RailsViewTermsBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsViewTermsServiceImpl;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.repository.RailsBraintreeTokenRepository;
import net.brasaro.app.domain.rails.repository.RailsCreateOrderRepository;
import net.brasaro.app.domain.rails.repository.RailsViewTermsRepository;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.app.presentation.dbook.flights.nativemodule.BraintreeFragmentFactory;
import net.brasaro.app.presentation.rails.dbooking.braintree.BraintreeCardFacade;
import net.brasaro.app.presentation.rails.dbooking.braintree.NativeJavaBraintreeHelper;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep2FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep3FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsPriceBreakdownActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapper;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapperImpl;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManager;
import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManagerImpl;
import net.brasaro.travellerid.core.SkyscannerEmailValidator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

@Module
public class RailsDBookingModule extends RailsBaseModule {

    /**
     * The step 1 presenter receives the subject qualified "step1" plus an email validator. The
     * Named qualifier keeps Dagger from binding it to the unqualified activity subject of the same
     * type.
     */
    @Provides
    RailsDBookingStep1FragmentPresenter provideRailsDBookingStep1ActivityPressenter(
            SchedulerProvider schedulerProvider,
            @Named("step1") BehaviorSubject<RailsDBookingViewModel> viewModelOut,
            SkyscannerEmailValidator emailValidator) {
        return new RailsDBookingStep1FragmentPresenter(schedulerProvider, viewModelOut, emailValidator);

    }

    /**
     * Plain construction; no configuration is passed to the validator.
     */
    @Provides
    SkyscannerEmailValidator provideSkyscannerEmailValidator() {
        return new SkyscannerEmailValidator();
    }

    /**
     * Like step 1, but without the validator and with the "step2" subject.
     */
    @Provides
    RailsDBookingStep2FragmentPresenter provideRailsDBookingStep2ActivityPressenter(
            SchedulerProvider schedulerProvider,
            @Named("step2") BehaviorSubject<RailsDBookingViewModel> viewModelOut) {
        return new RailsDBookingStep2FragmentPresenter(schedulerProvider, viewModelOut);

    }

    /**
     * Uses the "step3" subject. Each qualifier maps to its own provider method, so the three step
     * presenters never receive the same binding.
     */
    @Provides
    RailsDBookingStep3FragmentPresenter provideRailsDBookingStep3ActivityPressenter(
            SchedulerProvider schedulerProvider,
            @Named("step3") BehaviorSubject<RailsDBookingViewModel> viewModelOut) {
        return new RailsDBookingStep3FragmentPresenter(schedulerProvider, viewModelOut);
    }

    /**
     * The price-breakdown subject has its own view-model type, so it needs no qualifier to stay
     * apart from the booking subjects. The diamond lets the compiler infer the presenter's type
     * argument.
     */
    @Provides
    RailsPriceBreakdownActivityPresenter provideRailsPriceBreakdownActivityPresenter(
            SchedulerProvider schedulerProvider,
            BehaviorSubject<RailsDBookingPriceBreakdownViewModel> viewModelOut) {
        return new RailsPriceBreakdownActivityPresenter<>(schedulerProvider, viewModelOut);

    }

    /**
     * Returns a new empty BehaviorSubject on every call and is unscoped, so two injections of the
     * "step1" subject receive different instances. A presenter and a view only communicate through
     * a subject if the same object reaches both.
     */
    @Provides
    @Named("step1")
    BehaviorSubject<RailsDBookingViewModel> provideStep1BehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Same pattern as step 1, bound under "step2".
     */
    @Provides
    @Named("step2")
    BehaviorSubject<RailsDBookingViewModel> provideStep2BehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Same pattern as step 1, bound under "step3".
     */
    @Provides
    @Named("step3")
    BehaviorSubject<RailsDBookingViewModel> provideStep3BehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Unqualified binding for the price-breakdown view model, giving a fresh subject per request.
     */
    @Provides
    BehaviorSubject<RailsDBookingPriceBreakdownViewModel> providePriceBreakdownBehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * This unqualified BehaviorSubject<RailsDBookingViewModel> is the one injected into the
     * activity presenter, and it is distinct from the three named step subjects of the same type.
     * Adding another unqualified provider of this type would create a duplicate binding that
     * Dagger rejects.
     */
    @Provides
    BehaviorSubject<RailsDBookingViewModel> provideDBookingActivityBehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Arguments are passed in the order the presenter's constructor takes them: scheduler,
     * create-order repository, subject, Braintree-token repository, view-terms repository,
     * watchdog helper, then the price-changed mapper.
     */
    @Provides
    RailsDBookingActivityPresenter provideRailsDBookingActivityPresenter(
            SchedulerProvider schedulerProvider,
            RailsCreateOrderRepository railsCreateOrderRepository,
            BehaviorSubject<RailsDBookingViewModel> viewModelOut,
            RailsBraintreeTokenRepository railsBraintreeTokenRepository,
            RailsViewTermsRepository railsViewTermsRepository,
            RailsWatchdogHelper railsWatchdogHelper,
            RailsDBookingPriceChangedViewModelMapper priceChangedViewModelMapper) {

        return new RailsDBookingActivityPresenter(schedulerProvider, railsCreateOrderRepository, viewModelOut, railsBraintreeTokenRepository, railsViewTermsRepository,
                railsWatchdogHelper, priceChangedViewModelMapper);

    }

    /**
     * Binds the mapper interface to its Impl, so the presenter depends only on the interface.
     */
    @Provides
    RailsDBookingPriceChangedViewModelMapper provideRailsDBookingPriceChangedViewModelMapper() {
        return new RailsDBookingPriceChangedViewModelMapperImpl();
    }

    /**
     * The repository wraps the service; the provider below builds that service from the base
     * service, scheduler and mapper.
     */
    @Provides
    RailsCreateOrderRepository provideRailsCreateOrderRepository(RailsCreateOrderService railsCreateOrderService) {
        return new RailsCreateOrderRepository(railsCreateOrderService);
    }

    @Provides
    RailsCreateOrderService provideRailsCreateOrderService(RailsCreateOrderBaseService baseService,
                                                           SchedulerProvider schedulerProvider,
                                                           RailsCreateOrderMapper mapper) {
        return new RailsCreateOrderServiceImpl(baseService, schedulerProvider, mapper);
    }

    /**
     * retrofit.create returns an object implementing the interface's endpoints. All three base
     * services in this module are built from the same unqualified Retrofit binding.
     */
    @Provides
    RailsCreateOrderBaseService provideRailsCreateOrderBaseService(Retrofit retrofit) {
        return retrofit.create(RailsCreateOrderBaseService.class);
    }

    @Provides
    RailsCreateOrderMapper provideRailsCreateOrderMapper() {
        return new RailsCreateOrderMapper();
    }

    /**
     * Same repository, service, base service and mapper chain as create-order, here for the
     * view-terms endpoint.
     */
    @Provides
    RailsViewTermsRepository provideRailsViewTermsRepository(RailsViewTermsService railsViewTermsService) {
        return new RailsViewTermsRepository(railsViewTermsService);
    }

    @Provides
    RailsViewTermsService provideRailsViewTermsService(RailsViewTermsBaseService baseService,
                                                       SchedulerProvider schedulerProvider,
                                                       RailsViewTermsMapper mapper) {
        return new RailsViewTermsServiceImpl(baseService, schedulerProvider, mapper);
    }

    @Provides
    RailsViewTermsBaseService provideRailsViewTermsBaseService(Retrofit retrofit) {
        return retrofit.create(RailsViewTermsBaseService.class);
    }

    @Provides
    RailsViewTermsMapper provideRailsViewTermsMapper() {
        return new RailsViewTermsMapper();
    }

    /**
     * Builds the Braintree-token repository over the service provided below.
     */
    @Provides
    RailsBraintreeTokenRepository provideRailsBraintreeTokenNetworkRepository(RailsBraintreeTokenService railsBraintreeTokenService) {
        return new RailsBraintreeTokenRepository(railsBraintreeTokenService);
    }

    /**
     * Unlike the other two services, this one requests its mapper through the generic type
     * RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>. The binding must use
     * exactly those type arguments to be found.
     */
    @Provides
    RailsBraintreeTokenService provideRailsBraintreeTokenService(RailsBraintreeTokenBaseService baseService,
                                                                 SchedulerProvider schedulerProvider, RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> entityRailsBaseDataMapper) {
        return new RailsBraintreeTokenServiceImpl(baseService, schedulerProvider, entityRailsBaseDataMapper);
    }

    @Provides
    RailsBraintreeTokenBaseService provideRailsBraintreeTokenBaseService(Retrofit retrofit) {
        return retrofit.create(RailsBraintreeTokenBaseService.class);
    }

    /**
     * Binds the generic mapper type to RailsBraintreeMapper. Dagger matches on the full
     * parameterized type, so a request with other type arguments would not resolve to this
     * binding.
     */
    @Provides
    RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> provideRailsBaseDataMapper() {
        return new RailsBraintreeMapper();
    }

    /**
     * Combines the fragment factory and the card facade, both built with no arguments by the two
     * providers below.
     */
    @Provides
    NativeJavaBraintreeHelper provideNativeJavaBraintreeHelper(BraintreeFragmentFactory braintreeFragmentFactory, BraintreeCardFacade braintreeCardFacade) {
        return new NativeJavaBraintreeHelper(braintreeFragmentFactory, braintreeCardFacade);
    }

    @Provides
    BraintreeFragmentFactory provideBraintreeFragmentFactory() {
        return new BraintreeFragmentFactory();
    }

    @Provides
    BraintreeCardFacade provideBraintreeCardFacade() {
        return new BraintreeCardFacade();
    }

    /**
     * Binds the analytics interface to a new Impl that has no dependencies.
     */
    @Provides
    RailsDBookingAnalyticsManager provideRailsDBookingAnalyticsManager() {
        return new RailsDBookingAnalyticsManagerImpl();
    }

}
