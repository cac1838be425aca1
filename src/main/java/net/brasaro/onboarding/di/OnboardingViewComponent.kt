/*
 * Component type that injects the onboarding host activity; OnboardingComponents implements it.
 */
package net.brasaro.onboarding.di

import net.brasaro.onboarding.activity.ActionableOnboardingActivity
import net.brasaro.shell.di.dagger.ViewScopedComponent

interface OnboardingViewComponent : ViewScopedComponent<ActionableOnboardingActivity>
