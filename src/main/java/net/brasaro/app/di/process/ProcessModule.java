/*
 * Supplies process-level objects to the dependency graph: application context, locales, preference
 * files, localization, loggers, networking, analytics and the process-start gateways. No provider
 * here has a scope annotation, so each request runs the method again and builds a new object. The
 * exceptions are Application, Context and the system Locale, which come from fields set in the
 * constructor. Many providers chain through others: a LocalizationManager needs a
 * LocalizationDataProvider, which needs the version checker, locale repository and
 * HttpClientBuilderFactory. Providing a GrapplerGateway also initialises the shared GrapplerClient
 * as a side effect.
 */
package net.brasaro.app.di.process;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.kahuna.sdk.Kahuna;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.Locale;
import java.util.Map;

import javax.inject.Named;

import net.brasaro.app.application.AppBuildInfoImpl;
import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppLaunchScheduleHelper;
import net.brasaro.app.application.launch.AppStartCounter;
import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.DefaultAppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.DefaultAppLaunchScheduleHelper;
import net.brasaro.app.application.launch.SharedPreferencesAppStartCounter;
import net.brasaro.app.application.launch.SimpleAppStartStateRepository;
import net.brasaro.app.application.launch.processstart.AndroidBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.BuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway;
import net.brasaro.app.data.common.application.AppVersionChangeCheckerImpl;
import net.brasaro.app.data.common.application.DefaultLocaleRepositoryImpl;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.data.common.network.ProductionHttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.common.CommaProviderImpl;
import net.brasaro.go.R;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.android.resources.AndroidStringResources;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerConfiguration;
import net.brasaro.go.application.configurator.CoreKahunaConfigurator;
import net.brasaro.go.application.configurator.CoreKahunaConfiguratorImpl;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.application.SharedPreferencesProviderImpl;
import net.brasaro.go.core.localization.LocaleUtils;
import net.brasaro.go.core.util.localization.GoLocalizationDataProvider;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.util.network.configuration.HttpClientConfigurator;
import net.brasaro.shell.config.remote.logging.CompositeLogger;
import net.brasaro.shell.config.remote.logging.LateInitLogger;
import net.brasaro.shell.config.remote.logging.LogcatLogger;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.grapplersdk.GrapplerClient;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;
import net.brasaro.shell.coreanalytics.grapplersdk.configuration.DefaultConfiguration;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.configuration.GrapplerUrlConfig;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger;
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationChangedListener;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.LocalizationManagerImpl;
import net.brasaro.shell.localization.provider.LocaleProvider;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.utilities.SLOG;

import rx.android.schedulers.AndroidSchedulers;

@Module
@SuppressWarnings("unused")
public class ProcessModule {

    /**
     * The only source for both the Application and the Context bindings.
     */
    private Application application;

    /**
     * Captured once in the constructor. The LocaleProvider below reads the default afresh on every
     * call instead.
     */
    private Locale systemLocale;

    public ProcessModule(Application application) {
        this.application = application;

        //This instance of Locale.getDefault() will return the language specified by the system.
        //The system language is the language of the system configuration, regardless of the application lifecycle.
        this.systemLocale = Locale.getDefault();
    }

    /**
     * Reads the versionName from the package manager, with flags 0, for this app's own package
     * name.
     */
    @Provides
    String getAppVersion(Context context) {
        String appVersion = null;
        // Catches any Throwable, including the name-not-found case, and leaves appVersion null so
        // the fallback below applies.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            appVersion = packageInfo.versionName;
        } catch (Throwable ignored) {
        }

        // A null versionName and a failed lookup end up the same way, so the method never returns
        // null, which the factory's null check requires.
        if (appVersion == null) {
            appVersion = "5.47";
        }
        return appVersion;
    }

    @Provides
    SharedPreferences provideAppVersionSharedPreferences(Context context) {
        return context.getSharedPreferences("AppVersionPreferences", Context.MODE_PRIVATE);
    }

    @Provides
    AppVersionChangeChecker provideAppVersionChangeChecker(SharedPreferences appVersionSharedPreferences, String appVersion) {
        return new AppVersionChangeCheckerImpl(appVersionSharedPreferences, appVersion);
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    /**
     * Returns the same object as provideApplication, so Context consumers get the application
     * context.
     */
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    LocaleProvider provideLocaleProvider() {
        // Reads Locale.getDefault() at each getLocale call, so it follows the current default
        // rather than the value captured in systemLocale.
        return new LocaleProvider() {
            @NonNull
            @Override
            public Locale getLocale() {
                return Locale.getDefault();
            }
        };
    }

    /**
     * The qualifier keeps this file separate from the unqualified AppVersionPreferences binding
     * above.
     */
    @Provides
    @Named("DefaultLocalePreferences")
    SharedPreferences provideDefaultLocaleSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences("DefaultLocalePreferences", Context.MODE_PRIVATE);
    }

    @Provides
    DefaultLocaleRepository provideDefaultLocaleRepository(@Named("DefaultLocalePreferences") SharedPreferences sharedPreferences) {
        return new DefaultLocaleRepositoryImpl(sharedPreferences);
    }

    /**
     * Builds a new GoLocalizationDataProvider on every request. Since provideLocalizationManager
     * takes one, each manager wraps its own data provider.
     */
    @Provides
    LocalizationDataProvider provideLocalizationDataProvider(Context context, LocaleProvider localeProvider, AppVersionChangeChecker changeChecker, DefaultLocaleRepository repository, HttpClientBuilderFactory httpClientBuilderFactory, Logger logger) {
        return new GoLocalizationDataProvider(context, localeProvider, changeChecker, repository, httpClientBuilderFactory, logger);
    }

    @Provides
    Locale provideSystemLocale() {
        return systemLocale;
    }

    /**
     * Sets the context language from the new manager, then registers a listener that re-applies it
     * and notifies the comma provider on every localization change (PlaceFormatter takes its comma
     * from the comma provider on each call). Since this method is
     * unscoped, each new manager repeats this and adds its own listener.
     */
    @Provides
    protected LocalizationManager provideLocalizationManager(final Context context, LocalizationDataProvider localizationDataProvider, final CommaProvider commaProvider) {
        final LocalizationManager localizationManager = new LocalizationManagerImpl(localizationDataProvider);
        // Applied once here at construction, because the listener below only runs on later
        // localization changes.
        LocaleUtils.updateLanguage(context, localizationManager.getNativeLocale());
        localizationManager.addLocalizationChangedListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                // Repeats the start-up step, then notifies the comma provider.
                LocaleUtils.updateLanguage(context, localizationManager.getNativeLocale());
                commaProvider.onLocalizationChange();
            }
        });

        return localizationManager;
    }

    @Provides
    PlaceFormatter providePlaceFormatter(StringResources stringResources, CommaProvider commaProvider) {
        // The comma is passed as a method reference, not as a string, so changes reported through
        // onLocalizationChange can reach later formatting.
        return new PlaceFormatter(stringResources, commaProvider::getCommaWithSpace);
    }

    @Provides
    CommaProvider provideCommaProvider(Context context) {
        return new CommaProviderImpl(context);
    }

    @Provides
    GoConfiguration provideGoConfiguration() {
        return new GoConfiguration();
    }

    @Provides
    CoreKahunaConfigurator provideCoreKahunaConfigurator(GoConfiguration mConfiguration, Context context) {
        // Wraps the process-wide Kahuna instance. The id and GCM project number come from a
        // GoConfiguration that provideGoConfiguration builds afresh, and the project number is
        // resolved using the context.
        return new CoreKahunaConfiguratorImpl(Kahuna.getInstance(), mConfiguration.getKahunaConfiguration().getKahunaId(), mConfiguration.getKahunaConfiguration().getGcmProjectNumber(context));
    }

    @Provides
    SharedPreferencesProvider provideSharePreferencesProvider() {
        return new SharedPreferencesProviderImpl();
    }

    @Provides
    protected HttpClientBuilderFactory provideHttpClientBuilderFactory(HttpClientConfigurator httpClientConfigurator) {
        // The configurator is the only input. It is passed to the production factory that other
        // providers here use for HTTP clients.
        return new ProductionHttpClientBuilderFactory(httpClientConfigurator);
    }

    @Provides
    GrapplerGateway provideGrapplerGateway(final Context context, String appVersion, final GrapplerConfiguration grapplerConfiguration, HttpClientBuilderFactory httpClientBuilderFactory) {
        // The gateway is created first because init below takes it as its last argument.
        final GrapplerGateway grapplerGateway = new GrapplerGateway(context, httpClientBuilderFactory);
        // Initialises the shared GrapplerClient singleton on every call of this provider, each
        // time with the newly built gateway, the app version, a status logger and a configuration.
        GrapplerClient.getInstance().init(appVersion, new StatusLogger() {
            @Override
            public void e(final String tag, final String msg, final Throwable throwable) {
                // Error reports go to SLOG and are also sent as a headless analytics event,
                // scheduled on the Android main thread.
                SLOG.e(tag, msg, throwable);
                AnalyticsDispatcher.getInstance().logHeadless(CoreAnalyticsEvent.EVENT, context.getString(R.string.analytics_name_event_grappler_exception), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(@NonNull Map<String, Object> contextBuilder) {
                        // Only non-null inputs become context entries. For example, a null
                        // throwable with tag and msg set yields just Tag and Message. getMessage()
                        // may itself be null and is put as is.
                        if (throwable != null) {
                            contextBuilder.put("ExceptionMessage", throwable.getMessage());
                        }
                        if (tag != null) {
                            contextBuilder.put("Tag", tag);
                        }
                        if (msg != null) {
                            contextBuilder.put("Message", msg);
                        }
                    }
                }, null, AndroidSchedulers.mainThread());
            }

            // The remaining levels only forward to SLOG and send no analytics.
            @Override
            public void wtf(String tag, String msg) {
                SLOG.wtf(tag, msg);
            }

            @Override
            public void d(String tag, String msg) {
                SLOG.d(tag, msg);
            }

            @Override
            public void v(String tag, String msg) {
                SLOG.v(tag, msg);
            }
        }, new DefaultConfiguration() {
            @Override
            public GrapplerUrlConfig getUrl() {
                // The URL is looked up by the build type derived from the package name, each time
                // getUrl is called.
                return grapplerConfiguration.getGrapplerUrlConfig(new AppBuildInfoImpl(context.getPackageName()).getBuildType());
            }

            @Override
            public boolean isEnveloped() {
                return true;
            }
        }, grapplerGateway);
        return grapplerGateway;
    }

    @Provides
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper();
    }

    @Provides
    StringResources provideStringResources(Context context) {
        return new AndroidStringResources(context);
    }

    @Provides
    GrapplerConfiguration getGrapplerConfiguration() {
        return new GrapplerConfiguration();
    }

    @Provides
    GrapplerAnalyticsHelper getGrapplerBaseAnalyticsHandler(Context context, String appVersion, StringResources stringResources, ObjectMapper objectMapper) {
        return new GrapplerAnalyticsHelper(context, appVersion, stringResources, objectMapper);
    }

    /**
     * A new LateInitLogger on every request. The one inside a CompositeLogger is whatever instance
     * that composite was given.
     */
    @Provides
    LateInitLogger provideLateInitLogger() {
        return new LateInitLogger();
    }

    @Provides
    LogcatLogger provideLogcatLogger() {
        return new LogcatLogger();
    }

    /**
     * Every log call is meant to reach both logcat and the late-init logger.
     */
    @Provides
    CompositeLogger provideCompositeLogger(LogcatLogger tdLogger, LateInitLogger lateInitLogger) {
        return new CompositeLogger(tdLogger, lateInitLogger);
    }

    @Provides
    AppStartCounter provideAppStartCounter(Context context) {
        // The counter keeps its value in the private AppStartCount preferences file, so it
        // persists across process restarts.
        return new SharedPreferencesAppStartCounter(context.getSharedPreferences("AppStartCount", Context.MODE_PRIVATE));
    }

    @Provides
    AppLaunchScheduleHelper provideAppLaunchScheduleHelper() {
        return new DefaultAppLaunchScheduleHelper();
    }

    @Provides
    AppLaunchMonitoringGateway provideAppLaunchMonitoringGateway(Context context, AppStartCounter appStartCounter) {
        // The dispatcher is fetched from AnalyticsDispatcherProvider when this provider runs. The
        // event name comes from a string resource.
        return new DefaultAppLaunchMonitoringGateway(AnalyticsDispatcherProvider.getDispatcher(), context.getString(R.string.analytics_name_event_app_initialized), appStartCounter);
    }

    @Provides
    AppStartStateRepository provideAppStartStateRepository() {
        return new SimpleAppStartStateRepository();
    }

    @Provides
    ProcessStartLoggingGateway provideProcessStartLoggingGateway() {
        return new ProcessStartLoggingGateway();
    }

    @Provides
    ProcessStartWidgetJobGateway provideProcessStartWidgetJobGateway(Context context) {
        return new ProcessStartWidgetJobGateway(context);
    }

    /**
     * The Lazy defers building the GrapplerAnalyticsHelper until the gateway calls get(). The
     * GrapplerGateway argument is built eagerly, which runs GrapplerClient init as soon as this
     * gateway is provided. The constructor takes its arguments in a different order from this
     * parameter list.
     */
    @Provides
    ProcessStartCrashReportingGateway provideProcessStartCrashReportingGateway(Lazy<GrapplerAnalyticsHelper> grapplerAnalyticsHelperLazy, Context context, AppStartStateRepository startStateRepository, GrapplerGateway grapplerGateway) {
        return new ProcessStartCrashReportingGateway(grapplerAnalyticsHelperLazy, grapplerGateway, startStateRepository, context);
    }

    @Provides
    ProcessStartKahunaGateway provideProcessStartKahunaGateway(CoreKahunaConfigurator kahunaConfigurator, Context context) {
        return new ProcessStartKahunaGateway(kahunaConfigurator, context);
    }

    @Provides
    ProcessStartLocalizationGateway provideProcessStartLocalizationGateway(LocalizationManager localizationManager) {
        return new ProcessStartLocalizationGateway(localizationManager);
    }

    @Provides
    BuildConfigGateway provideBuildConfigGateway() {
        return new AndroidBuildConfigGateway();
    }

    /**
     * Wraps the Android build-config gateway bound just above.
     */
    @Provides
    ProcessStartBuildConfigGateway provideProcessStartBuildConfigGateway(BuildConfigGateway buildConfigGateway) {
        return new ProcessStartBuildConfigGateway(buildConfigGateway);
    }

    @Provides
    ProcessStartRxConfigGateway provideProcessStartRxConfigGateway() {
        return new ProcessStartRxConfigGateway();
    }

    /**
     * Any plain Logger injection receives a CompositeLogger, so it logs through both logcat and
     * the late-init logger.
     */
    @Provides
    Logger provideLogger(CompositeLogger logger) {
        return logger;
    }
}
