/*
 * Builds OnboardingViewModel objects for injection: get resolves a logger, an AppLaunchTracker, an
 * Observable of DeeplinkResult values and a coroutine scope. newInstance then passes them to the
 * view model constructor. Each get call creates a new view model, and create is a static shortcut
 * for the constructor.
 */
package net.brasaro.onboarding.viewmodel;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.onboarding.analytics.OnboardingLogger;
import net.brasaro.onboarding.contract.DeeplinkResult;
import net.brasaro.shell.analytics.AppLaunchTracker;

public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
    private final Provider<OnboardingLogger> trackerProvider;
    private final Provider<AppLaunchTracker> eventsProvider;
    /**
     * Only the Observable side of a DeeplinkResult stream is provided here, so through this type
     * the view model receives a stream it can subscribe to but not push into.
     */
    private final Provider<Observable<DeeplinkResult>> deeplinkStreamProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public OnboardingViewModelFactory(Provider<OnboardingLogger> trackerProvider, Provider<AppLaunchTracker> eventsProvider, Provider<Observable<DeeplinkResult>> deeplinkStreamProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.trackerProvider = trackerProvider;
        this.eventsProvider = eventsProvider;
        this.deeplinkStreamProvider = deeplinkStreamProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static OnboardingViewModelFactory create(Provider<OnboardingLogger> trackerProvider, Provider<AppLaunchTracker> eventsProvider, Provider<Observable<DeeplinkResult>> deeplinkStreamProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new OnboardingViewModelFactory(trackerProvider, eventsProvider, deeplinkStreamProvider, coroutineScopeProvider);
    }

    public static OnboardingViewModel newInstance(OnboardingLogger tracker, AppLaunchTracker events, Observable<DeeplinkResult> deeplinkStream, CoroutineScope coroutineScope) {
        return new OnboardingViewModel(tracker, events, deeplinkStream, coroutineScope);
    }

    @Override
    public OnboardingViewModel get() {
        // Providers are read in parameter order each time, so a second call resolves all four
        // again.
        return newInstance(trackerProvider.get(), eventsProvider.get(), deeplinkStreamProvider.get(), coroutineScopeProvider.get());
    }
}
