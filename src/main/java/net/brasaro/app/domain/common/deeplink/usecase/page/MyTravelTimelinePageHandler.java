/*
 * Handles the my-travel-timeline deeplink, which carries no parameters of its own.
 * convertPageParameter always produces a new, empty MyTravelTimelineNavigationParam. navigate
 * applies the same feature-flag and login gate as the details handler and chooses between the
 * timeline, the login screen and home.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import rx.Scheduler;
import rx.Single;

public class MyTravelTimelinePageHandler extends BasePageHandler<MyTravelTimelineNavigationParam> {

    /**
     * Set once in the constructor and used only by navigate to pick and open the destination.
     */
    private NavigationHelper navigationHelper;
    private ACGConfigurationRepository acgConfigurationRepository;
    private TravellerIdentityHandler travellerIdentity;

    public MyTravelTimelinePageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                                       final NavigationHelper navigationHelper,
                                       final DeeplinkParameterGlobalValidator globalValidator,
                                       final DeeplinkMacroGenerator macroGenerator,
                                       final Scheduler scheduler,
                                       final DeeplinkAnalyticsLogger logger,
                                       final ACGConfigurationRepository acgConfigurationRepository,
                                       final TravellerIdentityHandler travellerIdentity) {
        // The argument order differs from the constructor's: the macro generator goes before the
        // global validator, as the base constructor expects.
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.travellerIdentity = travellerIdentity;
    }


    @Override
    public String getName() {
        // Fixed name this handler reports.
        return "mytraveltimeline";
    }

    @Override
    void navigate(Context context, MyTravelTimelineNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // With the flag off, the user goes home. With the flag on, login state picks the timeline
        // (with the converted parameter) or the login screen (with a new login parameter, dropping
        // navigationParam).
        if (acgConfigurationRepository.getBoolean(R.string.my_travel)) {
            if (travellerIdentity.isLoggedIn()) {
                navigationHelper.navigateToMyTravelTimeline(context, navigationParam, analyticsContext, true);
            } else {
                navigationHelper.navigateToMyTravelLogin(context, new MyTravelLoginNavigationParam(), analyticsContext, true);
            }
        } else {
            navigationHelper.navigateToHome(context, new HomeNavigationParam(), analyticsContext, true);
        }
    }

    @Override
    public Single<MyTravelTimelineNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        // The analytics context is not read, so even a null resolved-parameter map cannot fail
        // here, unlike the handlers that look up keys.
        return Single.just(new MyTravelTimelineNavigationParam());
    }
}
