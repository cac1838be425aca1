/*
 * Sets the two fragment-specific fields, travellerIdentity and acgConfigurationRepository, on an
 * EmailConfirmationFragment. injectMembers takes one value from each Provider per call. The static
 * setters are also called directly by the component, with values already read from AppComponent.
 */
package net.brasaro.go.fragment.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class EmailConfirmationFragment_MembersInjector implements MembersInjector<EmailConfirmationFragment> {
  private final Provider<TravellerIdentity> travellerIdentityProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public EmailConfirmationFragment_MembersInjector(
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public void injectMembers(EmailConfirmationFragment instance) {
    // Provider.get() runs on every injection. Whether it returns a shared instance or a new one
    // depends on the provider.
    injectTravellerIdentity(instance, this.travellerIdentityProvider.get());
    injectAcgConfigurationRepository(instance, this.acgConfigurationRepositoryProvider.get());
  }

  public static void injectTravellerIdentity(
      EmailConfirmationFragment instance, TravellerIdentity travellerIdentity) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.travellerIdentity = travellerIdentity;
  }

  public static void injectAcgConfigurationRepository(
      EmailConfirmationFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
