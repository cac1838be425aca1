/*
 * A Dagger factory that supplies the SubscribableUseCase from
 * ProvidersDependencies.provideFirstComponent, which returns EmptyUseCase.INSTANCE; get()
 * delegates to the static provideFirst.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.factories.config.SubscribableUseCase;

public final class ProvidersModuleAFactory implements Factory<SubscribableUseCase> {
  private final BookingProvidersFragment.ProvidersDependencies dependencies;

  public ProvidersModuleAFactory(BookingProvidersFragment.ProvidersDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public SubscribableUseCase get() {
    return provideFirst(dependencies);
  }

  public static SubscribableUseCase provideFirst(BookingProvidersFragment.ProvidersDependencies instance) {
    SubscribableUseCase useCase = instance.provideFirstComponent();
    // Throws if the provider method returns null, so null never reaches the graph.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  public static ProvidersModuleAFactory create(BookingProvidersFragment.ProvidersDependencies dependencies) {
    return new ProvidersModuleAFactory(dependencies);
  }
}
