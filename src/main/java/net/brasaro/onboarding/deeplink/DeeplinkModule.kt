/*
 * Dagger wiring for onboarding deep links. A single BehaviorSubject of DeeplinkResult per
 * OnboardingScope is shared with the DeferredDeepLinkResolver use case, so results the resolver
 * receives reach whoever observes that subject. A fragment factory always builds a new onboarding
 * fragment. Animation durations are fixed, except the deferred deep link timeout, which comes from
 * configuration.
 */
package net.brasaro.onboarding.deeplink

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import net.brasaro.onboarding.R
import net.brasaro.onboarding.animation.OnboardingAnimationDurations
import net.brasaro.onboarding.contract.DeeplinkResult
import net.brasaro.onboarding.contract.DeferredDeepLinkResolverUseCase
import net.brasaro.onboarding.deeplink2.DeferredDeepLinkResolver
import net.brasaro.onboarding.injection.OnboardingFragment
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

@Module
open class DeeplinkModule {
    /**
     * OnboardingScope keeps one subject per scope, so provideUseCase and any other consumer get
     * the same instance. BehaviorSubject replays the latest result to later subscribers.
     */
    @OnboardingScope
    @Provides
    fun provideSubject(): Subject<DeeplinkResult> {
        return BehaviorSubject.create()
    }

    @OnboardingScope
    @Provides
    fun provideUseCase(subject: Subject<DeeplinkResult>): DeferredDeepLinkResolverUseCase {
        return DeferredDeepLinkResolver(subject)
    }

    @Provides
    fun provideFragmentFactory(): (Any?) -> Fragment {
        // The argument is ignored; each call creates a new fragment.
        return { OnboardingFragment.create() }
    }

    /**
     * Open so that subclasses, such as test modules, can supply other durations.
     */
    @Provides
    open fun provideOnboardingConfig(acgConfigurationRepository: ACGConfigurationRepository): OnboardingAnimationDurations {
        // All values are in milliseconds. The timeout string is parsed with toLong, so "3000"
        // gives 3000, and text that is not a whole number throws NumberFormatException while the
        // graph is being built.
        return OnboardingAnimationDurations(
            showPrivacyPolicyDialogDelayInMillis = 1000,
            backgroundColorChangeDurationInMillis = 600,
            splashLogoFadeOutDurationInMillis = 200,
            privacyPolicyDialogOutTransitionDurationInMillis = 1100,
            deferredDeepLinkTimeOutInMillis = acgConfigurationRepository.getString(R.string.config_onboarding_deferred_deeplink_timeout).toLong()
        )
    }
}
