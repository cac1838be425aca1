/*
 * Dagger factory that exposes a PrivacyRepositoryImpl under the PrivacyRepository interface.
 * provideRepository passes it to the module, checks that it is non-null and returns that same
 * instance cast. PrivacyConfigFactory builds the implementation.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.privacy.repository.PrivacyRepositoryImpl;

public final class RepositoryFactory implements Factory<PrivacyRepository> {
  private final Provider<PrivacyRepositoryImpl> dataProvider;

  public RepositoryFactory(Provider<PrivacyRepositoryImpl> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static RepositoryFactory create(Provider<PrivacyRepositoryImpl> dataProvider) {
    return new RepositoryFactory(dataProvider);
  }

  // The module binds the given instance itself.
  public static PrivacyRepository provideRepository(PrivacyRepositoryImpl data) {
    PrivacyModule.INSTANCE.providePrivacyRepository(data);
    // Checks the input, so a null implementation from the provider throws here.
    Preconditions.checkNotNullFromProvides(data);
    return (PrivacyRepository) data;
  }

  @Override
  public PrivacyRepository get() {
    return provideRepository(dataProvider.get());
  }
}
