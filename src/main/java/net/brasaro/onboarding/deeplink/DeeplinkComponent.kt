/*
 * Component contract that exposes the onboarding fragment view model through provideSubjects.
 */
package net.brasaro.onboarding.deeplink

import net.brasaro.onboarding.injection.OnboardingFragment.OnboardingFragmentViewModel

interface DeeplinkComponent {
    fun provideSubjects(): OnboardingFragmentViewModel
}
