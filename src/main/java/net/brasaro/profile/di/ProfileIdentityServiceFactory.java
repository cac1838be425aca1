/*
 * Obtains an IdentityService from ProfileModule.provideIdentityService, using a Retrofit taken
 * from the provider on each get(). Because two Retrofit factories exist in this package, the
 * bindings decide which Retrofit arrives here.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.profile.identityservice.IdentityService;

import retrofit2.Retrofit;

public final class ProfileIdentityServiceFactory implements Factory<IdentityService> {
  private final ProfileModule profileModule;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileIdentityServiceFactory(ProfileModule profileModule,
      Provider<Retrofit> retrofitProvider) {
    this.profileModule = profileModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileIdentityServiceFactory create(ProfileModule profileModule,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileIdentityServiceFactory(profileModule, retrofitProvider);
  }

  public static IdentityService provideIdentityService(ProfileModule instance,
      Retrofit retrofit) {
    IdentityService service = instance.provideIdentityService(retrofit);
    // A null service from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public IdentityService get() {
    return provideIdentityService(profileModule, retrofitProvider.get());
  }
}
