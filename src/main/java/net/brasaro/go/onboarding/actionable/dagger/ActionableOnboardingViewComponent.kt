/*
 * Types the activity component for ActionableOnboardingActivity;
 * ActionableOnboardingDaggerComponent implements it.
 */
package net.brasaro.go.onboarding.actionable.dagger

import net.brasaro.go.core.dagger.ActivityComponent
import net.brasaro.go.onboarding.actionable.activity.ActionableOnboardingActivity

interface ActionableOnboardingViewComponent : ActivityComponent<ActionableOnboardingActivity>
