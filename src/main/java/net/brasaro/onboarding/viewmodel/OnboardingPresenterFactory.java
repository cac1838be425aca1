/*
 * Builds PrivacyConsentViewModel objects for injection from ten provided dependencies: privacy
 * stores and analytics, scheduling, a deferred deep-link resolver, animation durations, an
 * onboarding logger, a DeeplinkResult subject and a coroutine scope. The constructor only stores
 * the providers. get resolves all ten and hands them to newInstance, which calls the view model
 * constructor, so each get call yields a new view model built from the providers' current values.
 * create does the same thing as the public constructor.
 */
package net.brasaro.onboarding.viewmodel;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.brasaro.onboarding.animation.OnboardingAnimationDurations;
import net.brasaro.onboarding.analytics.OnboardingLogger;
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase;
import net.brasaro.onboarding.contract.DeeplinkResult;
import net.brasaro.privacy.contract.PrivacyAnalytics;
import net.brasaro.privacy.contract.PrivacyOptimizationStore;
import net.brasaro.privacy.contract.PrivacySettingsStore;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class OnboardingPresenterFactory implements Factory<PrivacyConsentViewModel> {
    private final Provider<PrivacyOptimizationStore> privacyRepositoryProvider;
    private final Provider<PrivacySettingsStore> privacyFlowProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<DeferredDeepLinkResolverUseCase> deepLinkResolverProvider;
    private final Provider<OnboardingAnimationDurations> onboardingStoreProvider;
    private final Provider<PrivacyAnalytics> privacyActionProvider;
    private final Provider<OnboardingLogger> trackerProvider;
    /**
     * Typed as an RxJava Subject rather than a plain Observable, so the view model receives an
     * object that can both accept and emit DeeplinkResult values.
     */
    private final Provider<Subject<DeeplinkResult>> resultSubjectProvider;
    /**
     * A bare Scheduler, separate from the SchedulerProvider above; both reach the view model as
     * distinct arguments.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public OnboardingPresenterFactory(Provider<PrivacyOptimizationStore> privacyRepositoryProvider, Provider<PrivacySettingsStore> privacyFlowProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeferredDeepLinkResolverUseCase> deepLinkResolverProvider, Provider<OnboardingAnimationDurations> onboardingStoreProvider, Provider<PrivacyAnalytics> privacyActionProvider, Provider<OnboardingLogger> trackerProvider, Provider<Subject<DeeplinkResult>> resultSubjectProvider, Provider<Scheduler> ioSchedulerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.privacyRepositoryProvider = privacyRepositoryProvider;
        this.privacyFlowProvider = privacyFlowProvider;
        this.schedulerProvider = schedulerProvider;
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.onboardingStoreProvider = onboardingStoreProvider;
        this.privacyActionProvider = privacyActionProvider;
        this.trackerProvider = trackerProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static OnboardingPresenterFactory create(Provider<PrivacyOptimizationStore> privacyRepositoryProvider, Provider<PrivacySettingsStore> privacyFlowProvider, Provider<SchedulerProvider> schedulerProvider, Provider<DeferredDeepLinkResolverUseCase> deepLinkResolverProvider, Provider<OnboardingAnimationDurations> onboardingStoreProvider, Provider<PrivacyAnalytics> privacyActionProvider, Provider<OnboardingLogger> trackerProvider, Provider<Subject<DeeplinkResult>> resultSubjectProvider, Provider<Scheduler> ioSchedulerProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new OnboardingPresenterFactory(privacyRepositoryProvider, privacyFlowProvider, schedulerProvider, deepLinkResolverProvider, onboardingStoreProvider, privacyActionProvider, trackerProvider, resultSubjectProvider, ioSchedulerProvider, coroutineScopeProvider);
    }

    /**
     * Takes the ten values in the exact order of the view model constructor, so adding or
     * reordering a dependency means changing the constructor, this signature and the call in get
     * together.
     */
    public static PrivacyConsentViewModel newInstance(PrivacyOptimizationStore privacyRepository, PrivacySettingsStore privacyFlow, SchedulerProvider schedulerProvider, DeferredDeepLinkResolverUseCase deepLinkResolver, OnboardingAnimationDurations onboardingStore, PrivacyAnalytics privacyAction, OnboardingLogger tracker, Subject<DeeplinkResult> resultSubject, Scheduler ioScheduler, CoroutineScope coroutineScope) {
        return new PrivacyConsentViewModel(privacyRepository, privacyFlow, schedulerProvider, deepLinkResolver, onboardingStore, privacyAction, tracker, resultSubject, ioScheduler, coroutineScope);
    }

    @Override
    public PrivacyConsentViewModel get() {
        return newInstance(privacyRepositoryProvider.get(), privacyFlowProvider.get(), schedulerProvider.get(), deepLinkResolverProvider.get(), onboardingStoreProvider.get(), privacyActionProvider.get(), trackerProvider.get(), resultSubjectProvider.get(), ioSchedulerProvider.get(), coroutineScopeProvider.get());
    }
}
