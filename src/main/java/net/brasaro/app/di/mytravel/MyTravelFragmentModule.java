/*
 * Dagger module with four provides methods for MyTravel fragment presenters: add, onboard, error
 * and force update. The add presenter gets a NetworkStatus built from the injected Context,
 * alongside the Context itself. The onboard presenter receives its interactors and identity
 * handler unchanged, and the error and force update presenters take no dependencies. The module
 * has no fields, so it can be created with its default constructor.
 */
package net.brasaro.app.di.mytravel;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.interactor.NetworkStatus;
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelAddFragmentPresenter;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelErrorFragmentPresenter;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelForceUpdateFragmentPresenter;
import net.brasaro.app.presentation.mytravel.presenter.MyTravelOnboardFragmentPresenter;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

@Module
public class MyTravelFragmentModule {

    @Provides
    MyTravelAddFragmentPresenter provideMyTravelAddFragmentPresenter(SearchFlightByCode searchFlightByCode, MyTravelErrorEventFactory errorEventFactory, AnalyticsDispatcher analyticsDispatcher, Context context, ACGConfigurationRepository acgConfigurationRepository) {
        // Context is used twice: wrapped in a new NetworkStatus and also passed as is, so each add
        // presenter holds its own NetworkStatus.
        return new MyTravelAddFragmentPresenter(searchFlightByCode, new NetworkStatus(context), context, errorEventFactory, analyticsDispatcher, acgConfigurationRepository);
    }

    @Provides
    MyTravelOnboardFragmentPresenter provideMyTravelOnboardFragmentPresenter(GetTimeline getTimelineUseCase, MyTravelPersistentStates myTravelPersistentStates, TravellerIdentityHandler travellerIdentityHandler, MyTravelErrorEventFactory errorEventFactory) {
        // Arguments are passed straight through in the same order as this method's parameters; no
        // wrapping or extra objects.
        return new MyTravelOnboardFragmentPresenter(getTimelineUseCase, myTravelPersistentStates, travellerIdentityHandler, errorEventFactory);
    }

    @Provides
    MyTravelErrorFragmentPresenter provideMyTravelErrorFragmentPresenter() {
        // No dependencies and no state; each request returns a new presenter.
        return new MyTravelErrorFragmentPresenter();
    }

    @Provides
    MyTravelForceUpdateFragmentPresenter provideMyTravelForceUpdateFragmentPresenter() {
        return new MyTravelForceUpdateFragmentPresenter();
    }
}
