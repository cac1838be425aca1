package net.brasaro.app.di.mytravel;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

/**
 * The getters the my-travel screens' checked-in components read from the app graph they are built
 * from (the older go.dagger.AppComponent, out with the older start chain): the core ones and the
 * my-travel use cases. The screens' createViewScopedComponent casts the core component to it.
 */
public interface MyTravelAppComponent extends CoreComponent {

    NavigationHelper getPageNavigationHelper();

    TravellerIdentityHandler getTravellerIdentityHelper();

    DeeplinkPageValidator getDeeplinkPageValidator();

    ShieldsUp getShieldsUp();

    MyTravelErrorEventFactory getMyTravelErrorEventFactory();

    SearchFlightByCode getSearchFlightByCode();

    GetTimeline getTimeline();

    GetItem getItem();

    DeleteItem deleteItem();

    AddFlightSegment addFlightSegment();

    MyTravelDetailsDeeplinkGenerator getMyTravelDetailsDeeplinkGenerator();

    MyTravelTimelineDeeplinkGenerator getMyTravelTimelineDeeplinkGenerator();

    MyTravelPersistentStates getMyTravelPersistentStates();
}
