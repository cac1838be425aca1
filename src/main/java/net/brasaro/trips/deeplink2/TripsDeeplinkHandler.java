/*
 * Handles the trips-list deeplink on top of AbstractDeeplinkPageUseCase. loadParameter() supplies
 * a blank TripsNavigationParam, and navigateTo() opens the trips screen or, when the config flag
 * is off, the home screen. The resolver, validator, scheduler and logger go to the base class,
 * while the navigator and configuration repository are kept here for navigateTo().
 */
package net.brasaro.trips.deeplink2;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam;
import net.brasaro.trips.R;

public class TripsDeeplinkHandler extends AbstractDeeplinkPageUseCase<TripsNavigationParam> {

    /**
     * Set only by the constructor and read only by navigateTo().
     */
    private NavigationRouter navigator;
    private ACGConfigurationRepository configRepository;

    public TripsDeeplinkHandler(ParameterResolver parameterResolver, NavigationRouter navigator, GlobalValidator globalValidator,
            MacroResolver macroResolver, Scheduler scheduler,
            DeeplinkAnalyticsLogger logger, ACGConfigurationRepository configRepository) {
        // The base constructor takes the macro resolver before the validator, the reverse of this
        // constructor's order, so the arguments are reordered here instead of passed straight
        // through.
        super(parameterResolver, macroResolver, globalValidator, scheduler, logger);
        this.navigator = navigator;
        this.configRepository = configRepository;
    }

    // Falls back to the home screen when the trips feature is switched off in config.
    @Override
    protected void navigateTo(Context context, TripsNavigationParam param, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // The flag is read on every navigation and never cached, so a config change takes effect
        // for the next deeplink this handler processes.
        if (configRepository.getBoolean(R.string.config_trips)) {
            navigator.navigateToTrips(context, param, deeplinkAnalyticsContext, true);
        } else {
            // A new default HomeNavigationParam is built each time, and the incoming trips param
            // is not used on this path.
            navigator.navigateToHome(context, new HomeNavigationParam(), deeplinkAnalyticsContext, true);
        }
    }

    @Override
    public Single<TripsNavigationParam> loadParameter(DeeplinkAnalyticsContext context) {
        // Nothing is read from the deeplink for this page, so the result is an already-completed
        // Single that ignores the analytics context.
        return Single.just(new TripsNavigationParam());
    }

    @Override
    public String getName() {
        return "mytraveltimeline";
    }

}
