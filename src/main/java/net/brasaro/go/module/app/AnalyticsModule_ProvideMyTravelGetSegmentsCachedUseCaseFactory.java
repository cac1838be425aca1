/*
 * Builds a MyTravelGetSegmentsCachedUseCase by passing six dependencies to the module's
 * provideMyTravelGetSegmentsCachedUseCase. They are the Network type of MyTravelRepository, a
 * SchedulerProvider, a CurrentMillisProvider, TimelineChanges, GlobalLoginLogout and an
 * IsLoggedInProvider. The constructor and create only store the module and the six providers. The
 * instance get forwards them to provideInstance, which resolves every provider and hands the
 * values to the proxy method; that method calls the module and enforces a non-null result. No use
 * case is cached here, so each get resolves all six providers and calls the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory implements Factory<MyTravelGetSegmentsCachedUseCase> {
    private final AnalyticsModule module;

    /**
     * Bound to the nested MyTravelRepository.Network type, so the graph needs a binding for that
     * nested type specifically, not for MyTravelRepository itself.
     */
    private final Provider<MyTravelRepository.Network> myTravelRepositoryProvider;

    /**
     * Several fields here that end in Provider wrap types whose names also end in Provider. So
     * schedulerProvider.get() yields a SchedulerProvider object, not a scheduler, and
     * isLoggedInProvider.get() yields an IsLoggedInProvider.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CurrentMillisProvider> currentMillisProvider;

    private final Provider<TimelineChanges> timelineChangesProvider;

    private final Provider<GlobalLoginLogout> globalLoginLogoutProvider;

    private final Provider<IsLoggedInProvider> isLoggedInProvider;

    public AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory(
            AnalyticsModule module,
            Provider<MyTravelRepository.Network> myTravelRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CurrentMillisProvider> currentMillisProvider,
            Provider<TimelineChanges> timelineChangesProvider,
            Provider<GlobalLoginLogout> globalLoginLogoutProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        this.module = module;
        this.myTravelRepositoryProvider = myTravelRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.currentMillisProvider = currentMillisProvider;
        this.timelineChangesProvider = timelineChangesProvider;
        this.globalLoginLogoutProvider = globalLoginLogoutProvider;
        this.isLoggedInProvider = isLoggedInProvider;
    }

    @Override
    public MyTravelGetSegmentsCachedUseCase get() {
        return provideInstance(module, myTravelRepositoryProvider, schedulerProvider, currentMillisProvider, timelineChangesProvider, globalLoginLogoutProvider, isLoggedInProvider);
    }

    /**
     * Parameters must stay in this order because they are passed by position to the proxy method
     * and then to the module.
     */
    public static MyTravelGetSegmentsCachedUseCase provideInstance(
            AnalyticsModule module,
            Provider<MyTravelRepository.Network> myTravelRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CurrentMillisProvider> currentMillisProvider,
            Provider<TimelineChanges> timelineChangesProvider,
            Provider<GlobalLoginLogout> globalLoginLogoutProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        // Arguments are evaluated left to right, so the providers are resolved in the listed
        // order, repository first and login state last. A throwing provider aborts the call before
        // the module runs.
        return proxyProvideMyTravelGetSegmentsCachedUseCase(
                module,
                myTravelRepositoryProvider.get(),
                schedulerProvider.get(),
                currentMillisProvider.get(),
                timelineChangesProvider.get(),
                globalLoginLogoutProvider.get(),
                isLoggedInProvider.get());
    }

    public static AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory create(
            AnalyticsModule module,
            Provider<MyTravelRepository.Network> myTravelRepositoryProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CurrentMillisProvider> currentMillisProvider,
            Provider<TimelineChanges> timelineChangesProvider,
            Provider<GlobalLoginLogout> globalLoginLogoutProvider,
            Provider<IsLoggedInProvider> isLoggedInProvider) {
        return new AnalyticsModule_ProvideMyTravelGetSegmentsCachedUseCaseFactory(
                module, myTravelRepositoryProvider, schedulerProvider, currentMillisProvider, timelineChangesProvider, globalLoginLogoutProvider, isLoggedInProvider);
    }

    /**
     * Static entry for callers that already hold all six resolved values; it skips the providers
     * but keeps the null check.
     */
    public static MyTravelGetSegmentsCachedUseCase proxyProvideMyTravelGetSegmentsCachedUseCase(
            AnalyticsModule instance,
            MyTravelRepository.Network myTravelRepository,
            SchedulerProvider schedulerProvider,
            CurrentMillisProvider currentMillisProvider,
            TimelineChanges timelineChanges,
            GlobalLoginLogout globalLoginLogout,
            IsLoggedInProvider isLoggedInProvider) {
        // A null use case from the module throws NullPointerException with this message, so get
        // never returns null.
        return Preconditions.checkNotNull(instance.provideMyTravelGetSegmentsCachedUseCase(
                myTravelRepository,
                schedulerProvider,
                currentMillisProvider,
                timelineChanges,
                globalLoginLogout,
                isLoggedInProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
