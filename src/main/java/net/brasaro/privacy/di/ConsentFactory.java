/*
 * Dagger factory that exposes a PrivacyPolicyAcceptanceRepository under the PrivacyPolicyReset
 * type. provideConsent passes the repository to the module, checks that it is non-null and returns
 * that same object cast to the wider type. Each get therefore yields whatever instance the store
 * provider gives, seen through another interface.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.repository.PrivacyPolicyAcceptanceRepository;
import net.brasaro.privacy.repository.PrivacyPolicyReset;

public final class ConsentFactory implements Factory<PrivacyPolicyReset> {
  private final Provider<PrivacyPolicyAcceptanceRepository> storeProvider;

  public ConsentFactory(Provider<PrivacyPolicyAcceptanceRepository> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ConsentFactory create(Provider<PrivacyPolicyAcceptanceRepository> storeProvider) {
    return new ConsentFactory(storeProvider);
  }

  // The module binds the given instance itself.
  public static PrivacyPolicyReset provideConsent(PrivacyPolicyAcceptanceRepository store) {
    PrivacyModule.INSTANCE.providePrivacyPolicyAcceptanceRepository(store);
    // Checks the input rather than a module result, so a null repository from the provider throws
    // here.
    Preconditions.checkNotNullFromProvides(store);
    // The same object passed in comes back, so its state is shared with anyone who holds it under
    // its own type.
    return (PrivacyPolicyReset) store;
  }

  @Override
  public PrivacyPolicyReset get() {
    return provideConsent(storeProvider.get());
  }
}
