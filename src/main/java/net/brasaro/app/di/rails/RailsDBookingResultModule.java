/*
 * Wires the booking result screen by giving the presenter five dependencies: a scheduler, a
 * view-model mapper, two BehaviorSubjects and a push-campaign analytics handler. These come from
 * this module's methods or from the injector. The Context given at construction is kept only to
 * build the mapper. Every method builds a new object on each call, so whether the presenter shares
 * a subject with other consumers depends on how the injector caches these bindings.
 */
package net.brasaro.app.di.rails;

import android.content.Context;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapper;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapperImpl;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public class RailsDBookingResultModule extends RailsBaseModule {

    /**
     * Set once by the constructor and read only by provideRailsOrderResultViewModelMapper, so the
     * mapper always uses the Context this module was created with.
     */
    private Context context;

    public RailsDBookingResultModule(Context context) {
        this.context = context;
    }

    /**
     * Always returns a new presenter. The two subject parameters have different element types,
     * RailsOrderEntity and RailsOrderResultViewModel, so the injector cannot swap them.
     */
    RailsDBookingResultActivityPresenter provideRailsDBookingResultActivityPresenter(SchedulerProvider schedulerProvider,
                                                                                     RailsOrderResultViewModelMapper railsOrderResultViewModelMapper,
                                                                                     BehaviorSubject<RailsOrderEntity> entitySubject,
                                                                                     BehaviorSubject<RailsOrderResultViewModel> viewModelResultSubject,
                                                                                     RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler) {
        return new RailsDBookingResultActivityPresenter(schedulerProvider,
                railsOrderResultViewModelMapper,
                entitySubject,
                viewModelResultSubject,
                railsPushCampaignAnalyticsHandler);
    }

    RailsOrderResultViewModelMapper provideRailsOrderResultViewModelMapper(LocalisationAttributorFactory localisationAttributorFactory, CustomTabsHandler customTabsHandler) {
        return new RailsOrderResultViewModelMapperImpl(context, localisationAttributorFactory, customTabsHandler);
    }

    /**
     * BehaviorSubject.create() starts with no value. A subscriber gets nothing until the first
     * onNext, and after that it receives the latest item as soon as it subscribes.
     */
    BehaviorSubject<RailsOrderEntity> provideEntitySubject() {
        return BehaviorSubject.create();
    }

    BehaviorSubject<RailsOrderResultViewModel> provideViewModelSubject() {
        return BehaviorSubject.create();
    }
}
