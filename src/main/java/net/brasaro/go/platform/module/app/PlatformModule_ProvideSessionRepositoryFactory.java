/*
 * Dagger factory for the SessionRepository binding of PlatformModule. get() calls provideInstance,
 * which calls proxyProvideSessionRepository, which calls the module and rejects null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.session.SessionRepository;

/**
 * Supplies SessionRepository from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  /**
   * Each get() reaches this module's provider method again; the factory keeps no result.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideSessionRepositoryFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public SessionRepository get() {
    return provideInstance(module);
  }

  public static SessionRepository provideInstance(PlatformModule module) {
    return proxyProvideSessionRepository(module);
  }

  public static PlatformModule_ProvideSessionRepositoryFactory create(PlatformModule module) {
    return new PlatformModule_ProvideSessionRepositoryFactory(module);
  }

  public static SessionRepository proxyProvideSessionRepository(PlatformModule instance) {
    // Preconditions.checkNotNull throws NullPointerException here when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideSessionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
