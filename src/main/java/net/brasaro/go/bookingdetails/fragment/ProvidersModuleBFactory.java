/*
 * A Dagger factory that supplies the Command from ProvidersDependencies.provideSecondComponent,
 * which returns NoOpCommand.INSTANCE; get() delegates to the static provideSecond.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.factories.config.Command;

public final class ProvidersModuleBFactory implements Factory<Command> {
  private final BookingProvidersFragment.ProvidersDependencies dependencies;

  public ProvidersModuleBFactory(BookingProvidersFragment.ProvidersDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Command get() {
    return provideSecond(dependencies);
  }

  public static ProvidersModuleBFactory create(BookingProvidersFragment.ProvidersDependencies dependencies) {
    return new ProvidersModuleBFactory(dependencies);
  }

  public static Command provideSecond(BookingProvidersFragment.ProvidersDependencies instance) {
    Command command = instance.provideSecondComponent();
    // Throws if the provider method returns null rather than passing it on.
    Preconditions.checkNotNullFromProvides(command);
    return command;
  }
}
