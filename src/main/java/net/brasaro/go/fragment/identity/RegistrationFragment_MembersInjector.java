/*
 * Sets RegistrationFragment's two @Inject fields by assigning them directly, with one static
 * method per field. This works because the fields are package-private and this class is in the
 * same package.
 */
package net.brasaro.go.fragment.identity;

import dagger.MembersInjector;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.travellerid.core.presenters.AuthenticationRegistrationPresenter;

public final class RegistrationFragment_MembersInjector {
  public RegistrationFragment_MembersInjector() {}

  public static void injectRegistrationPresenter(
      RegistrationFragment instance, AuthenticationRegistrationPresenter registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  public static void injectAcgConfigurationRepository(
      RegistrationFragment instance, ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
