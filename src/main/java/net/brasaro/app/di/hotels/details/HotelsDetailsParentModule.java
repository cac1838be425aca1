/*
 * Builds the presenter for the hotel details parent screen from a HotelsDetailsParams captured at
 * construction and four services passed to provideHotelsDetailsParentPresenter. The params object
 * is the only per-screen state. The constructor fixes it because the field is private and has no
 * setter, and every presenter built by one module instance receives that same reference.
 */
package net.brasaro.app.di.hotels.details;

import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailsParentPresenter;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class HotelsDetailsParentModule {

    private HotelsDetailsParams hotelsDetailsParams;

    public HotelsDetailsParentModule(HotelsDetailsParams hotelsDetailsParams) {
        this.hotelsDetailsParams = hotelsDetailsParams;
    }

    public HotelsDetailsParentPresenter provideHotelsDetailsParentPresenter(HotelsPollingDataHandler hotelsPollingDataHandler,
                                                                            SchedulerProvider schedulerProvider,
                                                                            LocalizationManager localizationManager,
                                                                            DetailsPageAnalyticsHelper detailsPageAnalyticsHelper) {
        // The params go first, ahead of the injected services.
        return new HotelsDetailsParentPresenter(hotelsDetailsParams, hotelsPollingDataHandler, schedulerProvider, localizationManager, detailsPageAnalyticsHelper);
    }
}
