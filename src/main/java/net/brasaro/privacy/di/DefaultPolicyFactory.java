/*
 * Dagger factory for an AppVersion taken from PrivacyModule.provideConsentVersion with no inputs.
 * One shared factory is created when create is first called, and each get asks the module again.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.privacy.version.AppVersion;

public final class DefaultPolicyFactory implements Factory<AppVersion> {

  private static final class Holder {
    private static final DefaultPolicyFactory INSTANCE = new DefaultPolicyFactory();
  }

  public static DefaultPolicyFactory create() {
    return Holder.INSTANCE;
  }

  public static AppVersion providePolicy() {
    AppVersion version = PrivacyModule.INSTANCE.provideConsentVersion();
    // A null version from the module throws here.
    Preconditions.checkNotNullFromProvides(version);
    return version;
  }

  @Override
  public AppVersion get() {
    return providePolicy();
  }
}
