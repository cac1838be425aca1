/*
 * Dagger factory for the UserBookedRepository binding of PlatformModule. get() runs through
 * provideInstance into proxyProvideUserBookedRepository, which calls the module's provider method
 * and guards against null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.booking.UserBookedRepository;

/**
 * Supplies UserBookedRepository from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideUserBookedRepositoryFactory implements Factory<UserBookedRepository> {
  /**
   * The factory keeps only the module and no repository, so each get() asks the module again.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideUserBookedRepositoryFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public UserBookedRepository get() {
    return provideInstance(module);
  }

  public static UserBookedRepository provideInstance(PlatformModule module) {
    return proxyProvideUserBookedRepository(module);
  }

  public static PlatformModule_ProvideUserBookedRepositoryFactory create(PlatformModule module) {
    return new PlatformModule_ProvideUserBookedRepositoryFactory(module);
  }

  public static UserBookedRepository proxyProvideUserBookedRepository(PlatformModule instance) {
    // A null from the module leads to a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideUserBookedRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
