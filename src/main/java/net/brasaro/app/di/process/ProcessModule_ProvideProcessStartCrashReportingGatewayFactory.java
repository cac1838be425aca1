/*
 * Builds the ProcessStartCrashReportingGateway through
 * ProcessModule.provideProcessStartCrashReportingGateway. Three inputs, the Context, the
 * AppStartStateRepository and the GrapplerGateway, are resolved at once in provideInstance. The
 * GrapplerAnalyticsHelper is passed as a Dagger Lazy, so the module receives a handle rather than
 * the helper itself. get() forwards the stored module and providers to provideInstance, and the
 * proxy rejects a null result.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppStartStateRepository;
import net.brasaro.app.application.launch.processstart.ProcessStartCrashReportingGateway;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHelper;
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.GrapplerGateway;

public final class ProcessModule_ProvideProcessStartCrashReportingGatewayFactory implements Factory<ProcessStartCrashReportingGateway> {
    private ProcessModule module;
    /**
     * Kept as a plain Provider. It is wrapped into a Lazy only when a gateway is built.
     */
    private Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperLazyProvider;
    private Provider<Context> contextProvider;
    private Provider<AppStartStateRepository> appStartStateRepositoryProvider;
    private Provider<GrapplerGateway> grapplerGatewayProvider;

    @Override
    public ProcessStartCrashReportingGateway get() {
        return provideInstance(module, grapplerAnalyticsHelperLazyProvider, contextProvider, appStartStateRepositoryProvider, grapplerGatewayProvider);
    }

    public static ProcessStartCrashReportingGateway provideInstance(ProcessModule module,
                                                                    Provider<GrapplerAnalyticsHelper> grapplerAnalyticsHelperLazyProvider,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<AppStartStateRepository> appStartStateRepositoryProvider,
                                                                    Provider<GrapplerGateway> grapplerGatewayProvider
    ) {
        // DoubleCheck.lazy does not call the provider at this point. The helper is created on the
        // first Lazy.get() and then cached by that Lazy. A new Lazy is made on each
        // provideInstance call, so gateways from separate calls share a helper only if the
        // underlying provider returns the same one. The other three arguments are resolved right
        // here, in order.
        return proxyProvideProcessStartCrashReportingGateway(module,
                DoubleCheck.lazy(grapplerAnalyticsHelperLazyProvider),
                contextProvider.get(),
                appStartStateRepositoryProvider.get(),
                grapplerGatewayProvider.get());
    }

    /**
     * Accepts the Lazy directly, so callers can supply their own deferred helper. A null from the
     * module throws a NullPointerException.
     */
    public static ProcessStartCrashReportingGateway proxyProvideProcessStartCrashReportingGateway(ProcessModule instance,
                                                                                                  Lazy<GrapplerAnalyticsHelper> grapplerAnalyticsHelperLazy,
                                                                                                  Context context,
                                                                                                  AppStartStateRepository appStartStateRepository,
                                                                                                  GrapplerGateway grapplerGateway
    ) {
        return Preconditions.checkNotNull(instance.provideProcessStartCrashReportingGateway(grapplerAnalyticsHelperLazy, context, appStartStateRepository, grapplerGateway), "Cannot return null from a non-@Nullable @Provides method");
    }
}
