/*
 * Dagger factory that builds a new ChangePasswordUseCaseImpl from a ChangePasswordService and an
 * NIDConfiguration on every request.
 */
package net.brasaro.identity.nid.core;

import javax.inject.Provider;

import net.brasaro.identity.network.ChangePasswordService;
import net.brasaro.identity.nid.entity.NIDConfiguration;

public final class ChangePasswordFactory implements dagger.internal.Factory<ChangePasswordUseCaseImpl> {
  private final Provider<ChangePasswordService> serviceProvider;
  private final Provider<NIDConfiguration> entityProvider;

  public ChangePasswordFactory(Provider<ChangePasswordService> serviceProvider, Provider<NIDConfiguration> entityProvider) {
    this.serviceProvider = serviceProvider;
    this.entityProvider = entityProvider;
  }

  public static ChangePasswordFactory create(Provider<ChangePasswordService> serviceProvider, Provider<NIDConfiguration> entityProvider) {
    return new ChangePasswordFactory(serviceProvider, entityProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without any provider, and
   * returns a fresh object each time.
   */
  public static ChangePasswordUseCaseImpl newInstance(ChangePasswordService service, NIDConfiguration entity) {
    return new ChangePasswordUseCaseImpl(service, entity);
  }

  @Override
  public ChangePasswordUseCaseImpl get() {
    // The service provider is asked before the configuration provider. If either provider throws,
    // no use case is built.
    return newInstance(serviceProvider.get(), entityProvider.get());
  }
}
