/*
 * Builds a MyTravelTimelineFragmentPresenter from injected collaborators plus two flags that are
 * fixed when the module is constructed.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelTimelineFragmentPresenter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public class MyTravelTimelineFragmentModule {
    /**
     * Boxed Boolean fields, so null is allowed and is passed to the presenter unchanged.
     */
    private Boolean forceRefresh;
    private Boolean isItemDeleted;

    /**
     * Captures the two flags once; every presenter built by this module instance receives the same
     * values.
     */
    public MyTravelTimelineFragmentModule(Boolean forceRefresh, Boolean isItemDeleted) {
        this.forceRefresh = forceRefresh;
        this.isItemDeleted = isItemDeleted;
    }

    MyTravelTimelineFragmentPresenter provideMyTravelTimelineFragmentPresenter(DeeplinkPageValidator pageValidator, MyTravelTimelineDeeplinkGenerator deeplinkGenerator, TravellerIdentityHandler travellerIdentity, GetTimeline getTimeline, Context context, AnalyticsDispatcher analyticsDispatcher) {
        // Each call creates a fresh NetworkStatus from the given context and also passes that
        // context to the presenter directly; the stored flags go in as the last two arguments.
        return new MyTravelTimelineFragmentPresenter(pageValidator, deeplinkGenerator, travellerIdentity, getTimeline, new NetworkStatus(context), context, analyticsDispatcher, forceRefresh, isItemDeleted);
    }
}
