/*
 * Dagger factory that turns a PrivacyPolicyReset into a ConfigStep through PrivacyModule's
 * reset-consent-version action. Each get pulls a value from the held provider and passes it to the
 * static provideTracker, which can also be called directly with a ready instance.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.repository.PrivacyPolicyReset;
import net.brasaro.shell.config.step.ConfigStep;

public final class AnalyticsTrackerFactory implements Factory<ConfigStep> {
  private final Provider<PrivacyPolicyReset> policyProvider;

  public AnalyticsTrackerFactory(Provider<PrivacyPolicyReset> policyProvider) {
    this.policyProvider = policyProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<PrivacyPolicyReset> policyProvider) {
    return new AnalyticsTrackerFactory(policyProvider);
  }

  public static ConfigStep provideTracker(PrivacyPolicyReset policyReset) {
    ConfigStep step = PrivacyModule.INSTANCE.provideResetConsentVersionAction(policyReset);
    // A null step from the module raises an exception here instead of being passed on.
    Preconditions.checkNotNullFromProvides(step);
    return step;
  }

  @Override
  public ConfigStep get() {
    return provideTracker(policyProvider.get());
  }
}
