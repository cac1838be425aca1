/*
 * Turns a my-travel-details deeplink into a MyTravelDetailsNavigationParam and opens the matching
 * screen. convertPageParameter reads the resolved deeplink parameters from the analytics context
 * and uses the variant name to decide whether the trip is identified by leg id or by segment id.
 * navigate then checks a remote configuration flag and the traveller's login state, so the parsed
 * parameter reaches the details screen only when both pass. Both methods use the
 * navigation-parameter type fixed by BasePageHandler's type argument.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam;
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam;
import net.brasaro.go.R;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import rx.Scheduler;
import rx.Single;

public class MyTravelDetailsPageHandler extends BasePageHandler<MyTravelDetailsNavigationParam> {

    /**
     * Collaborators set once in the constructor and read only by navigate: the navigator, the
     * configuration source for the feature flag, and the login-state source.
     */
    private NavigationHelper navigationHelper;
    private ACGConfigurationRepository acgConfigurationRepository;
    private TravellerIdentityHandler travellerIdentity;

    public MyTravelDetailsPageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                                      final NavigationHelper navigationHelper,
                                      final DeeplinkParameterGlobalValidator globalValidator,
                                      final DeeplinkMacroGenerator macroGenerator,
                                      final Scheduler scheduler,
                                      final DeeplinkAnalyticsLogger logger,
                                      final ACGConfigurationRepository acgConfigurationRepository,
                                      final TravellerIdentityHandler travellerIdentity) {
        // The base constructor takes the macro generator before the global validator, the reverse
        // of this constructor's parameter order, so keep the arguments in this order when editing.
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.travellerIdentity = travellerIdentity;
    }


    @Override
    public String getName() {
        // Fixed name this handler reports to its callers.
        return "mytraveldetails";
    }

    @Override
    void navigate(Context context, MyTravelDetailsNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // There are three outcomes. With the flag off, the user goes home whatever their login
        // state. With the flag on and the traveller logged in, the details screen opens with the
        // parsed parameter. With the flag on and the traveller logged out, the login screen opens
        // with a new, empty login parameter, and navigationParam is dropped.
        if (acgConfigurationRepository.getBoolean(R.string.my_travel)) {
            if (travellerIdentity.isLoggedIn()) {
                navigationHelper.navigateToMyTravelDetails(context, navigationParam, analyticsContext, true);
            } else {
                navigationHelper.navigateToMyTravelLogin(context, new MyTravelLoginNavigationParam(), analyticsContext, true);
            }
        } else {
            navigationHelper.navigateToHome(context, new HomeNavigationParam(), analyticsContext, true);
        }
    }

    @Override
    public Single<MyTravelDetailsNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        MyTravelDetailsNavigationParam navParams;

        // The "legidonly" variant identifies the trip by leg id, any other by segment id
        boolean isLegId = Objects.equals(analyticsContext.getVariantName(), "legidonly");

        Map<String, String> deeplinkParams = analyticsContext.getResolvedParams();

        // The lookups below need the resolved map, so a null map fails fast with a descriptive
        // IllegalStateException.
        if (deeplinkParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }


        if (isLegId) {
            // UUID.fromString throws NullPointerException when "legid" is absent and
            // IllegalArgumentException when it is not in UUID form, so a bad leg id makes the
            // conversion throw. Each branch fills one identifier slot and leaves the other slot
            // and the third argument null.
            navParams = new MyTravelDetailsNavigationParam(UUID.fromString(deeplinkParams.get("legid")), null, null);
        } else {
            // The segment id is passed through as the raw string without checks and is null when
            // the key is absent.
            navParams = new MyTravelDetailsNavigationParam(null, deeplinkParams.get("segmentid"), null);
        }

        // Conversion runs synchronously, and its result is wrapped in an already-completed Single.
        return Single.just(navParams);
    }
}
