/*
 * Extends the base app component with the hotel, car hire, autosuggest and core attachment
 * component contracts, and adds getters for the objects that app launch code uses, with a separate
 * gateway type for each start-up concern, such as crash reporting, translation overrides,
 * third-party SDKs and React Native. It also hands out the React Native host behind a lazy
 * wrapper, along with a few objects still asked for by older home and global navigation screens.
 * Like its parent, it holds no state, and the order of the getters decides nothing about when any
 * step runs.
 */
package net.brasaro.go.dagger;

import com.facebook.react.ReactNativeHost;

import dagger.Lazy;

import net.brasaro.app.application.launch.appstart.AppStartAnalyticsGateway;
import net.brasaro.app.application.launch.appstart.AppStartCounterGateway;
import net.brasaro.app.application.launch.appstart.AppStartCrashReportingGateway;
import net.brasaro.app.application.launch.appstart.AppStartDeferredTweakGateway;
import net.brasaro.app.application.launch.appstart.AppStartMyTravelInitGateway;
import net.brasaro.app.application.launch.appstart.AppStartNidMigrationGateway;
import net.brasaro.app.application.launch.appstart.AppStartProcessStartEventGateway;
import net.brasaro.app.application.launch.appstart.AppStartReactNativeGateway;
import net.brasaro.app.application.launch.appstart.AppStartShieldGateway;
import net.brasaro.app.application.launch.appstart.AppStartThirdPartySdkGateway;
import net.brasaro.app.application.launch.appstart.AppStartToolInstallationGateway;
import net.brasaro.app.application.launch.appstart.AppStartTranslationOverrideGateway;
import net.brasaro.app.di.hotels.common.HotelsAttachmentComponent;
import net.brasaro.app.domain.reactnative.ReactContextGateway;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.go.attachment.carhire.dayview.di.CarHireAttachmentDayViewComponent;
import net.brasaro.go.attachment.carhire.platform.di.CarHireAttachmentPlatformComponent;
import net.brasaro.go.attachment.di.CoreAttachmentComponent;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestComponent;
import net.brasaro.go.attachments.carhire.quote.di.CarHireAttachmentQuoteComponent;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;

/**
 * Any getter declared by two of these parents must agree on its return type, or this interface
 * does not compile, so adding a new parent can break the build even if it declares nothing new
 * here.
 */
public interface AppComponent extends
        HotelsAttachmentComponent,
        CarHireAttachmentDayViewComponent,
        CarHireAttachmentPlatformComponent,
        CoreAttachmentComponent,
        CommonAttachmentAutoSuggestComponent,
        CarHireAttachmentQuoteComponent,
        HotelsAttachmentDetailsComponent,
        HotelsAttachmentDayViewComponent,
        AppBaseComponent {

    /**
     * Each AppStart getter returns its own gateway type, so the code run at launch can depend on
     * just the step it drives rather than on this whole component.
     */
    AppStartMyTravelInitGateway getAppStartMyTravelInitGateway();

    AppStartToolInstallationGateway getAppStartToolInstallationGateway();

    net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates getMyTravelPersistentStates();

    AppStartCrashReportingGateway getAppStartCrashReportingGateway();

    AppStartShieldGateway getAppStartShieldGateway();

    AppStartDeferredTweakGateway getAppStartDeferredTweakGateway();

    AppStartNidMigrationGateway getAppStartNidMigrationGateway();

    AppStartProcessStartEventGateway getAppStartProcessStartEventGateway();

    AppStartTranslationOverrideGateway getAppStartTranslationOverrideGateway();

    AppStartThirdPartySdkGateway getAppStartThirdPartySdkGateway();

    AppStartAnalyticsGateway getAppStartAnalyticsGateway();

    AppStartCounterGateway getAppStartCounterGateway();

    AppStartReactNativeGateway getAppStartReactNativeGateway();

    ReactContextGateway getReactContextGateway();

    /**
     * Wrapping the host in dagger.Lazy means it is only built when get() is first called on the
     * wrapper, and later get() calls return that same instance, so asking for the wrapper does not
     * by itself build the host.
     */
    Lazy<ReactNativeHost> getReactNativeHostLazy();

    TopicPresenterFactory getTopicPresenterFactory();

    /**
     * Asked by the older home screen's component (go/general/home), with its presenter's params
     * resolver and price alert deeplink generator.
     */
    net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase getMyTravelGetSegmentsCachedUseCase();

    net.brasaro.app.domain.common.application.NavigationParamsResolver getNavigationParamsResolver();

    net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator getPriceAlertDeeplinkGenerator();

    /**
     * Asked by the older global navigation screen's component (app/presentation/globalnav), for its
     * presenter's deferred deeplink check and its deferred deeplink tracking.
     */
    net.brasaro.shell.firsttime.FirstTimeCheck getFirstTimeChecker();

    net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger getDeeplinkAnalyticsLogger();
}
