/*
 * Turns home screen actions and deeplink requests into navigation. The three open methods ask the
 * attached HomeNavigator view to open the car hire, flights or hotels entry page, and do nothing
 * while no view is attached. handleContext hands the analytics context to DeeplinkUtils for
 * tracking. getDeeplink builds the home screen's link string from the HomeDeepLink module and an
 * empty HomeNavigationParam.
 */
package net.brasaro.home.ui;

import net.brasaro.home.HomeDeepLink;
import net.brasaro.home.R;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam;
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam;
import net.brasaro.shell.presenter.ViewAttachmentPresenter;

public class HomeDeeplinkPresenter extends ViewAttachmentPresenter<HomeNavigator>

        implements DeeplinkContextHandler {

    private DeeplinkUtils deeplinkUseCase;

    /**
     * Used only as an argument to DeeplinkUtils.trackDeeplink; this class never calls it directly.
     */
    private final DeeplinkAnalyticsTracker deeplinkHandler;
    private final HomeDeepLink homeModule;
    private ACGConfigurationRepository configRepository;


    public HomeDeeplinkPresenter(DeeplinkAnalyticsTracker deeplinkHandler,

                                 HomeDeepLink homeModule,
                                 DeeplinkUtils deeplinkUsecase,
                                 ACGConfigurationRepository configRepository

    ) {
        this.deeplinkUseCase = deeplinkUsecase;
        this.deeplinkHandler = deeplinkHandler;
        this.homeModule = homeModule;
        this.configRepository = configRepository;
    }

    @Override
    public void handleContext(DeeplinkAnalyticsContext context) {
        // Passes this presenter as the DeeplinkContextHandler, the interface whose getDeeplink
        // this class implements below.
        deeplinkUseCase.trackDeeplink(deeplinkHandler, context, this);
    }

    void openCarHireDayView() {
        // The null check turns a call made while no view is attached into a silent no-op rather
        // than a NullPointerException.
        if (getView() != null) {
            getView().openCarHireDayView(CarHireDayViewNavigationParam.Companion.create());
        }
    }

    void openFlightsDayView() {
        if (getView() != null) {
            // The combined results page replaces the flights day view when enabled in config
            if (this.configRepository.getBoolean(R.string.config_combined_search_entry_on_home_android_enabled)) {
                getView().openCombinedResults(new CombinedResultsNavigationParam());
            } else {
                getView().openFlightsDayView(FlightsDayViewNavigationParam.Companion.createEmpty());
            }
        }
    }

    void openHotelsDayView() {
        if (getView() != null) {
            getView().openHotelsDayView(HotelsDayViewNavigationParam.Companion.create());
        }
    }

    @Override
    public String getDeeplink() {
        // A fresh, empty HomeNavigationParam is built on every call, so the link carries no state
        // from this presenter.
        return deeplinkUseCase.convert(homeModule, new HomeNavigationParam());
    }

}
