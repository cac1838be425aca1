/*
 * Declares what the older car hire day view graph provides. The four inject methods fill the
 * injected fields of its fragments and hour picker. The getters expose instances that any holder
 * of this component can ask for. It extends CoreComponent, so that interface's methods are part of
 * this one too.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireDayViewCalendarFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireFilterFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.CarHireToolbarDatePickerFragment;
import net.brasaro.go.attachment.carhire.dayview.userinterface.fragment.dialog.CalendarHourPicker;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Component of the older car hire day view: injects its fragments and hands the parent fragment's
 * component what it asks for.
 */
public interface CarHireAttachmentDayViewComponent extends CoreComponent {

    /**
     * Each inject must run on its fragment before the fragment uses its injected fields.
     */
    void inject(CarHireFilterFragment fragment);

    void inject(CarHireDayViewCalendarFragment fragment);

    void inject(CarHireToolbarDatePickerFragment fragment);

    void inject(CalendarHourPicker fragment);

    /**
     * From here down, each getter exposes one instance to whoever holds this component; removing a
     * getter breaks any consumer that asks for it.
     */
    LocalizationManager getLocalizationManager();

    AppsFlyerHelper getAppsFlyerHelper();

    /**
     * The day view deeplink generator comes from app.domain rather than from this module's
     * packages.
     */
    CarHireDayViewDeeplinkGenerator getCarHireDayViewDeeplinkGenerator();

    CarHirePollingDataHandler getCarHirePollingDataHandler();

    CarHireDayViewAnalyticsHelper getCarHireDayViewAnalyticsHelper();

    CarHireSessionManager getCarHireSessionManager();

    /**
     * The push campaign handler that receives car hire searches and bookings.
     */
    CarHirePushCampaignAnalyticsHandler getCarHirePushCampaignAnalyticsHandler();

    CarHireCubanWarningManager getCubanWarningManager();

    CarHireDayViewInitialSearchConfigHandler getCarHireDayViewInitialSearchConfigHandler();

    ShieldsUp getShieldsUp();

    /**
     * ShieldsUp and the deeplink page validator are exposed the same way for the parent fragment's
     * component.
     */
    DeeplinkPageValidator getDeeplinkPageValidator();

    // The parent fragment's app.domain NavigationHelper; its older getPageNavigationHelper would clash in
    // go.dagger.AppComponent with FlightsPlatformComponent's, which gives the shell NavigationRouter.
    NavigationHelper getNavigationHelper();
}
