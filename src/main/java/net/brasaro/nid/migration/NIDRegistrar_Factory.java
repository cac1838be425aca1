/*
 * A Dagger Factory that gives NIDRegistrar its four collaborators: a registration service, a
 * logger, an NIDWrapper and an exception mapper. The constructor only stores the providers. They
 * are resolved when get() runs, through the static provideInstance, which takes one value from
 * each provider and builds a new NIDRegistrar on every call. Because resolution is deferred, the
 * factory can exist before any of those dependencies have been created.
 */
package net.brasaro.nid.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.core.NIDExceptionMapper;
import net.brasaro.nid.core.NIDRegistrationService;

public final class NIDRegistrar_Factory implements Factory<NIDRegistrar> {
  private final Provider<NIDRegistrationService> registrationServiceProvider;

  private final Provider<NIDLogger> loggerProvider;

  private final Provider<NIDWrapper> nidWrapperProvider;

  private final Provider<NIDExceptionMapper> exceptionMapperProvider;

  public NIDRegistrar_Factory(
      Provider<NIDRegistrationService> registrationServiceProvider,
      Provider<NIDLogger> loggerProvider, Provider<NIDWrapper> nidWrapperProvider,
      Provider<NIDExceptionMapper> exceptionMapperProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.loggerProvider = loggerProvider;
    this.nidWrapperProvider = nidWrapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public NIDRegistrar get() {
    return provideInstance(
        registrationServiceProvider, loggerProvider, nidWrapperProvider, exceptionMapperProvider);
  }

  public static NIDRegistrar provideInstance(
      Provider<NIDRegistrationService> registrationServiceProvider,
      Provider<NIDLogger> loggerProvider,
      Provider<NIDWrapper> nidWrapperProvider,
      Provider<NIDExceptionMapper> exceptionMapperProvider) {

    // This call must follow the NIDRegistrar constructor's parameter list. If that list changes,
    // change this call too; because each argument has a different type, a mismatch fails to
    // compile.
    NIDRegistrar instance = new NIDRegistrar(
        registrationServiceProvider.get(),
        loggerProvider.get(),
        nidWrapperProvider.get(),
        exceptionMapperProvider.get());
    return instance;
  }

  /**
   * A static counterpart of the constructor. The factory it returns holds no state beyond these
   * four providers.
   */
  public static NIDRegistrar_Factory create(
      Provider<NIDRegistrationService> registrationServiceProvider,
      Provider<NIDLogger> loggerProvider, Provider<NIDWrapper> nidWrapperProvider,
      Provider<NIDExceptionMapper> exceptionMapperProvider) {
    return new NIDRegistrar_Factory(
        registrationServiceProvider, loggerProvider, nidWrapperProvider, exceptionMapperProvider);
  }
}
