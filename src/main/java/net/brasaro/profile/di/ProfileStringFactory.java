/*
 * Turns an NIDConfiguration from its provider into a String through
 * ProfileModule.getNidConfigurationValue and rejects a null result. get() supplies the provider's
 * current value on each call.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.NIDConfiguration;

public final class ProfileStringFactory implements Factory<String> {
  private final ProfileModule profileModule;

  private final Provider<NIDConfiguration> identityIdProvider;

  public ProfileStringFactory(ProfileModule profileModule,
      Provider<NIDConfiguration> identityIdProvider) {
    this.profileModule = profileModule;
    this.identityIdProvider = identityIdProvider;
  }

  public static ProfileStringFactory create(ProfileModule profileModule,
      Provider<NIDConfiguration> identityIdProvider) {
    return new ProfileStringFactory(profileModule, identityIdProvider);
  }

  public static String provideIdentityString(ProfileModule instance,
      NIDConfiguration identityId) {
    String value = instance.getNidConfigurationValue(identityId);
    // Only null is rejected; any non-null String, including an empty one, is returned unchanged.
    Preconditions.checkNotNullFromProvides(value);
    return value;
  }

  @Override
  public String get() {
    return provideIdentityString(profileModule, identityIdProvider.get());
  }
}
