/*
 * Exposes a DestinationRepository binding whose value comes from a DestinationRepositoryImpl.
 * provideInstance resolves the impl through its Provider and passes it to the module's
 * provideDestinationRepository, which decides what is returned under the DestinationRepository
 * type. Consumers asking for the interface therefore depend on how the impl itself is bound,
 * including any scoping applied to that binding.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;

public final class PlatformModule_ProvideDestinationRepositoryFactory implements Factory<DestinationRepository> {
  private final PlatformModule module;

  /**
   * Provider for the concrete repository; its get runs once per call to this factory's get.
   */
  private final Provider<DestinationRepositoryImpl> destinationRepositoryImplProvider;

  public PlatformModule_ProvideDestinationRepositoryFactory(PlatformModule module,
      Provider<DestinationRepositoryImpl> destinationRepositoryImplProvider) {
    this.module = module;
    this.destinationRepositoryImplProvider = destinationRepositoryImplProvider;
  }

  @Override
  public DestinationRepository get() {
    return provideInstance(module, destinationRepositoryImplProvider);
  }

  public static DestinationRepository provideInstance(PlatformModule module,
      Provider<DestinationRepositoryImpl> destinationRepositoryImplProvider) {
    return proxyProvideDestinationRepository(module, destinationRepositoryImplProvider.get());
  }

  public static PlatformModule_ProvideDestinationRepositoryFactory create(PlatformModule module,
      Provider<DestinationRepositoryImpl> destinationRepositoryImplProvider) {
    return new PlatformModule_ProvideDestinationRepositoryFactory(module, destinationRepositoryImplProvider);
  }

  public static DestinationRepository proxyProvideDestinationRepository(PlatformModule instance,
      DestinationRepositoryImpl impl) {
    // A null result from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideDestinationRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
