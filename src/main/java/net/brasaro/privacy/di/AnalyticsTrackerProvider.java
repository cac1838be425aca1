/*
 * Dagger factory that turns a PrivacyPolicyReset into a ConfigStep, built the same way as
 * AnalyticsTrackerFactory. The one difference is the module method it calls,
 * provideResetPolicyAction. Each get reads the provider once and delegates to provideTracker.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.repository.PrivacyPolicyReset;
import net.brasaro.shell.config.step.ConfigStep;

public final class AnalyticsTrackerProvider implements Factory<ConfigStep> {
  private final Provider<PrivacyPolicyReset> policyProvider;

  public AnalyticsTrackerProvider(Provider<PrivacyPolicyReset> policyProvider) {
    this.policyProvider = policyProvider;
  }

  public static AnalyticsTrackerProvider create(Provider<PrivacyPolicyReset> policyProvider) {
    return new AnalyticsTrackerProvider(policyProvider);
  }

  public static ConfigStep provideTracker(PrivacyPolicyReset policyReset) {
    ConfigStep step = PrivacyModule.INSTANCE.provideResetPolicyAction(policyReset);
    // A null step from the module raises an exception here instead of being returned.
    Preconditions.checkNotNullFromProvides(step);
    return step;
  }

  @Override
  public ConfigStep get() {
    return provideTracker(policyProvider.get());
  }
}
