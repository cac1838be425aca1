/*
 * Obtains a HelpCenterService from ProfileModule.provideHelpCenterService, given a Retrofit taken
 * from the provider on each get(). Two factories in this package produce Retrofit, so which one
 * reaches retrofitProvider is set by the graph's bindings, not by this class.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.profile.helpcenterservice.HelpCenterService;

import retrofit2.Retrofit;

public final class ProfileHelpCenterServiceFactory implements Factory<HelpCenterService> {
  private final ProfileModule profileModule;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileHelpCenterServiceFactory(ProfileModule profileModule,
      Provider<Retrofit> retrofitProvider) {
    this.profileModule = profileModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileHelpCenterServiceFactory create(ProfileModule profileModule,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileHelpCenterServiceFactory(profileModule, retrofitProvider);
  }

  public static HelpCenterService provideHelpCenterService(ProfileModule instance,
      Retrofit retrofit) {
    HelpCenterService service = instance.provideHelpCenterService(retrofit);
    // A null service from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public HelpCenterService get() {
    return provideHelpCenterService(profileModule, retrofitProvider.get());
  }
}
