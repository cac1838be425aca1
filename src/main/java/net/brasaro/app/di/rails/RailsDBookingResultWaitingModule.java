/*
 * Builds the object graph for the rails booking result-waiting presenter, one instance per call.
 * Retrofit produces the order-detail and order-payment network interfaces. Each interface is
 * wrapped, with a SchedulerProvider and its mapper, into a service implementation, and that
 * service in turn backs a repository. The presenter then receives both repositories, two
 * BehaviorSubjects of RailsOrderEntity, a Watchdog, the shared managers and a fixed set of numeric
 * arguments. No method reads or writes module state, so the only ordering is that a method's
 * arguments must exist before it runs.
 */
package net.brasaro.app.di.rails;

import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderDetailMapper;
import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderPaymentMapper;
import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsGetOrderDetailServiceImpl;
import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentBaseService;
import net.brasaro.app.data.rails.dbooking.service.RailsOrderPaymentServiceImpl;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.rails.repository.RailsOrderDetailRepository;
import net.brasaro.app.domain.rails.repository.RailsOrderPaymentRepository;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultWaitingFragmentPresenter;
import net.brasaro.go.core.presenter.base.RealWatchdog;
import net.brasaro.go.core.presenter.base.Watchdog;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Declares no fields, so one module instance can serve any number of calls without them affecting
 * each other.
 */
public class RailsDBookingResultWaitingModule extends RailsBaseModule {

    /**
     * Depends on the RailsGetOrderDetailService interface, so the repository wraps whatever that
     * type is bound to, here the object from provideRailsGetOrderDetailService.
     */
    RailsOrderDetailRepository provideRailsOrderDetailRepository(RailsGetOrderDetailService railsGetOrderDetailServiceImpl) {
        return new RailsOrderDetailRepository(railsGetOrderDetailServiceImpl);
    }

    /**
     * The 60000 is passed straight to the RealWatchdog constructor. Returning the Watchdog
     * interface keeps the presenter independent of the concrete class.
     */
    Watchdog provideResultWaitingWatchdog() {
        return new RealWatchdog(60000);
    }

    /**
     * Combines the Retrofit-made interface from provideRailsGetOrderDetailBaseService with the
     * mapper from provideRailsOrderDetailMapper and the scheduler provider. It returns the result
     * as the domain-layer interface.
     */
    RailsGetOrderDetailService provideRailsGetOrderDetailService(RailsGetOrderDetailBaseService railsGetOrderDetailBaseService,
                                                                        SchedulerProvider schedulerProvider,
                                                                        RailsOrderDetailMapper mapper) {
        return new RailsGetOrderDetailServiceImpl(railsGetOrderDetailBaseService, schedulerProvider, mapper);
    }

    /**
     * Retrofit.create builds an implementation of the annotated interface, so the calls it makes
     * follow the base URL and converters of the Retrofit instance passed in.
     */
    RailsGetOrderDetailBaseService provideRailsGetOrderDetailBaseService(Retrofit retrofit) {
        return retrofit.create(RailsGetOrderDetailBaseService.class);
    }

    RailsOrderDetailMapper provideRailsOrderDetailMapper() {
        return new RailsOrderDetailMapper();
    }

    /**
     * Mirrors the order-detail chain: this repository wraps whatever RailsOrderPaymentService is
     * bound to.
     */
    RailsOrderPaymentRepository provideRailsOrderPaymentRepository(RailsOrderPaymentService railsOrderPaymentServiceImpl) {
        return new RailsOrderPaymentRepository(railsOrderPaymentServiceImpl);
    }

    /**
     * Joins the payment network interface, the scheduler provider and RailsOrderPaymentMapper into
     * the implementation, exposed as the domain interface.
     */
    RailsOrderPaymentService provideRailsOrderPaymentService(RailsOrderPaymentBaseService railsOrderPaymentBaseService,
                                                             SchedulerProvider schedulerProvider,
                                                             RailsOrderPaymentMapper mapper) {
        return new RailsOrderPaymentServiceImpl(railsOrderPaymentBaseService, schedulerProvider, mapper);
    }

    /**
     * Uses the same Retrofit.create step as the order-detail interface, so both depend on the same
     * kind of Retrofit configuration.
     */
    RailsOrderPaymentBaseService provideRailsOrderPaymentBaseService(Retrofit retrofit) {
        return retrofit.create(RailsOrderPaymentBaseService.class);
    }

    RailsOrderPaymentMapper provideRailsOrderPaymentMapper() {
        return new RailsOrderPaymentMapper();
    }

    /**
     * The parameters list watchdog before ctripDeviceProfileManager, but the constructor call
     * below takes them in the opposite order. Keep that in mind when adding or reordering
     * arguments.
     */
    RailsDBookingResultWaitingFragmentPresenter provideRailsDBookingResultWaitingFragmentPresenter(RailsOrderDetailRepository railsOrderDetailRepository,
                                                                                                   BehaviorSubject<RailsOrderEntity> orderEntitySubject,
                                                                                                   BehaviorSubject<RailsOrderEntity> orderEntityForwardSubject,
                                                                                                   SchedulerProvider schedulerProvider,
                                                                                                   RailsOrderPaymentRepository railsOrderPaymentRepository,
                                                                                                   Watchdog watchdog,
                                                                                                   CtripDeviceProfileManager ctripDeviceProfileManager,
                                                                                                   LocalizationManager localizationManager,
                                                                                                   ACGConfigurationRepository acgConfigurationRepository) {
        // The literals 2000, 45, 5, 2000 and 5000 are positional constructor arguments between
        // localizationManager and acgConfigurationRepository, and their meaning is set by the
        // presenter constructor. Two of them are both 2000, so swapping neighbours would still
        // compile.
        return new RailsDBookingResultWaitingFragmentPresenter(
                railsOrderDetailRepository,
                orderEntitySubject,
                orderEntityForwardSubject,
                schedulerProvider,
                railsOrderPaymentRepository,
                ctripDeviceProfileManager,
                watchdog,
                localizationManager,
                2000,
                45,
                5,
                2000,
                5000,
                acgConfigurationRepository);
    }

    /**
     * Each call returns a new BehaviorSubject with no initial value. Subscribers get nothing until
     * the first onNext, and after that a late subscriber gets the most recent entity.
     */
    BehaviorSubject<RailsOrderEntity> provideRailsOrderEntityBehaviorSubject() {
        return BehaviorSubject.create();
    }

    /**
     * Has the same body and type as provideRailsOrderEntityBehaviorSubject, so each call likewise
     * yields a separate, initially empty subject.
     */
    BehaviorSubject<RailsOrderEntity> provideRailsOrderEntityForwardSubject() {
        return BehaviorSubject.create();
    }
}
