/*
 * Dagger factory for the migration popup servant. Each get calls the module's provider method,
 * which takes no dependencies and returns a new servant, and a null result is rejected with a
 * NullPointerException.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.application.MigrationPopupServant;

public final class GlobalNavActivityModule_ProvideMigrationPopupServantFactory implements Factory<MigrationPopupServant> {
  private final GlobalNavActivityModule module;

  public GlobalNavActivityModule_ProvideMigrationPopupServantFactory(
      GlobalNavActivityModule module) {
    this.module = module;
  }

  @Override
  public MigrationPopupServant get() {
    return provideInstance(module);
  }

  public static MigrationPopupServant provideInstance(GlobalNavActivityModule module) {
    return proxyProvideMigrationPopupServant(module);
  }

  public static GlobalNavActivityModule_ProvideMigrationPopupServantFactory create(
      GlobalNavActivityModule module) {
    // Creating the factory only stores the module; no servant is built until get runs.
    return new GlobalNavActivityModule_ProvideMigrationPopupServantFactory(module);
  }

  public static MigrationPopupServant proxyProvideMigrationPopupServant(
      GlobalNavActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMigrationPopupServant(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
