/*
 * Declares the argument-free getters that hand out process-wide objects: loggers, launch and
 * process-start gateways, localization pieces, networking factories, analytics helpers, string
 * storage and the application itself. Callers choose only a return type, and the binding behind
 * that type decides how the object is built. For the types ProcessModule provides, the module
 * builds a new object on each request, except Application, Context and the system Locale, which
 * come from its fields.
 */
package net.brasaro.app.di.process;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Locale;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartGateway;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public interface ProcessComponent {

    /**
     * ProcessModule binds Logger to a CompositeLogger of a LogcatLogger and a LateInitLogger,
     * rebuilt with new parts on each request.
     */
    Logger getLogger();

    /**
     * ProcessModule creates a new LateInitLogger per request, so the object returned here is a
     * separate instance from the one held inside the composite Logger.
     */
    LateInitLogger getLateInitLogger();

    /**
     * Built from the AppVersionPreferences file together with the app version string.
     */
    AppVersionChangeChecker getAppVersionChangeChecker();

    AppStartCounter getAppStartCounter();

    AppLaunchScheduleHelper getAppLaunchScheduleHelper();

    AppLaunchMonitoringGateway getAppLaunchMonitoringGateway();

    AppStartStateRepository getAppStartStateRepository();

    ProcessStartLoggingGateway getProcessStartLoggingGateway();

    /**
     * Declared as the ProcessStartGateway it is run as, so this interface does not reach the widget job classes.
     */
    ProcessStartGateway getProcessStartWidgetJobGateway();

    ProcessStartCrashReportingGateway getProcessStartCrashReportingGateway();

    ProcessStartKahunaGateway getProcessStartKahunaGateway();

    ProcessStartLocalizationGateway getProcessStartLocalizationGateway();

    ProcessStartBuildConfigGateway getProcessStartBuildConfigGateway();

    ProcessStartRxConfigGateway getProcessStartRxConfigGateway();

    SharedPreferencesProvider getSharedPreferencesProvider();

    /**
     * Each request in ProcessModule builds a new manager, applies its native locale to the context
     * again and registers one more listener.
     */
    LocalizationManager getLocalizationManager();

    DefaultLocaleRepository getDefaultLocaleRepository();

    LocalizationDataProvider getLocalizationDataProvider();

    ObjectMapper getObjectMapper();

    /**
     * The locale captured when ProcessModule was constructed. It stays fixed even if the default
     * changes later, unlike the LocaleProvider, which reads the default on every call.
     */
    Locale getSystemLocale();

    /**
     * In ProcessModule this and getApplication resolve to the same Application object, so the
     * context is application-wide and never an Activity.
     */
    Context getContext();

    Application getApplication();

    PlaceFormatter getPlaceFormatter();

    CommaProvider getCommaProvider();

    /**
     * The package version name, or a fixed fallback when it cannot be read, so it is never null.
     */
    String getAppVersion();

    HttpClientBuilderFactory getHttpClientBuilderFactory();

    HttpClientConfigurator getOkHttpClientDecorator();

    GrapplerAnalyticsHelper getGrapplerAnalyticsHelper();

    StringResources getStringResources();

    Storage<String> getAddressStorage();

    Storage<String> getPortStorage();
}
